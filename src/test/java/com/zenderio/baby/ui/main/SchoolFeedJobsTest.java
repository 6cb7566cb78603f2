/*
 * Drives the main tab's school feed with Robolectric against the backend object that AppHarness
 * exposes. Each test opens MainTabActivity through login as TEACHER (user 3001) or PARENT (user
 * 3002), acts on views, and then checks two things: what the screen shows and what landed in the
 * backend stores (dynamics, likes, comments, replies, reports). Most actions end in idle() so that
 * queued main-looper work runs before the asserts. The view helpers go from visible text to the
 * clickable view or list row. startedFrom consumes started intents one at a time, so checks must
 * follow the clicks in the same order. Media picking is simulated by calling the picker's result
 * listener directly with files written to the cache directory.
 */
package com.zenderio.baby.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.evaluate.TeaEvaluateEnterActivity;
import com.zenderio.baby.ui.food.FoodListActivity;
import com.zenderio.baby.ui.food.KebiaoListActivity;
import com.zenderio.baby.ui.grow_album.StuGrowAlbumListActivity;
import com.zenderio.baby.ui.grow_album.TeaGrowEnterActivity;
import com.zenderio.baby.ui.grow_plan.StuGrowPlansActivity;
import com.zenderio.baby.ui.health.HealthDayEditActivity;
import com.zenderio.baby.ui.health.TeaSurvyListActivity;
import com.zenderio.baby.ui.homework.StuTaskListActivity;
import com.zenderio.baby.ui.homework.TeaBanJiTaskListActivity;
import com.zenderio.baby.ui.kaoqin.MyKaoqinActivity;
import com.zenderio.baby.ui.kaoqin.TeaKaoqinActivity;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.notify.PubNotifysActivity;
import com.zenderio.baby.ui.publish.LocationNearActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.publish.PubRangeActivity;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.tea_banji.BanjiManageActivity;
import com.zenderio.baby.ui.tea_banji.InviteStudentActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;
import com.zenderio.baby.ui.topic.MoreTopicListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The 校园 tab, its feed and hub, a dynamic's detail, reporting and publishing. A tall screen shows the whole feed. */
@Config(qualifiers = "w400dp-h3000dp")
public class SchoolFeedJobsTest extends AppHarness {

    @Test
    public void feedRefreshesLoadsMoreAndSwitchesToClassOnly() {
        // The feed starts with the two dynamics the store is seeded with, 开学典礼 and 手工课.
        MainTabActivity main = login(TEACHER);
        shows(main, "开学典礼", "手工课", "阳光幼儿园", "0人已放入成长册");

        // Adds nineteen class dynamics (type 1, class 2001, ids 91 through 919). This brings the
        // store to 21, one more than the first page holds.
        for (int i = 1; i <= 19; i++) {
            backend.store("dynamics").add(dynamic("9" + i, "1", "班级日记" + i, "2026-08-" + (10 + i) + " 09:00:00"));
        }
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // After the refresh only the first page shows, 20 of the 21 stored.
        assertEquals(20, feedSize(main));
        shows(main, "班级日记19");
        // Loading more fetches the 21st dynamic.
        pullUp(main);
        assertEquals(21, feedSize(main));

        // The class-only view drops the school dynamic 开学典礼 and keeps the 19 added plus 手工课. That
        // is 20, a full page, yet the next pull finds nothing more and toasts.
        click(main, "只看班级动态");
        assertEquals(20, feedSize(main));
        assertFalse(texts(main).contains("开学典礼"));
        pullUp(main);
        assertEquals("没有更多数据哦", toast());
        assertEquals(20, feedSize(main));
        // Tapping the same switch again returns to the full feed, which reloads to a first page of
        // 20 with both seeds back.
        click(main, "只看班级动态");
        assertEquals(20, feedSize(main));
        shows(main, "手工课", "开学典礼");
        // Emptying the store and refreshing must clear rows already on screen rather than keep the
        // old list.
        backend.store("dynamics").clear();
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        assertFalse(texts(main).contains("手工课"));
    }

