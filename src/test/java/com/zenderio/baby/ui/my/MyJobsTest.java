/*
 * Robolectric tests for the 我的 tab. They cover the profile header for each role; switching, adding
 * and editing babies; the teacher's profile and password change; feedback with pictures; clearing
 * the cache; and copying the about-us contacts. Local helpers drive the UI: they tap the nearest
 * clickable ancestor of a text, fill popup text inputs, turn the birthday wheels, and pass chosen
 * pictures straight to PictureSelector's static result listener. Results are checked against the
 * backend stores users, babies, userBabies and feedbacks, and against the files uploaded to the
 * backend.
 */
package com.zenderio.baby.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.login.LoginActivity;
import com.zenderio.baby.ui.login.UpdatePwdActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.util.FilePathManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Every helper is static and works on the shared backend and activities that AppHarness provides.
 */
public class MyJobsTest extends AppHarness {

    @Test
    public void profileHeaderShowsTheCurrentBabyOrTheTeacher() {
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        List<String> seen = texts(main);
        // The seen list is passed as the failure message, so a failing check prints every text on
        // screen.
        assertTrue(seen.toString(), seen.containsAll(List.of("小明·小一班", "贝依号：4001", "2022-05-01", "添加宝宝")));
        assertTrue(seen.contains("V 1.0"));
        // The password entry appears only for the teacher, and the add-baby entry only for the
        // parent.
        assertFalse(seen.contains("修改密码"));

        main = login(TEACHER);
        click(main, "我的");
        seen = texts(main);
        assertTrue(seen.toString(), seen.containsAll(List.of("王老师", "修改密码")));
        assertFalse(seen.contains("添加宝宝"));
    }

    @Test
    public void parentSwitchesTheCurrentBabyAndTheTabsFollow() {
        MainTabActivity main = login(PARENT);
        click(main, "成长");
        assertTrue(texts(main).contains("小明"));
        click(main, "我的");
        tap(main, "小明·小一班");
        BabyExchangeActivity list = next(main, BabyExchangeActivity.class);
        // With a single baby the list offers nothing to switch to, so no 切换 button shows.
        assertFalse(texts(list).contains("切换"));
        click(list, "添加宝宝");
        BabyEditorActivity editor = next(list, BabyEditorActivity.class);
        input(editor, R.id.st_name, "小红");
        pickBirthday(editor, 2023, 3, 8);
        tapId(editor, R.id.st_relation);
        click(editor, "妈妈");
        tap(editor, "保存");
        // Saving returns to the same list instance, which refreshes to show both babies and a
        // switch button.
        assertTrue(texts(list).containsAll(List.of("小明", "小红", "2023-03-08", "切换")));

        click(list, "切换");
        // Switching moves isSelect from the old link to the new one, both for user 3002.
        assertEquals("1", link("小红").get("isSelect").getAsString());
        assertEquals("0", link("小明").get("isSelect").getAsString());
        // After the switch, the old baby's row (row 0) offers the switch button and the new baby's
        // row (row 1) shows the current-baby status icon.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_change).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_status).getVisibility());
        click(main, "成长");
        assertTrue(texts(main).contains("小红"));
        click(main, "校园");
        // The campus tab drops the old baby's class label but still shows the parent's own name.
        assertFalse(texts(main).contains("小一班·小明"));
        assertTrue(texts(main).contains("小明妈妈"));
    }

