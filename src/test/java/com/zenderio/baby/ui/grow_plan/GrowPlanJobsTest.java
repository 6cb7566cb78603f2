/*
 * Drives the growth-plan screens for both accounts: the parent's list of pushed plans, the teacher
 * pushing a subject, the activity detail screens, and a parent completing an activity. Tests shape
 * the backend stores before logging in. release marks a subject's plans as pushed and adds one
 * class homework for each plan, and submission adds a parent's answer. Screens are then reached by
 * tapping rows from the main screen. Assertions compare the visible texts with the backend stores
 * after each step.
 */
package com.zenderio.baby.ui.grow_plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.homework.StuSubmitHomeworkDetailActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

public class GrowPlanJobsTest extends AppHarness {

    @Test
    public void parentSeesThePushedPlansWithTheirActivities() {
        // Only subject 9801 is released, so the parent sees its plans and not 亲子阅读月.
        release("9801");
        StuGrowPlansActivity plans = plans(PARENT);
        List<String> seen = texts(plans);
        LocalDate today = LocalDate.now();
        assertTrue(seen.containsAll(Arrays.asList("成长计划", "认识图形", "在生活中发现圆形、三角形和正方形。", "上学期", "亲子日常", "我是解题小能手",
                "亲子游戏", "家里的图形", "布置于" + today.getMonthValue() + "月" + today.getDayOfMonth() + "日")));
        // Subject 9801 has two plans, and each shows 待完成 because nothing has been submitted.
        assertEquals(2, seen.stream().filter("待完成"::equals).count());
        assertFalse(seen.contains("亲子阅读月"));
        assertFalse(seen.contains("发送给学生"));

        tapRow(plans, "家里的图形");
        StuPlanDetailActivity detail = next(plans, StuPlanDetailActivity.class);
        assertEquals("9902", detail.getIntent().getStringExtra("planId"));
        assertEquals("2001", detail.getIntent().getStringExtra("classId"));
    }