    @Test
    public void homeHubShowsServerGridAndBannerAndOpensEachScreen() {
        MainTabActivity main = login(TEACHER);
        // The teacher's hub shows the ad banner.
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner).getVisibility());
        // Each pair is a grid label and the activity its tap must start; opens checks them in this
        // order.
        Object[][] teacher = {{"班级课表", KebiaoListActivity.class}, {"校园食谱", FoodListActivity.class},
                {"学生考勤", TeaKaoqinActivity.class}, {"健康日报", TeaSurvyListActivity.class},
                {"我的审批", TeaApprovalEnterActivity.class}, {"班级管理", BanjiManageActivity.class},
                {"发布打卡", TeaBanJiTaskListActivity.class}, {"群发通知", PubNotifysActivity.class},
                {"发展评估", TeaEvaluateEnterActivity.class}, {"成长计划", StuGrowPlansActivity.class},
                {"今日任务", TeaGrowEnterActivity.class}, {"热门话题", MoreTopicListActivity.class}};
        opens(main, teacher);
        // A tile with no screen only toasts, so no intent is queued for startedFrom.
        tap(main, "教师考勤");
        assertEquals("敬请期待", toast());
        moreMenu(main);
        shows(main, "发布动态", "邀请学生加入班级");
        // The invite entry passes the teacher's class id 2001 as the classId extra.
        click(main, "邀请学生加入班级");
        assertEquals("2001", startedFrom(main, InviteStudentActivity.class).getStringExtra("classId"));

        // Logging in again as PARENT gives a new MainTabActivity, whose title joins the class name
        // and the baby's name.
        main = login(PARENT);
        assertEquals("小一班·小明", ((TextView) main.findViewById(R.id.tv_left_title)).getText().toString());
        Object[][] parent = {{"宝宝课表", KebiaoListActivity.class}, {"校园食谱", FoodListActivity.class},
                {"宝宝考勤", MyKaoqinActivity.class}, {"健康日报", HealthDayEditActivity.class},
                {"宝宝请假", LeaveListActivity.class}, {"亲子打卡", StuTaskListActivity.class},
                {"成长计划", StuGrowPlansActivity.class}, {"今日任务", StuGrowAlbumListActivity.class},
                {"热门话题", MoreTopicListActivity.class}};
        opens(main, parent);
        tap(main, "宝宝在线");
        assertEquals("敬请期待", toast());
        // The parent's more menu entries are checked one at a time, reopening the menu before each
        // click.
        Object[][] menu = {{"发布动态", PubDynamicActivity.class}, {"邀请亲友关注宝宝", InviteFamilyActivity.class},
                {"添加宝宝", BabyEditorActivity.class}};
        for (Object[] m : menu) {
            moreMenu(main);
            click(main, (String) m[0]);
            startedFrom(main, (Class<?>) m[1]);
        }
    }

    @Test
    public void likeFromTheFeed() {
        MainTabActivity main = login(PARENT);
        // PARENT is user 3002, so the stored like carries that id.
        View praise = item(main, "手工课").findViewById(R.id.tv_praise);
        praise.performClick();
        idle();
        // The row is looked up again after idle instead of reusing praise, so the check reads
        // whichever row shows 手工课 now.
        assertTrue(item(main, "手工课").findViewById(R.id.tv_praise).isSelected());
        assertEquals(1, backend.store("likes").size());
        assertEquals("3002", str(backend.store("likes").get(0), "userId"));
        // A second tap from the feed still leaves exactly one like in the store.
        item(main, "手工课").findViewById(R.id.tv_praise).performClick();
        idle();
        assertEquals(1, backend.store("likes").size());
    }

    @Test
    public void detailShowsTheDynamicItsLikersAndComments() {
        // Seeds one like and 21 comments on dynamic 8002 (手工课). The single reply hangs on comment
        // 711, which is 评论1, so that row reads 1条回复.
        backend.store("likes").add(o("likeInfoId", "7001", "dynamicInfoId", "8002", "userId", "3001", "created", "2026-11-21 08:00:00"));
        for (int i = 1; i <= 21; i++) {
            backend.store("comments").add(o("commentInfoId", "71" + i, "dynamicInfoId", "8002", "userId", "3001",
                    "centent", "评论" + i, "created", "2026-11-21 09:00:00"));
        }
        backend.store("replies").add(o("commentReplyInfoId", "7201", "commentInfoId", "711", "userId", "3002",
                "centent", "谢谢老师", "replyContentId", "", "replyUserId", "3001"));
        MainTabActivity main = login(PARENT);
        DynamicCmtDetailActivity detail = detail(main, "手工课");
        shows(detail, "详情", "王老师", "2026-11-20 15:30:00",
                "今天小一班的小朋友们一起做了树叶贴画。", "1个人赞过", "评论1", "1条回复");
        // The liker strip holds one entry per stored like.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_praise)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // The list holds one row beyond the 20 comments of the first page; the pull-up adds the
        // 21st.
        assertEquals(1 + 20, comments.getAdapter().getItemCount());
        pullUp(detail);
        assertEquals(1 + 21, comments.getAdapter().getItemCount());
        // RecyclerView lays out only rows in view, so it is scrolled far down before texts can see
        // 评论21.
        comments.scrollBy(0, 100000);
        shows(detail, "评论21");
    }

    @Test
    public void likeAndUnlikeInTheDetail() {
        // As TEACHER (3001), with no seeded likes, the heart starts unselected.
        MainTabActivity main = login(TEACHER);
        DynamicCmtDetailActivity detail = detail(main, "手工课");
        View praise = detail.findViewById(R.id.iv_praise);
        assertFalse(praise.isSelected());
        praise.performClick();
        idle();
        assertTrue(praise.isSelected());
        shows(detail, "1个人赞过");
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_praise)).getAdapter().getItemCount());
        assertEquals("3001", str(backend.store("likes").get(0), "userId"));

        // Tapping the same view again toggles the like off, removing it from the strip and from
        // the store.
        praise.performClick();
        idle();
        assertFalse(praise.isSelected());
        shows(detail, "0个人赞过");
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_praise)).getAdapter().getItemCount());
        assertTrue(backend.store("likes").isEmpty());
    }

    @Test
    public void commentAndDeleteOwnComment() {
        MainTabActivity main = login(PARENT);
        DynamicCmtDetailActivity detail = detail(main, "手工课");
        // An empty send is refused with a toast and writes nothing to the store.
        send(detail, "说点什么...", "");
        assertEquals("评论不能为空", toast());
        assertTrue(backend.store("comments").isEmpty());

        send(detail, "说点什么...", "宝宝很喜欢");
        shows(detail, "小明妈妈", "宝宝很喜欢");
        // A sent comment clears the input and is stored under the centent key.
        assertEquals("", ((EditText) detail.findViewById(R.id.et_input)).getText().toString());
        assertEquals("宝宝很喜欢", str(backend.store("comments").get(0), "centent"));

        // Long-pressing the user's own comment asks for deletion; 是 removes it from both the
        // screen and the store.
        item(detail, "宝宝很喜欢").performLongClick();
        idle();
        shows(detail, "是否删除您的评论");
        click(detail, "是");
        assertFalse(texts(detail).contains("宝宝很喜欢"));
        assertTrue(backend.store("comments").isEmpty());
    }

    @Test
    public void replyThreadOfAComment() {
        // Comment 7101 on 8002 gets exactly 20 replies (ids 721 to 7220), which is one full page.
        backend.store("comments").add(o("commentInfoId", "7101", "dynamicInfoId", "8002", "userId", "3001",
                "centent", "欢迎家长留言", "created", "2026-11-21 09:00:00"));
        for (int i = 1; i <= 20; i++) {
            backend.store("replies").add(o("commentReplyInfoId", "72" + i, "commentInfoId", "7101", "userId", "3001",
                    "centent", "楼层" + i, "replyContentId", "", "replyUserId", "3001"));
        }
        MainTabActivity main = login(PARENT);
        DynamicCmtDetailActivity detail = detail(main, "手工课");
        // tv_reply on the comment row opens its reply thread, which has its own refresh layout and
        // list. last picks those over the detail screen's views that share the same ids.
        item(detail, "欢迎家长留言").findViewById(R.id.tv_reply).performClick();
        idle();
        shows(detail, "20条回复", "楼层1");
        // A full first page still pulls once more and finds nothing, so the count stays 20.
        pullUp(last(detail, R.id.smartRefreshLayout));
        assertEquals("没有更多评论数据哦", toast());
        RecyclerView thread = last(detail, R.id.recyclerView);
        assertEquals(20, thread.getAdapter().getItemCount());

        // Replying to the comment itself stores an empty replyContentId at index 20, after the 20
        // seeded replies. Replying to that reply stores its id as replyContentId at index 21. Both
        // stay under comment 7101.
        send(detail, "说点什么吧", "收到，谢谢老师");
        thread.scrollBy(0, 100000);
        shows(detail, "21条回复", "收到，谢谢老师");
        // Tapping tv_reply on a reply row switches the input hint to address that reply's author.
        item(detail, "收到，谢谢老师").findViewById(R.id.tv_reply).performClick();
        idle();
        send(detail, "回复：小明妈妈", "补充一句");
        thread.scrollBy(0, 100000);
        shows(detail, "22条回复", "补充一句");
        List<JsonObject> replies = backend.store("replies");
        assertEquals(22, replies.size());
        assertEquals("", str(replies.get(20), "replyContentId"));
        assertEquals(str(replies.get(20), "commentReplyInfoId"), str(replies.get(21), "replyContentId"));
        assertEquals("7101", str(replies.get(21), "commentInfoId"));
    }

    @Test
    public void deleteOwnDynamicFromTheFeedAndFromTheDetail() {
        MainTabActivity main = login(TEACHER);
        // iv_more on the teacher's own row offers deletion; after confirming, one dynamic is left
        // in the store.
        item(main, "手工课").findViewById(R.id.iv_more).performClick();
        idle();
        click(main, "删除动态");
        shows(main, "确认删除动态");
        click(main, "确定");
        assertFalse(texts(main).contains("手工课"));
        assertEquals(1, backend.store("dynamics").size());

        // Deleting from the detail finishes that screen and also drops the row from the feed
        // behind it, with no refresh issued by the test.
        DynamicCmtDetailActivity detail = detail(main, "开学典礼");
        detail.findViewById(R.id.iv_more).performClick();
        idle();
        click(detail, "删除动态");
        click(detail, "确定");
        assertTrue(detail.isFinishing());
        assertFalse(texts(main).contains("开学典礼"));
        assertTrue(backend.store("dynamics").isEmpty());
    }

    @Test
    public void reportADynamicNeedsAType() throws Exception {
        MainTabActivity main = login(PARENT);
        // 开学典礼 is not the parent's own, so its menu has no delete entry.
        item(main, "开学典礼").findViewById(R.id.iv_more).performClick();
        idle();
        assertFalse(texts(main).contains("删除动态"));
        click(main, "举报");
        ReportActivity report = next(main, ReportActivity.class);
        // Submitting before a type is chosen only toasts.
        click(report, "提交");
        assertEquals("请选择举报类型", toast());

        tap(report, "广告骚扰");
        type(report, "请输入举报内容", "与幼儿园无关的推广");
        // Media permissions are granted before the '+' cell is tapped; pick then answers the
        // picker that tap opened.
        grantMedia();
        tap(report, R.id.rv_pic);
        pick(media(picture("proof.jpg")));
        click(report, "提交");
        // The report is read only after the screen has finished.
        waitFor(report::isFinishing);
        assertEquals("举报成功", toast());
        JsonObject r = backend.store("reports").get(0);
        // 广告骚扰 is sent as complaint type 2, and content 8001 is 开学典礼. The image URL lies under
        // PublishHomework for user 3002.
        assertEquals("2", str(r, "complaintType"));
        assertEquals("8001", str(r, "contentId"));
        assertEquals("dynamic", str(r, "contentType"));
        assertEquals("与幼儿园无关的推广", str(r, "remark"));
        assertTrue(str(r, "imgUrl").startsWith(backend.host() + "/kids-album/PublishHomework/3002/"));
    }

    @Test
    public void publishAPhotoDynamicWithRangeDateAndLocation() throws Exception {
        MainTabActivity main = login(TEACHER);
        moreMenu(main);
        click(main, "发布动态");
        PubDynamicActivity pub = next(main, PubDynamicActivity.class);
        // Empty content is refused before anything else is checked.
        click(pub, "确定");
        assertEquals("内容不能为空", toast());

        type(pub, "这一刻的想法...", "秋游去植物园");
        grantMedia();
        tap(pub, R.id.recyclerView);
        pick(media(picture("trip.jpg")));
        // The range screen closes itself on a choice and hands its label back to the publish form.
        pub.findViewById(R.id.st_range).performClick();
        PubRangeActivity range = next(pub, PubRangeActivity.class);
        tap(range, "班级公开");
        assertTrue(range.isFinishing());
        shows(pub, "可见范围", "班级公开");

        pub.findViewById(R.id.st_time).performClick();
        idle();
        ((com.contrarywind.view.WheelView) pub.findViewById(com.bigkoo.pickerview.R.id.day)).setCurrentItem(14);
        click(pub, "确定");
        String day = new java.text.SimpleDateFormat("yyyy-MM-").format(new java.util.Date()) + "15";
        shows(pub, day);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        System.setProperty("amap.latitude", "39.908700");
        System.setProperty("amap.longitude", "116.397500");
        pub.findViewById(R.id.st_location).performClick();
        LocationNearActivity near = next(pub, LocationNearActivity.class);
        // The nearby list offers 不显示位置 and numbered places; picking 地点 2 returns it to the form.
        shows(near, "不显示位置", "地点 1");
        tap(near, "地点 2");
        shows(pub, "地点 2");

        click(pub, "确定");
        waitFor(pub::isFinishing);
        assertEquals("发布成功", toast());
        // Index 2 holds the new dynamic because the two seeded dynamics come first. It is stored
        // as type 1 with range class.
        JsonObject d = backend.store("dynamics").get(2);
        assertEquals("秋游去植物园", str(d, "centent"));
        assertEquals("1", str(d, "dynamicType"));
        assertEquals("class", str(d, "visibleRange"));
        assertEquals(day, str(d, "recordTime"));
        assertEquals("地点 2", str(d, "location"));
        // Photo uploads land under Publish/3001, the teacher's id.
        assertTrue(str(d, "imgUrl").startsWith(backend.host() + "/kids-album/Publish/3001/"));
    }

    @Test
    public void publishAVideoDynamic() throws Exception {
        MainTabActivity main = login(PARENT);
        grantMedia();
        main.findViewById(R.id.iv_pub).performClick();
        idle();
        click(main, "视频");
        PubDynamicActivity pub = next(main, PubDynamicActivity.class);
        // A 90 000 ms clip exceeds the 60 s limit and is rejected with a toast; the later 12 000
        // ms clip passes. Only realPath is set on these LocalMedia objects.
        File longClip = video("long.mp4", 90_000);
        LocalMedia m = new LocalMedia();
        m.setRealPath(longClip.getPath());
        pick(m);
        assertEquals("视频时长不能超过60秒", toast());

        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 1000);
        pub.findViewById(R.id.iv_video).performClick();
        idle();
        File clip = video("clip.mp4", 12_000);
        m = new LocalMedia();
        m.setRealPath(clip.getPath());
        pick(m);
        type(pub, "这一刻的想法...", "运动会视频");
        click(pub, "确定");
        waitFor(pub::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject d = backend.store("dynamics").get(2);
        assertEquals("运动会视频", str(d, "centent"));
        assertTrue(str(d, "videoUrl").startsWith(backend.host() + "/vod/"));
        assertTrue(str(d, "imgUrl").startsWith(backend.host() + "/static/cover-"));
        // Removing the host and the slash from videoUrl gives the backend file key. For example,
        // host + "/vod/a" maps to "vod/a", and that file's bytes must equal the clip's bytes.
        assertTrue(Arrays.equals(Files.readAllBytes(clip.toPath()),
                backend.file(str(d, "videoUrl").substring(backend.host().length() + 1))));
    }

    @Test
    public void publishAVideoDynamicWithTextOnly() throws Exception {
        // This test picks no media and grants no permissions: text alone is enough to publish in
        // video mode.
        MainTabActivity main = login(PARENT);
        main.findViewById(R.id.iv_pub).performClick();
        idle();
        click(main, "视频");
        PubDynamicActivity pub = next(main, PubDynamicActivity.class);
        type(pub, "这一刻的想法...", "今天的运动会");
        click(pub, "确定");
        waitFor(pub::isFinishing);
        assertEquals("今天的运动会", str(backend.store("dynamics").get(2), "centent"));
    }

    // ---------------------------------------------------------------- helpers

    private static void shows(Activity a, String... wanted) {
        // containsAll ignores order and duplicates. On failure, the message lists every text seen.
        List<String> seen = texts(a);
        assertTrue(seen + " lacks " + Arrays.toString(wanted), seen.containsAll(Arrays.asList(wanted)));
    }

    /**
     * Each tap must start exactly the paired class, read from the started-intent queue in order.
     */
    private static void opens(MainTabActivity main, Object[][] items) {
        for (Object[] it : items) {
            tap(main, (String) it[0]);
            startedFrom(main, (Class<?>) it[1]);
        }
    }

    private static Intent startedFrom(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each started screen is checked
        // once, in start order. Null means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started for " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void moreMenu(MainTabActivity main) {
        main.findViewById(R.id.iv_more).performClick();
        idle();
    }

    private DynamicCmtDetailActivity detail(MainTabActivity main, String title) {
        item(main, title).performClick();
        idle();
        return next(main, DynamicCmtDetailActivity.class);
    }

    /** Back at the top of the feed: the number of dynamics it holds. */
    private static int feedSize(MainTabActivity main) {
        ((RecyclerView) main.findViewById(R.id.recyclerView)).scrollToPosition(0);
        // Idling for 100 ms lets the scroll and relayout run before the count is read. The adapter
        // count less one is the figure the tests compare against dynamics.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - 1;
    }

    /** A tap lands on the innermost clickable view under the text. */
    private static void tap(Activity a, String text) {
        View v = find(a, text);
        // Climbs the tree until it reaches a clickable view or the root; if none is clickable, the
        // root itself receives the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Taps the last cell of a photo grid (its "+" cell). */
    private static void tap(Activity a, int gridId) {
        RecyclerView grid = a.findViewById(gridId);
        // Idling first lets the grid lay out its cells. The tall screen keeps the last cell laid
        // out so getChildAt can reach it.
        idle();
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
    }

    /** The topmost view with that id (in a popup over the screen, if one shows it). */
    @SuppressWarnings("unchecked")
    private static <V extends View> V last(Activity a, int id) {
        List<View> found = new java.util.ArrayList<>();
        // Walks depth-first from the window's decor view, parent before children, and keeps the
        // last match in that order. An id that is absent leaves the list empty, and get(-1)
        // throws.
        collectIds(a.getWindow().getDecorView(), id, found);
        return (V) found.get(found.size() - 1);
    }

    private static void collectIds(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectIds(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The list row (a RecyclerView's child) showing text. */
    private static View item(Activity a, String text) {
        View v = find(a, text);
        // Text outside any RecyclerView climbs to the root, whose parent is not a View, so the
        // cast throws.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void send(Activity a, String hint, String text) {
        EditText et = find(a, hint);
        et.setText(text);
        // Fires the send action as the keyboard would, reaching the field's editor-action listener
        // without a real input method.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    private static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /** The gallery's answer to the picker the app opened. */
    private static void pick(LocalMedia... picked) {
        // Calls the static listener the app set when it last opened the picker, so pick must
        // follow the tap that opened it.
        PictureSelectionConfig.listener.onResult(Arrays.asList(picked));
        idle();
    }

    private static LocalMedia media(File f) {
        LocalMedia m = new LocalMedia();
        // All three paths name the same file and compressed is set, so whichever path the app
        // reads yields this file.
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        return m;
    }

    private static File picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a short text marker, not image bytes. A second call with the same name overwrites
        // the file.
        Files.write(f.toPath(), ("jpeg " + name).getBytes());
        return f;
    }

    /** A small file the device's media framework knows as a video of the given length. */
    private static File video(String name, long millis) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), ("mp4 " + name).getBytes());
        // ShadowMediaPlayer takes the length as int milliseconds, while the retriever takes width,
        // height and duration as strings.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo((int) millis, 0));
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        // The frame time is in microseconds, so millis * 1000 / 2 is the midpoint; for example, 12
        // 000 ms gives 6 000 000.
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), millis * 1000 / 2, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return f;
    }

    /** Uploads run on their own threads: lets the main looper take their answers until done. */
    private static JsonObject dynamic(String id, String type, String title, String created) {
        // Sets every field the feed list filters on: isDraft 0, classId 2001, schoolId 1001 and
        // range all. The title also serves as centent.
        return o("dynamicInfoId", id, "userId", "3001", "dynamicType", type, "title", title, "centent", title,
                "imgUrl", "", "videoUrl", "", "location", "", "visibleRange", "all", "schoolId", "1001",
                "classId", "2001", "babyId", "", "isDraft", "0", "created", created);
    }

    private static JsonObject o(String... kv) {
        JsonObject o = new JsonObject();
        // Keys and values alternate. An odd count throws on kv[i + 1], and a repeated key keeps
        // its last value.
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String str(JsonObject o, String k) {
        // A missing key or a JSON null reads as an empty string.
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