    @Test
    public void parentAddsABabyWithAnAvatar() throws Exception {
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        tap(main, "添加宝宝");
        BabyEditorActivity editor = next(main, BabyEditorActivity.class);
        assertTrue(texts(editor).containsAll(List.of("宝贝姓名", "出生日期", "我与宝贝关系")));
        // Saving validates the name, then the birthday, then the relation. Each attempt stops at
        // the first missing field with its own toast, so these steps must run in this order.
        tap(editor, "保存");
        assertEquals("请输入宝贝姓名", toast());
        input(editor, R.id.st_name, "小红");
        tap(editor, "保存");
        assertEquals("请选择宝贝出生日期", toast());
        pickBirthday(editor, 2023, 3, 8);
        tap(editor, "保存");
        assertEquals("关系不能为空", toast());
        tapId(editor, R.id.st_relation);
        click(editor, "妈妈");
        tapId(editor, R.id.st_sex);
        click(editor, "女");
        tapId(editor, R.id.st_head);
        pick(picture("head.jpg"));
        // The avatar uploads off the main thread while a dialog shows; waiting until the dialog
        // closes means the upload has finished.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(editor).containsAll(List.of("小红", "2023-03-08", "女", "妈妈")));
        tap(editor, "保存");

        assertTrue(editor.isFinishing());
        JsonObject baby = baby("小红");
        assertEquals("2023-03-08", baby.get("birthday").getAsString());
        // Choosing 女 is stored as genderCode "1".
        assertEquals("1", baby.get("genderCode").getAsString());
        String img = baby.get("imgUrl").getAsString();
        assertTrue(img, img.startsWith(backend.host() + "/kids-album/Avatar/3002/"));
        // The file key is the URL with the host and the following slash removed. For example, host
        // "h" and URL "h/kids-album/x" give the key "kids-album/x".
        assertNotNull(backend.file(img.substring(backend.host().length() + 1)));
        // The chosen relation 妈妈 is stored as link type 1, and a newly added baby is not made the
        // current one.
        assertEquals("1", link("小红").get("type").getAsString());
        assertEquals("0", link("小红").get("isSelect").getAsString());
    }

    @Test
    public void parentEditsABaby() {
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        tap(main, "小明·小一班");
        BabyExchangeActivity list = next(main, BabyExchangeActivity.class);
        tap(list, "小明");
        BabyEditorActivity editor = next(list, BabyEditorActivity.class);
        // The editor opens filled with the baby's stored fields, including height and weight with
        // their units.
        assertTrue(texts(editor).containsAll(List.of("小明", "2022-05-01", "2026-09-01", "小一班", "北京市东城区", "100cm", "16kg")));
        input(editor, R.id.st_name, "小明明");
        input(editor, R.id.st_height, "105");
        tap(editor, "保存");

        assertTrue(editor.isFinishing());
        assertTrue(texts(list).contains("小明明"));
        JsonObject baby = baby("小明明");
        // The height is typed as 105 and stored without its unit; the untouched birthday keeps its
        // old value.
        assertEquals("105", baby.get("stature").getAsString());
        assertEquals("2022-05-01", baby.get("birthday").getAsString());
    }