    @Test
    public void teacherPushesAPlanToParents() {
        StuGrowPlansActivity plans = plans(TEACHER);
        List<String> seen = texts(plans);
        assertTrue(seen.containsAll(Arrays.asList("认识图形", "我是解题小能手", "家里的图形", "亲子阅读月", "共读共赏", "睡前故事")));
        // The teacher sees every subject, pushed or not; each unpushed subject has one 发送给学生
        // button, so two here.
        assertEquals(2, seen.stream().filter("发送给学生"::equals).count());

        row(plans, "认识图形").findViewById(R.id.tv_send_to_stu).performClick();
        idle();
        assertEquals(View.GONE, row(plans, "认识图形").findViewById(R.id.tv_send_to_stu).getVisibility());
        assertTrue(texts(plans).contains("本条已推送给家长"));
        // Two 0人已完成 labels appear, one for each plan of the pushed subject.
        assertEquals(2, texts(plans).stream().filter("0人已完成"::equals).count());
        assertEquals(1, texts(plans).stream().filter("发送给学生"::equals).count());
        // Only plans of subject 9801 become released, and one homework is created per plan, in
        // plan order 9901, 9902.
        for (JsonObject p : backend.store("growthPlans"))
            assertEquals(p.get("subjectId").getAsString().equals("9801") ? "1" : "0", p.get("isRelease").getAsString());
        assertEquals(Arrays.asList("9901", "9902"), Arrays.asList(backend.store("homework").get(0).get("planId").getAsString(),
                backend.store("homework").get(1).get("planId").getAsString()));

        // This adds 19 copies of the second subject, with ids 9810 to 9828, each with a copy of
        // the third plan, so the refreshed list runs past one page.
        for (int i = 10; i <= 28; i++) {
            JsonObject subject = backend.store("growthSubjects").get(1).deepCopy();
            subject.addProperty("subjectId", "98" + i);
            backend.store("growthSubjects").add(subject);
            JsonObject plan = backend.store("growthPlans").get(2).deepCopy();
            plan.addProperty("planId", "99" + i);
            plan.addProperty("subjectId", "98" + i);
            backend.store("growthPlans").add(plan);
        }
        ((SmartRefreshLayout) plans.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // The refresh loads a first page of 20 rows; pulling up past the end loads one more.
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(plans);
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void teacherSeesAnActivityAndTheClassmatesWhoCompletedIt() {
        release("9801");
        // A submission to h9901, the homework release made for plan 9901, shows up in the
        // teacher's detail as one completed child.
        submission("h9901", "数出了5个三角形");
        StuPlanDetailActivity detail = teacherDetail();
        assertTrue(texts(detail).containsAll(Arrays.asList("我是解题小能手", "家长带宝宝一起认识和点数图形的个数。", "亲子日常", "记录方式",
                "家长记录：图片方式", "已完成1人", "小明妈妈", "数出了5个三角形")));

        tapRow(detail, "数出了5个三角形");
        assertEquals("s1", next(detail, StuSubmitHomeworkDetailActivity.class).getIntent().getStringExtra("homeworkSubmitId"));
    }

    @Test
    public void teacherSeesWhoHasCompletedAnActivity() {
        release("9801");
        StuPlanDetailActivity detail = teacherDetail();
        click(detail, "查看完成情况");
        PlanCompeleteStatusActivity status = next(detail, PlanCompeleteStatusActivity.class);
        assertEquals("9901", status.getIntent().getStringExtra("planId"));
        assertTrue(texts(status).containsAll(Arrays.asList("完成情况", "已完成0人", "未完成1人", "小明")));
    }

    @Test
    public void parentCompletesAnActivity() {
        release("9801");
        StuGrowPlansActivity plans = plans(PARENT);
        tapRow(plans, "我是解题小能手");
        // The detail screen is built through a controller so it can later be paused, stopped and
        // brought back, as when returning from the publish screen.
        ActivityController<StuPlanDetailActivity> screen = Robolectric.buildActivity(StuPlanDetailActivity.class,
                org.robolectric.Shadows.shadowOf(plans).getNextStartedActivity()).setup();
        StuPlanDetailActivity detail = screen.get();
        assertTrue(texts(detail).containsAll(Arrays.asList("我是解题小能手", "其他小朋友完成情况", "去完成")));
        assertFalse(texts(detail).contains("查看完成情况"));

        click(detail, "去完成");
        // The detail screen is stopped while the publish screen is in front. restart and resume
        // below make it load its data again and show the submission.
        screen.pause().stop();
        PubDynamicActivity pub = next(detail, PubDynamicActivity.class);
        assertEquals("h9901", pub.getIntent().getStringExtra("homeworkId"));
        type(pub, "请提交亲子打卡...", "数出了5个三角形");
        click(pub, "发布");
        assertEquals("提交成功", toast());
        assertTrue(pub.isFinishing());
        screen.restart().start().resume();
        idle();

        assertTrue(texts(detail).containsAll(Arrays.asList("已完成", "小明妈妈", "数出了5个三角形")));
        assertFalse(texts(detail).contains("去完成"));
        JsonObject saved = backend.store("submissions").get(0);
        assertEquals("4001", saved.get("babyId").getAsString());
        // The submission text is stored under the key centent.
        assertEquals("数出了5个三角形", saved.get("centent").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    private StuGrowPlansActivity plans(String phone) {
        MainTabActivity main = login(phone);
        tapRow(main, "成长计划");
        return next(main, StuGrowPlansActivity.class);
    }

    private StuPlanDetailActivity teacherDetail() {
        StuGrowPlansActivity plans = plans(TEACHER);
        tapRow(plans, "我是解题小能手");
        return next(plans, StuPlanDetailActivity.class);
    }

    /** The subject's plans as the stand-in keeps them once pushed: released, each with its class homework "h" + planId. */
    private static void release(String subjectId) {
        // Plans of other subjects are left as they are.
        for (JsonObject p : backend.store("growthPlans")) {
            if (!p.get("subjectId").getAsString().equals(subjectId)) continue;
            p.addProperty("isRelease", "1");
            p.addProperty("planBeginTime", String.valueOf(java.time.Instant.now().toEpochMilli()));
            // Each pushed plan gets a class homework whose id is "h" followed by the plan id, so
            // plan 9901 gets h9901.
            backend.store("homework").add(record("homeworkId", "h" + p.get("planId").getAsString(), "userId", "3001", "classId", "2001",
                    "schoolId", "1001", "planId", p.get("planId").getAsString(), "title", "", "centent", "", "imgUrl", "", "dateTime", now()));
        }
    }

    /** 小明妈妈's submission "s1" for 小明. */
    private static void submission(String homeworkId, String text) {
        // The submission is made by user 3002 for baby 4001, unreviewed and not open, with an
        // empty likers list added below.
        JsonObject s = record("homeworkSubmitId", "s1", "homeworkId", homeworkId, "babyId", "4001", "userId", "3002", "title", "",
                "centent", text, "imgUrl", "", "isOpen", "0", "honorLabel", "", "isReview", "0", "dateTime", now());
        s.add("likers", new JsonArray());
        backend.store("submissions").add(s);
    }

    private static JsonObject record(String... kv) {
        JsonObject o = new JsonObject();
        // The arguments are read as key, value pairs. An odd count makes kv[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static String now() {
        // The format is the same date-time text used by the seeded records.
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The list row (the nearest RecyclerView's child) that shows {@code text}. */
    private static View row(Activity activity, String text) {
        View v = find(activity, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void tapRow(Activity activity, String text) {
        // idle lets the row's click handler and any screen it starts run before the caller checks.
        row(activity, text).performClick();
        idle();
    }
}
