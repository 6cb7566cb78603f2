/*
 * Robolectric tests for the 成长 tab. They cover the header and dynamics for each role; uploading
 * album pictures through OSS; deleting ticked photos on an album day; editing a family member's
 * relation and permission until they are unfollowed; and inviting relatives, which needs a baby.
 * Most tests seed the backend stores (albums, users, userBabies) with JSON parsed by json(), log
 * in, and drive the tab. They then check the changed records and what the screens show. The public
 * static helpers tap, growTab, picture and pick open the tab's parts, make picture files and hand
 * them to PictureSelector's result listener.
 */
package com.zenderio.baby.ui.stu_growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The helpers are public and static, so other test classes can reuse them.
 */
public class GrowthJobsTest extends AppHarness {

    @Test
    public void growthTabShowsMyHeaderAndMyDynamics() {
        MainTabActivity main = login(TEACHER);
        click(main, "成长");
        assertTrue(texts(main).containsAll(Arrays.asList("王老师", "阳光幼儿园小一班", "班级相册", "开学典礼", "手工课")));
        // The dynamic count, 2, matches the two dynamics listed in the teacher's header.
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.tv_dynamic_num)).getText().toString());
        clickRow(main, "开学典礼");
        // Tapping a dynamic opens its comment detail with that dynamic's id.
        assertEquals("8001", next(main, DynamicCmtDetailActivity.class).getIntent().getStringExtra("dynamicInfoId"));

        main = login(PARENT);
        click(main, "成长");
        // A parent's header shows the current baby, the class and the baby's age. With nothing
        // posted yet, the list shows 暂无内容.
        assertTrue(texts(main).containsAll(Arrays.asList("小明", "小一班 4岁", "成长相册", "暂无内容")));
        click(main, "发布动态");
        next(main, PubDynamicActivity.class);
    }

    @Test
    public void albumUploadsPickedPicturesThroughOss() throws Exception {
        // The permissions must be granted before the picker opens, or no result listener is
        // registered for pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainTabActivity main = login(PARENT);
        click(main, "成长");
        // This switches the tab to its album section before the upload entry is tapped.
        tap(main, R.id.layout_photos);
        click(main, "上传相册");
        pick(picture("a.jpg"), picture("b.jpg"));
        RecyclerView days = growTab(main).findViewById(R.id.recyclerView);
        // The uploads answer on the OSS SDK's threads, so the test waits until the day list
        // reaches two items.
        waitFor(() -> days.getAdapter().getItemCount() == 2);

        JsonObject album = backend.store("albums").get(0);
        // The album belongs to the current baby, 4001.
        assertEquals("4001", album.get("targetId").getAsString());
        assertEquals(2, album.getAsJsonArray("mediaResDtos").size());
        String url = album.getAsJsonArray("mediaResDtos").get(0).getAsJsonObject().get("url").getAsString();
        // The key is cut from "kids-album/" onward, so the check does not depend on the host part
        // of the URL.
        String key = url.substring(url.indexOf("kids-album/"));
        assertTrue(key, key.startsWith("kids-album/Publish/3002/"));
        assertNotNull(backend.file(key));
        // Running the looper once more lets the nested picture grid bind before its item count is
        // read.
        idle();
        assertEquals(2, ((RecyclerView) days.getChildAt(1).findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
    }

    @Test
    public void albumDayDetailDeletesTickedPhotos() {
        // A seeded album day holds two photos served from the backend's static paths; only p2
        // should survive the delete below.
        backend.store("albums").add(json("{growthAlbumId:'7701',targetId:'4001',targetType:'1',day:'2026-12-01',month:'2026-12',"
                + "monthOfDay:'01',mediaResDtos:[{url:'" + backend.url() + "static/p1.png',type:'0'},{url:'" + backend.url() + "static/p2.png',type:'0'}]}"));
        MainTabActivity main = login(PARENT);
        click(main, "成长");
        tap(main, R.id.layout_photos);
        // The day row is labelled with the album's monthOfDay, 01.
        clickRow(main, "01");
        AlbumDetailActivity detail = next(main, AlbumDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("查看相册", "01", "2026-12")));

        click(detail, "选择");
        // Deleting with no picture ticked only shows a toast.
        click(detail, "删除");
        assertEquals("请选择需要删除的图片", toast());
        RecyclerView grid = detail.findViewById(R.id.rv_gallery);
        // Ticking the first image selects p1 for deletion.
        grid.getChildAt(0).findViewById(R.id.iv_image).performClick();
        click(detail, "删除");
        assertTrue(texts(detail).contains("确认删除？"));
        click(detail, "确定");
        // After confirmation, the store keeps one entry, p2, and the grid shrinks to match.
        assertEquals(1, backend.store("albums").get(0).getAsJsonArray("mediaResDtos").size());
        assertTrue(backend.store("albums").get(0).toString().contains("p2.png"));
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void familyPanelShowsAMemberWhoseRelationAndPermissionChangeUntilUnfollowed() {
        // A second user is seeded with a link to baby 4001. Link type 0 shows as 爸爸 and isManage 2
        // shows as 可发布.
        backend.store("users").add(json("{userId:'3009',phone:'13800000009',password:'123456',userName:'小明爸爸',roleId:'1',imgUrl:''}"));
        JsonObject link = json("{userBabyId:'5002',userId:'3009',babyId:'4001',type:'0',isManage:'2',auditStatus:'1',isSelect:'1'}");
        // The test keeps this link object and later reads its type and isManage and checks the
        // store for it, so it relies on the backend changing this same instance.
        backend.store("userBabies").add(link);
        MainTabActivity main = login(PARENT);
        click(main, "成长");
        tap(main, R.id.layout_family);
        assertTrue(texts(main).containsAll(Arrays.asList("爸爸", "妈妈", "邀请家人")));
        tap(main, R.id.iv_father);
        FamilyInfoActivity info = next(main, FamilyInfoActivity.class);
        assertTrue(texts(info).containsAll(Arrays.asList("亲友信息", "小明爸爸", "手机号", "13800000009", "爸爸", "可发布")));

        tap(info, R.id.st_phone);
        click(info, "确定");
        // Confirming the phone prompt starts a call intent.
        assertEquals(Intent.ACTION_CALL, shadowOf(info).getNextStartedActivity().getAction());
        tap(info, R.id.st_relation);
        // Choosing 叔伯 stores link type 6.
        click(info, "叔伯");
        assertEquals("6", link.get("type").getAsString());
        tap(info, R.id.st_auth);
        FamilyAuthActivity auth = next(info, FamilyAuthActivity.class);
        assertTrue(texts(auth).containsAll(Arrays.asList("请选择", "管理员", "可发布", "仅查看")));
        // Picking the third option, 仅查看, stores isManage 3, closes the permission screen and
        // refreshes the info screen.
        tap(auth, R.id.st_3);
        assertTrue(auth.isFinishing());
        assertEquals("3", link.get("isManage").getAsString());
        assertTrue(texts(info).contains("仅查看"));

        // Unfollowing takes the link out of the store, and the family panel no longer shows that
        // relation.
        click(info, "取消关注");
        click(info, "确定");
        assertTrue(info.isFinishing());
        assertFalse(backend.store("userBabies").contains(link));
        assertFalse(texts(main).contains("叔伯"));
    }

    @Test
    public void inviteRelativesNeedsABaby() {
        MainTabActivity main = login(PARENT);
        click(main, "成长");
        click(main, "邀请家人");
        // The invite screen receives the current baby as a serialized babyInfo extra.
        BabyInfo baby = (BabyInfo) next(main, InviteFamilyActivity.class).getIntent().getSerializableExtra("babyInfo");
        assertEquals("小明", baby.getName());

        // Clearing every link leaves the parent without a baby, and the new login makes the app
        // reload that state.
        backend.store("userBabies").clear();
        main = login(PARENT);
        click(main, "成长");
        click(main, "邀请家人");
        // Without a baby, the invite entry shows a toast and opens the baby editor instead.
        assertEquals("请先添加一个宝贝后再来邀请亲友吧", toast());
        next(main, BabyEditorActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    public static JsonObject json(String text) {
        // Gson's parseString reads leniently, so the seeds may use unquoted keys and single-quoted
        // values.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets the click's effects land before the test asserts.
        idle();
    }

    /** The 成长 tab's view. */
    public static View growTab(MainTabActivity main) {
        // This searches the attached fragments for GrowTeaCenterFragment. It fails when the 成长 tab
        // has not been opened yet.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zenderio.baby.ui.main.fragment.GrowTeaCenterFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no growth tab");
    }


    public static File picture(String name) throws Exception {
        // Each file is written to the cache folder with content that includes its name, so
        // different pictures have different bytes.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), ("picture " + name).getBytes());
        return f;
    }

    /** The pictures the user picks in PictureSelector's gallery, as it hands them to the app. */
    public static void pick(File... files) throws InterruptedException {
        // Every path variant points at the file itself, and each item is marked as already
        // compressed.
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setCutPath(f.getPath());
            m.setCompressed(true);
            list.add(m);
        }
        // This fails clearly when no picker has registered its listener.
        assertNotNull("no picker open", PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(list);
        // Clearing the listener makes each later pick need a freshly opened picker.
        PictureSelectionConfig.listener = null;
        idle();
        Thread.sleep(800); // PictureSelector opens again only 800 ms (wall clock) after the last open (DoubleUtils)
    }

    /** Lets the main looper run until the condition holds (uploads answer on the OSS SDK's own threads). */}