    @Test
    public void teacherEditsHerProfile() throws Exception {
        MainTabActivity main = login(TEACHER);
        click(main, "我的");
        tap(main, "王老师");
        TeaInfoActivity info = next(main, TeaInfoActivity.class);
        assertTrue(texts(info).containsAll(List.of("姓名", "王老师", "手机号", "13800000001", "阳光幼儿园", "小一班", "用心陪伴每一个孩子")));
        // An empty name is rejected before anything is saved.
        input(info, R.id.st_name, "");
        tap(info, "保存");
        assertEquals("请输入姓名", toast());

        input(info, R.id.st_name, "王芳");
        input(info, R.id.st_signature, "每天进步一点点");
        tapId(info, R.id.st_head);
        pick(picture("me.jpg"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(info, "保存");

        assertTrue(info.isFinishing());
        assertTrue(texts(main).contains("王芳"));
        // The teacher is the first record in the users store, so index 0 is read.
        JsonObject me = backend.store("users").get(0);
        assertEquals("王芳", me.get("userName").getAsString());
        assertEquals("每天进步一点点", me.get("signature").getAsString());
        assertTrue(me.get("imgUrl").getAsString().contains("/kids-album/Avatar/3001/"));
    }

    @Test
    public void teacherChangesThePasswordAndLogsInWithTheNewOne() {
        MainTabActivity main = login(TEACHER);
        click(main, "我的");
        tap(main, "修改密码");
        UpdatePwdActivity pwd = next(main, UpdatePwdActivity.class);
        // PASSWORD is the harness's login password for the seeded accounts.
        type(pwd, "请输入原密码", PASSWORD);
        type(pwd, "请输入新密码", "654321");
        type(pwd, "请再次输入新密码", "654320");
        click(pwd, "确定");
        // A mismatched confirmation is rejected by the screen, and the store still holds the old
        // password.
        assertEquals("两次输入的新密码不一致", toast());
        type(pwd, "请再次输入新密码", "654321");
        click(pwd, "确定");

        assertTrue(pwd.isFinishing());
        assertEquals("654321", backend.store("users").get(0).get("password").getAsString());
        // A successful change ends the session: the main screen finishes and the login screen
        // opens with the phone number and the new password already filled in.
        LoginActivity login = next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(texts(login).containsAll(List.of(TEACHER, "654321")));
        click(login, "登录");
        assertTrue(texts(next(login, MainTabActivity.class)).contains("我的"));
    }

    @Test
    public void feedbackWithPicturesIsSent() throws Exception {
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        tap(main, "意见反馈");
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        // Empty content is rejected before any upload starts.
        click(feedback, "提交");
        assertEquals("请输入反馈内容", toast());

        type(feedback, "请描述您遇到的问题或建议", "相册加载有点慢");
        type(feedback, "请留下您的联系方式（选填）", "13800000002");
        // The counter shows the 7 characters of the typed content out of 100.
        assertTrue(texts(feedback).contains("7/100"));
        // Storage and camera permissions are granted first, so tapping the add-picture cell opens
        // the picker and registers its result listener.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Row 0 of the feedback grid is the cell that opens the picker.
        row(feedback, 0).performClick();
        pick(picture("a.jpg"), picture("b.jpg"));
        click(feedback, "提交");
        // The pictures upload on other threads, so the test waits until the feedback record
        // reaches the store.
        waitFor(() -> !backend.store("feedbacks").isEmpty());

        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
        JsonObject sent = backend.store("feedbacks").get(0);
        assertEquals("相册加载有点慢", sent.get("content").getAsString());
        assertEquals("13800000002", sent.get("contactDetail").getAsString());
        // imgUrl joins the uploaded URLs with commas; two picked pictures give two keys under the
        // feedback folder for user 3002.
        String[] urls = sent.get("imgUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(url, url.contains("/kids-album/PublishHomework/3002/"));
            assertNotNull(backend.file(url.substring(backend.host().length() + 1)));
        }
    }

    @Test
    public void clearingTheCacheEmptiesItsDirectories() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Two files of 1024 bytes each, one in Glide's photo cache and one in FilePathManager's
        // cache folder, add up to 2048 bytes, shown as 2.0KB.
        write(new File(Glide.getPhotoCacheDir(app), "photo"), 1024);
        write(new File(new FilePathManager().getFileCacheDirectory(), "video.mp4"), 1024);
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        assertTrue(texts(main).contains("2.0KB"));
        tap(main, "清除缓存");
        assertTrue(texts(main).contains("确认清除缓存"));
        click(main, "确定");

        // After clearing, the shown size drops to 0.0B.
        assertTrue(texts(main).contains("0.0B"));
        assertFalse(new File(Glide.getPhotoCacheDir(app), "photo").exists());
        // The cache folder itself remains; only its files are deleted.
        assertEquals(0, new File(new FilePathManager().getFileCacheDirectory()).list().length);
    }

    @Test
    public void aboutUsCopiesTheContacts() {
        MainTabActivity main = login(PARENT);
        click(main, "我的");
        tap(main, "关于我们");
        AboutUsActivity about = next(main, AboutUsActivity.class);
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each row holds the label to tap, the toast it should show and the text it should put on
        // the clipboard.
        String[][] rows = {{"官方网站", "网站已复制", "www.sample-kids.example"}, {"联系邮箱", "邮箱已复制", "info@sample-kids.example"},
                {"微信公众号", "公众号已复制", "samplekids"}};
        for (String[] row : rows) {
            tap(about, row[0]);
            assertEquals(row[1], toast());
            assertEquals(row[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the row or button that shows {@code text}: the nearest clickable view holding it. */
    private static void tap(Activity activity, String text) {
        // find returns the view showing the text, which is often a plain label. The loop climbs
        // its parents to the first one with a click listener, which is usually the whole row.
        View v = find(activity, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Running the main looper lets the click's screen changes and requests finish before the
        // test asserts.
        idle();
    }

    /**
     * This clicks the exact view with the given id, with no climb to a parent.
     */
    private static void tapId(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps a row that asks for text in a popup, enters {@code text} and confirms. */
    private static void input(Activity activity, int row, String text) {
        // Tapping the row opens a text popup, and its input field is found through the activity's
        // decor view.
        tapId(activity, row);
        android.widget.EditText et = activity.getWindow().getDecorView().findViewById(R.id.et_input);
        et.setText(text);
        click(activity, "确定");
    }

    /**
     * The wheels are set by index: years count from 1900 and months and days from zero. For
     * example, 2023, 3, 8 selects items 123, 2 and 7.
     */
    private static void pickBirthday(Activity activity, int year, int month, int day) {
        tapId(activity, R.id.st_birth);
        ((WheelView) activity.findViewById(com.bigkoo.pickerview.R.id.year)).setCurrentItem(year - 1900);
        ((WheelView) activity.findViewById(com.bigkoo.pickerview.R.id.month)).setCurrentItem(month - 1);
        ((WheelView) activity.findViewById(com.bigkoo.pickerview.R.id.day)).setCurrentItem(day - 1);
        click(activity, "确定");
    }

    private static View row(Activity activity, int position) {
        // The feedback screen names its grid recyclerView, while the other screens name their
        // lists rv_content.
        RecyclerView rv = activity.findViewById(activity instanceof FeedbackActivity ? R.id.recyclerView : R.id.rv_content);
        // Only rows already laid out have a view holder, so position must be on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject baby(String name) {
        // Returns the first baby with that name in the babies store.
        for (JsonObject b : backend.store("babies")) {
            if (name.equals(b.get("name").getAsString())) {
                return b;
            }
        }
        throw new AssertionError("no baby " + name);
    }

    private static JsonObject link(String babyName) {
        // Only links for user 3002 count, so another user's link to the same baby is never
        // returned.
        String id = baby(babyName).get("babyId").getAsString();
        for (JsonObject l : backend.store("userBabies")) {
            if (id.equals(l.get("babyId").getAsString()) && "3002".equals(l.get("userId").getAsString())) {
                return l;
            }
        }
        throw new AssertionError("no link to " + babyName);
    }

    /** The gallery's answer: the pictures the user chose. */
    private static void pick(LocalMedia... media) {
        // Calling PictureSelector's static listener directly stands in for the gallery returning a
        // result. It only works if a picker was opened just before, which sets the listener.
        PictureSelectionConfig.listener.onResult(List.of(media));
        idle();
    }

    private static LocalMedia picture(String name) throws Exception {
        // The picture is a 64-byte file in the app's files folder. All three of its paths point at
        // it, so the file exists whichever path the app reads.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        write(f, 64);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setRealPath(f.getPath());
        return m;
    }

    private static void write(File f, int size) throws Exception {
        // Parent folders are created first, and an existing file is overwritten with size zero
        // bytes.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
    }

    /** Waits for an upload on the OSS SDK's own threads, letting the main looper run its answers. */}
