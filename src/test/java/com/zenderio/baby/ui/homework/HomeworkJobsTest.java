/*
 * Exercises the homework check-in flows for teachers and parents through the shared app harness:
 * listing, publishing with a picture, rating, liking, deleting, submitting and commenting. Tests
 * seed the backend's "homework", "submissions" and "hwComments" stores with small builders. They
 * drive screens by their visible text, then check both what the screens show and what the stores
 * hold. A picked picture is delivered through the picture selector's static result listener, and
 * an upload is awaited by pumping the main looper until the publishing screen closes. The row
 * helpers expect list screens to hold their rows in a RecyclerView with id recyclerView.
 */
package com.zenderio.baby.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeworkJobsTest extends AppHarness {

    @Test
    public void teacherSeesHerPublishedHomework() {
        // The untitled homework from a day ago is expected to show as 今日打卡, below today's titled
        // one, so the list runs newest first.
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        homework("h2", "", "和宝宝一起搭积木", 1);
        TeaBanJiTaskListActivity list = teacherList();
        List<String> seen = texts(list);
        assertTrue(seen.containsAll(Arrays.asList("打卡", "认识颜色", "找一找家里红色的东西", "今日打卡", "和宝宝一起搭积木")));
        assertTrue(seen.indexOf("认识颜色") < seen.indexOf("今日打卡"));

        tapRow(list, "认识颜色");
        // Tapping a row opens the teacher detail with the homework id as the homeWorkId extra.
        assertEquals("h1", next(list, TeaTaskDetailActivity.class).getIntent().getStringExtra("homeWorkId"));
        click(list, "发布打卡");
        // The publish button reuses the shared publish screen in its homework page type.
        assertEquals(PubDynamicActivity.PAGE_PUB_HOMEWORK, next(list, PubDynamicActivity.class).getIntent().getIntExtra("pageType", 0));
    }

    @Test
    public void teacherPublishesHomeworkWithPictures() throws Exception {
        TeaBanJiTaskListActivity list = teacherList();
        click(list, "发布打卡");
        PubDynamicActivity pub = next(list, PubDynamicActivity.class);
        type(pub, "请输入标题", "认识图形");
        type(pub, "请编辑亲子打卡...", "和宝宝一起找一找圆形");
        // The picture must be in place before 发布 so that an upload runs, and its bytes are kept to
        // compare with the stored file.
        byte[] picture = pickPicture(pub);
        click(pub, "发布");
        // The screen closes only after the upload completes on other threads, so the toast and the
        // store are read after await.
        await(pub);

        assertEquals("发布成功", toast());
        JsonObject saved = backend.store("homework").get(0);
        assertEquals("认识图形", saved.get("title").getAsString());
        assertEquals("和宝宝一起找一找圆形", saved.get("centent").getAsString());
        String url = saved.get("imgUrl").getAsString();
        // The image path carries the teacher's user id 3001.
        assertTrue(url, url.contains("/PublishHomework/3001/"));
        // Stripping the backend's base url leaves the key under which the backend kept the
        // uploaded bytes, and these must match the picked file byte for byte.
        assertTrue(Arrays.equals(picture, backend.file(url.substring(backend.url().length()))));
    }

    @Test
    public void teacherReviewsAndLikesASubmission() {
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        submission("s1", "h1", "我们找到了红苹果");
        TeaTaskDetailActivity detail = teacherDetail();
        assertTrue(texts(detail).containsAll(Arrays.asList("已提交打卡1人，未提交打卡0人", "小明妈妈", "我们找到了红苹果")));

        // Position 1 is the first submission, because position 0 of this list is the homework
        // header.
        item(detail, 1).findViewById(R.id.iv_more).performClick();
        click(detail, "今日最佳");
        // 今日最佳 stores honorLabel "5" and 点赞 stores "1", and each one swaps the row's label image.
        assertEquals("5", backend.store("submissions").get(0).get("honorLabel").getAsString());
        assertLabel(item(detail, 1), R.drawable.homework_best);
        item(detail, 1).findViewById(R.id.iv_more).performClick();
        click(detail, "点赞");
        assertEquals("1", backend.store("submissions").get(0).get("honorLabel").getAsString());
        assertLabel(item(detail, 1), R.drawable.homework_praise);

        // Tapping the praise count likes as the logged-in teacher: the count becomes 1 and id 3001
        // joins the likers array.
        item(detail, 1).findViewById(R.id.tv_praise).performClick();
        idle();
        assertEquals("1", ((TextView) item(detail, 1).findViewById(R.id.tv_praise)).getText().toString());
        assertEquals("3001", backend.store("submissions").get(0).getAsJsonArray("likers").get(0).getAsString());
        tapRow(detail, "我们找到了红苹果");
        assertEquals("s1", next(detail, StuSubmitHomeworkDetailActivity.class).getIntent().getStringExtra("homeworkSubmitId"));
    }

    @Test
    public void teacherDeletesHomework() {
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        submission("s1", "h1", "我们找到了红苹果");
        TeaBanJiTaskListActivity list = teacherList();
        tapRow(list, "认识颜色");
        TeaTaskDetailActivity detail = next(list, TeaTaskDetailActivity.class);
        // Position 0 is the homework header, whose menu offers deleting the whole homework.
        item(detail, 0).findViewById(R.id.iv_more).performClick();
        click(detail, "删除打卡");

        assertTrue(detail.isFinishing());
        // Deleting removes the homework together with its submission, closes the detail and leaves
        // the list behind it empty.
        assertTrue(backend.store("homework").isEmpty());
        assertTrue(backend.store("submissions").isEmpty());
        assertEquals("暂时没有数据哦", toast());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void teacherSeesWhoHasNotSubmitted() {
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        TeaTaskDetailActivity detail = teacherDetail();
        // The counts line is clickable and opens the list of children without a submission.
        click(detail, "已提交打卡0人，未提交打卡1人");
        TeaUnSubmitTaskListActivity unsubmitted = next(detail, TeaUnSubmitTaskListActivity.class);
        assertTrue(texts(unsubmitted).containsAll(Arrays.asList("未提交打卡", "小明")));
    }

    @Test
    public void parentSeesTheClassHomework() {
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        homework("h2", "", "和宝宝一起搭积木", 1);
        submission("s1", "h2", "搭了一座桥");
        StuTaskListActivity list = parentList();
        List<String> seen = texts(list);
        // h1 has no submission and offers 去提交; h2 has one and shows 已提交.
        assertTrue(seen.containsAll(Arrays.asList("亲子打卡", "王老师", "找一找家里红色的东西", "已提交0人", "去提交", "和宝宝一起搭积木", "已提交1人", "已提交")));

        click(list, "去提交");
        PubDynamicActivity submit = next(list, PubDynamicActivity.class);
        // The submit screen receives the homework id and the parent's child id as extras.
        assertEquals("h1", submit.getIntent().getStringExtra("homeworkId"));
        assertEquals("4001", submit.getIntent().getStringExtra("babyId"));
        tapRow(list, "和宝宝一起搭积木");
        assertEquals("h2", next(list, StuTaskDetailActivity.class).getIntent().getStringExtra("homeWorkId"));
    }

    @Test
    public void parentSubmitsHomeworkWithAPicture() throws Exception {
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        StuTaskListActivity list = parentList();
        tapRow(list, "找一找家里红色的东西");
        StuTaskDetailActivity detail = next(list, StuTaskDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("0人已提交", "找一找家里红色的东西")));
        click(detail, "去提交");
        PubDynamicActivity pub = next(detail, PubDynamicActivity.class);
        type(pub, "请输入标题", "红苹果");
        type(pub, "请提交亲子打卡...", "我们找到了红苹果");
        byte[] picture = pickPicture(pub);
        click(pub, "发布");
        await(pub);

        assertEquals("提交成功", toast());
        JsonObject saved = backend.store("submissions").get(0);
        assertEquals("h1", saved.get("homeworkId").getAsString());
        assertEquals("4001", saved.get("babyId").getAsString());
        assertEquals("红苹果", saved.get("title").getAsString());
        assertEquals("我们找到了红苹果", saved.get("centent").getAsString());
        String url = saved.get("imgUrl").getAsString();
        assertTrue(Arrays.equals(picture, backend.file(url.substring(backend.url().length()))));
        // A fresh detail started from the same intent reloads and must now count and show the new
        // submission.
        StuTaskDetailActivity again = start(detail.getIntent(), StuTaskDetailActivity.class);
        assertTrue(texts(again).containsAll(Arrays.asList("1人已提交", "已提交", "小明妈妈", "我们找到了红苹果")));
    }

    @Test
    public void parentCommentsOnASubmissionDeletesAndReports() {
        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        submission("s1", "h1", "我们找到了红苹果");
        comment("c1", "s1", "3001", "找得真快");
        StuTaskListActivity list = parentList();
        tapRow(list, "找一找家里红色的东西");
        StuTaskDetailActivity task = next(list, StuTaskDetailActivity.class);
        tapRow(task, "我们找到了红苹果");
        StuSubmitHomeworkDetailActivity detail = next(task, StuSubmitHomeworkDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("我们找到了红苹果", "王老师", "找得真快")));

        // The new comment is inserted at position 1, right after the submission header, and is
        // stored beside the seeded one.
        send(detail, "宝宝好棒");
        assertEquals("宝宝好棒", ((TextView) item(detail, 1).findViewById(R.id.tv_task_content)).getText().toString());
        assertEquals(2, backend.store("hwComments").size());
        item(detail, 1).findViewById(R.id.iv_more).performClick();
        click(detail, "删除");
        // Deleting asks for confirmation before removing the comment.
        click(detail, "确定");
        assertFalse(texts(detail).contains("宝宝好棒"));
        assertEquals(1, backend.store("hwComments").size());

        // Position 1 now holds the seeded comment by user 3001, and the menu on another user's
        // comment offers 举报 but not 删除.
        item(detail, 1).findViewById(R.id.iv_more).performClick();
        assertFalse(texts(detail).contains("删除"));
        click(detail, "举报");
        ReportActivity report = next(detail, ReportActivity.class);
        assertEquals("c1", report.getIntent().getStringExtra("contentId"));
        // The report screen gets the comment id and the content type "other".
        assertEquals("other", report.getIntent().getStringExtra("contentType"));
    }

    @Test
    public void emptyHomeworkAndEmptyCommentAreRefused() {
        TeaBanJiTaskListActivity list = teacherList();
        click(list, "发布打卡");
        PubDynamicActivity pub = next(list, PubDynamicActivity.class);
        type(pub, "请输入标题", "认识图形");
        // A title alone is refused: the screen stays open and nothing is stored.
        click(pub, "发布");
        assertEquals("内容不能为空", toast());
        assertFalse(pub.isFinishing());
        assertTrue(backend.store("homework").isEmpty());

        homework("h1", "认识颜色", "找一找家里红色的东西", 0);
        submission("s1", "h1", "我们找到了红苹果");
        // The comment screen is started directly with the bundle from getBundle, skipping the list
        // navigation.
        StuSubmitHomeworkDetailActivity detail = start(new android.content.Intent(pub, StuSubmitHomeworkDetailActivity.class)
                .putExtras(StuSubmitHomeworkDetailActivity.getBundle("s1")), StuSubmitHomeworkDetailActivity.class);
        send(detail, "");
        assertEquals("评论不能为空", toast());
        assertTrue(backend.store("hwComments").isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private TeaBanJiTaskListActivity teacherList() {
        MainTabActivity main = login(TEACHER);
        // The teacher's grid reaches the class homework list through its 发布打卡 row.
        tapRow(main, "发布打卡");
        return next(main, TeaBanJiTaskListActivity.class);
    }

    private TeaTaskDetailActivity teacherDetail() {
        TeaBanJiTaskListActivity list = teacherList();
        // Opens the homework titled 认识颜色, so callers must seed h1 first.
        tapRow(list, "认识颜色");
        return next(list, TeaTaskDetailActivity.class);
    }

    private StuTaskListActivity parentList() {
        MainTabActivity main = login(PARENT);
        tapRow(main, "亲子打卡");
        return next(main, StuTaskListActivity.class);
    }

    /** A homework the teacher gave her class {@code daysAgo} days ago, as the stand-in keeps one. */
    private static void homework(String id, String title, String text, int daysAgo) {
        // Every value is stored as a string, and dateTime from at(daysAgo) gives the homework its
        // age.
        backend.store("homework").add(record("homeworkId", id, "userId", "3001", "classId", "2001", "schoolId", "1001", "title", title,
                "centent", text, "imgUrl", "", "dateTime", at(daysAgo), "planId", ""));
    }

    /** 小明妈妈's submission for 小明. */
    private static void submission(String id, String homeworkId, String text) {
        // The submission belongs to baby 4001 and user 3002. It starts unrated, unreviewed and
        // with no likers.
        JsonObject s = record("homeworkSubmitId", id, "homeworkId", homeworkId, "babyId", "4001", "userId", "3002", "title", "",
                "centent", text, "imgUrl", "", "isOpen", "0", "honorLabel", "", "isReview", "0", "dateTime", at(0));
        // likers is an array, which the string pair builder cannot produce, so it is added
        // separately.
        s.add("likers", new JsonArray());
        backend.store("submissions").add(s);
    }

    private static void comment(String id, String submitId, String userId, String text) {
        backend.store("hwComments").add(record("homeworkSubmitCommentId", id, "homeworkSubmitId", submitId, "userId", userId,
                "centent", text, "dateTime", at(0)));
    }

    private static JsonObject record(String... kv) {
        JsonObject o = new JsonObject();
        // Reads the arguments as key, value pairs; an odd count reaches past the end at kv[i + 1]
        // and throws.
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String at(int daysAgo) {
        // Today's records are placed one minute in the past, so a call at 10:00:30 gives 09:59:30;
        // older ones keep the current time of day on the earlier date.
        return LocalDateTime.now().minusDays(daysAgo).minusMinutes(daysAgo == 0 ? 1 : 0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Taps the "+" cell, then answers the gallery as the device would, with a picture file the test wrote. */
    private static byte[] pickPicture(PubDynamicActivity pub) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
        RecyclerView cells = pub.findViewById(R.id.recyclerView);
        // The last cell of the picture grid is tapped. The picker's answer is then delivered below
        // through PictureSelectionConfig's static listener.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        idle();
        File file = new File(pub.getCacheDir(), "pick.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, 5, (byte) 0xFF, (byte) 0xD9};
        // The test writes its own file into the cache so the upload has real bytes to send.
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // The path, real path and compress path all point at the written file, which is marked
        // compressed, so whichever path the screen uploads is that file.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        idle();
        // The written bytes are returned for comparison with what the backend stored.
        return bytes;
    }

    /** The upload runs on the OSS SDK's own threads: let the main looper run until the screen closes. */
    private static void await(Activity screen) throws InterruptedException {
        // Allows up to 400 rounds of 25 ms, about 10 seconds, of looper runs before the check
        // fails.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            idle();
            Thread.sleep(25);
        }
        // The failure message includes the last toast, shown when the screen stays open.
        assertTrue("the screen did not close: " + toast(), screen.isFinishing());
    }

    /** Types a comment and sends it with the keyboard's send key. */
    private static void send(StuSubmitHomeworkDetailActivity detail, String text) {
        EditText input = detail.findViewById(R.id.et_input);
        input.setText(text);
        // Firing the send editor action runs the same handler as the keyboard's send key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    /** The row of a list that shows {@code text}, tapped. */
    private static void tapRow(Activity activity, String text) {
        // Climbs from the matched text to the direct child of a RecyclerView, which is the row
        // that takes the click. Text outside any list fails once the walk leaves the view tree.
        View v = find(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** The view of the screen's list at adapter position {@code position} (headers included). */
    private static View item(Activity activity, int position) {
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The holder is null when that position is not laid out, hence the idle before this call
        // and the assertion after it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static void assertLabel(View row, int drawable) {
        ImageView label = row.findViewById(R.id.iv_horner_label);
        assertEquals(View.VISIBLE, label.getVisibility());
        // Robolectric's shadow records the resource id a drawable was built from, which identifies
        // the label image shown.
        assertEquals(drawable, shadowOf(label.getDrawable()).getCreatedFromResId());
    }
}
