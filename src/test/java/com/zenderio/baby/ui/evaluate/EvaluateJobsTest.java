/*
 * Drives the teacher's development evaluation flow end to end against the backend. The tests cover
 * listing evaluations per term, batch-scoring the pending one, previewing and editing a child's
 * scores, submitting, and sending results to parents. Each test seeds finished evaluations into
 * the evaluationReleases and evaluationRecords stores through finished, walks the screens with
 * AppHarness helpers, and checks both the visible texts and what the backend stored. Rating bars
 * are read and tapped through their star image children, found next to the item text.
 */
package com.zenderio.baby.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class EvaluateJobsTest extends AppHarness {
    /**
     * Title of the pending evaluation as the list shows it: its term name followed by "总结评估", the
     * same pattern the finished rows use.
     */
    private static final String PENDING = "2026学年上学期期中评估总结评估";

    @Test
    public void evaluationListPerTerm() {
        finished("9502", "2025学年下学期期末评估", "1", "3", "3", "3", "3");
        TeaEvaluateEnterActivity list = openList();
        // texts returns visible text in view-tree order, so this fixes the whole list layout. It
        // expects the heading, then the pending section with its row, then the finished section
        // with the seeded 9502 row, shown as sent because its isSend is "1".
        assertEquals(List.of("发展评估", "待评估项", PENDING, "待发送", "2026学年上学期期中评估", "0",
                "已完成评估", "2025学年下学期期末评估总结评估", "已发送给家长", "2025学年下学期期末评估", "1"), texts(list));

        clickRow(list, PENDING);
        assertEquals("9501", next(list, EvaUnDoneDetailActivity.class).getIntent().getStringExtra("evaluateId"));
        clickRow(list, "2025学年下学期期末评估总结评估");
        assertEquals("9502", next(list, EvaDoneDetailActivity.class).getIntent().getStringExtra("evaluateId"));
    }

    @Test
    public void teacherBatchEvaluatesPreviewsEditsAndSubmits() {
        TeaEvaluateEnterActivity list = openList();
        clickRow(list, PENDING);
        EvaUnDoneDetailActivity detail = next(list, EvaUnDoneDetailActivity.class);
        // The detail reports four items, but the fourth item's text is not on screen.
        assertTrue(texts(detail).containsAll(List.of("学期：2026学年上学期期中评估", "查看全部共（4）", "能独立进餐，不挑食", "愿意和小朋友一起游戏")));
        assertFalse(texts(detail).contains("喜欢唱歌、画画等艺术活动"));

        click(detail, "开始评估");
        EvaUnDoneBatchActivity batch = next(detail, EvaUnDoneBatchActivity.class);
        // Batch scoring starts on item 1 of 4 with 小明 shown at three stars; the single-choice
        // dialog then lowers that to one star.
        assertTrue(texts(batch).containsAll(List.of("已完成1/4", "能独立进餐，不挑食", "小明", "三星", "下一条")));
        clickRow(batch, "小明");
        pick("一星");
        assertTrue(texts(batch).contains("一星"));
        click(batch, "下一条");
        assertTrue(texts(batch).containsAll(List.of("已完成2/4", "能安静地听别人讲话", "三星")));
        click(batch, "下一条");
        click(batch, "下一条");
        // Three taps walk from item 2 to item 4. Reaching the last item must not leave the screen;
        // it only brings up 完成并预览.
        assertNull(shadowOf(batch).getNextStartedActivity());
        assertTrue(texts(batch).containsAll(List.of("已完成4/4", "完成并预览")));
        click(batch, "完成并预览");
        EvaUnDonePreviewActivity preview = next(batch, EvaUnDonePreviewActivity.class);
        assertTrue(texts(preview).containsAll(List.of("评估预览", "小明", "有1条要加油")));

        clickRow(preview, "小明");
        EvaUnDoneEditScoreActivity edit = next(preview, EvaUnDoneEditScoreActivity.class);
        assertEquals("1/3", stars(edit, "能独立进餐，不挑食"));
        assertEquals("3/3", stars(edit, "愿意和小朋友一起游戏"));
        // star is 1-based. These calls set the third item to one star and the fourth to two, so
        // the saved answers become [1,3,1,2].
        star(edit, "愿意和小朋友一起游戏", 1);
        star(edit, "喜欢唱歌、画画等艺术活动", 2);
        click(edit, "确定");
        assertTrue(edit.isFinishing());
        // The 要加油 counts here and below equal the number of one-star answers: [1,3,3,3] gives 1,
        // [1,3,1,2] gives 2, and [3,1,2,3] gives 1, so a two-star answer is not counted.
        assertTrue(texts(preview).contains("有2条要加油"));

        click(preview, "确定");
        EvaSucessActivity done = next(preview, EvaSucessActivity.class);
        assertEquals("[\"1\",\"3\",\"1\",\"2\"]", answers(backend.store("evaluationRecords").get(0)));
        assertEquals("1", release("9501").get("isDone").getAsString());
        click(done, "暂不发送");
        list = next(done, TeaEvaluateEnterActivity.class);
        assertTrue(texts(list).containsAll(List.of("已完成评估", PENDING, "待发送")));
        // Choosing not to send leaves isSend at "0", and the row in the finished section is still
        // marked 待发送.
        assertEquals("0", release("9501").get("isSend").getAsString());
    }

    @Test
    public void teacherSendsResultsToParents() {
        finished("9502", "2025学年下学期期末评估", "0", "3", "3", "3", "3");
        finished("9503", "2025学年上学期期末评估", "0", "3", "3", "3", "3");
        login(TEACHER);
        EvaSucessActivity done = start(new Intent(RuntimeEnvironment.getApplication(), EvaSucessActivity.class)
                .putExtras(EvaSucessActivity.getBundle("9502")), EvaSucessActivity.class);
        click(done, "发送给家长");
        TeaEvaluateEnterActivity list = next(done, TeaEvaluateEnterActivity.class);
        assertTrue(texts(list).containsAll(List.of("已发送给家长", "待发送")));
        assertEquals("1", release("9502").get("isSend").getAsString());

        clickRow(list, "2025学年上学期期末评估总结评估");
        EvaDoneDetailActivity detail = next(list, EvaDoneDetailActivity.class);
        assertTrue(texts(detail).contains("仅老师可见"));
        click(detail, "发送给家长");
        assertTrue(texts(detail).contains("已发送给家长"));
        assertFalse(texts(detail).contains("发送给家长"));
        assertEquals("1", release("9503").get("isSend").getAsString());
        // One notice per sent release goes to user 3002, so two exist after sending 9502 and 9503.
        assertEquals(2, backend.store("notices").stream().filter(n -> n.get("userId").getAsString().equals("3002")
                && n.get("subject").getAsString().equals("发展评估结果")).count());
    }

    @Test
    public void teacherViewsAFinishedEvaluationAndAChildsScores() {
        finished("9502", "2025学年下学期期末评估", "1", "3", "1", "2", "3");
        TeaEvaluateEnterActivity list = openList();
        clickRow(list, "2025学年下学期期末评估总结评估");
        EvaDoneDetailActivity detail = next(list, EvaDoneDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of("学期：2025学年下学期期末评估", "完成日期：2027-07-01 10:00:00", "已发送给家长",
                "能独立进餐，不挑食", "能安静地听别人讲话", "愿意和小朋友一起游戏", "小明", "有1条要加油")));
        assertFalse(texts(detail).contains("喜欢唱歌、画画等艺术活动"));
        // The send button is absent because this seeded release already has isSend "1".
        assertFalse(texts(detail).contains("发送给家长"));

        clickRow(detail, "小明");
        EvaDoneViewStuScoreActivity scores = next(detail, EvaDoneViewStuScoreActivity.class);
        assertTrue(texts(scores).containsAll(List.of("评估详情", "小明")));
        assertEquals("3/3", stars(scores, "能独立进餐，不挑食"));
        assertEquals("1/3", stars(scores, "能安静地听别人讲话"));
        assertEquals("2/3", stars(scores, "愿意和小朋友一起游戏"));
        assertEquals("3/3", stars(scores, "喜欢唱歌、画画等艺术活动"));
        // Tapping a star on this view leaves the item at one star, so the scores view is
        // read-only.
        star(scores, "能安静地听别人讲话", 3);
        assertEquals("1/3", stars(scores, "能安静地听别人讲话"));
    }

    private TeaEvaluateEnterActivity openList() {
        MainTabActivity main = login(TEACHER);
        clickRow(main, "发展评估");
        return next(main, TeaEvaluateEnterActivity.class);
    }

    /** A finished evaluation of the class (小明's answers for the four library items), as submitEva leaves it. */
    private static void finished(String id, String termName, String isSend, String... answers) {
        JsonObject e = new JsonObject();
        // The release is seeded as already done and takes the caller's isSend, so only the send
        // state varies between tests.
        for (String[] kv : new String[][]{{"evaluationReleaseId", id}, {"classId", "2001"}, {"schoolId", "1001"}, {"termName", termName},
                {"isDone", "1"}, {"isSend", isSend}, {"evaDateTime", "2027-07-01 10:00:00"}}) {
            e.addProperty(kv[0], kv[1]);
        }
        backend.store("evaluationReleases").add(e);
        JsonArray list = new JsonArray();
        // Answers map to library ids in order from 9601, so answers[1] is stored for 9602. The
        // record belongs to baby 4001 and user 3001, and its id is "r" plus the release id.
        for (int i = 0; i < answers.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("evaluation_library_id", String.valueOf(9601 + i));
            a.addProperty("answer", answers[i]);
            list.add(a);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("evaluationRecordId", "r" + id);
        rec.addProperty("evaluationReleaseId", id);
        rec.addProperty("babyId", "4001");
        rec.addProperty("userId", "3001");
        rec.add("answers", list);
        backend.store("evaluationRecords").add(rec);
    }

    private static JsonObject release(String id) {
        return backend.store("evaluationReleases").stream().filter(e -> e.get("evaluationReleaseId").getAsString().equals(id)).findFirst().get();
    }

    private static String answers(JsonObject rec) {
        JsonArray out = new JsonArray();
        // Collects only the answer values in stored order, for example ["1","3","1","2"] for the
        // submitted record.
        for (com.google.gson.JsonElement a : rec.getAsJsonArray("answers")) {
            out.add(a.getAsJsonObject().get("answer"));
        }
        return out.toString();
    }

    /** Picks an option of the open single-choice dialog. */
    private static void pick(String label) {
        // Assumes the latest dialog is an AlertDialog. Every row whose label matches is clicked,
        // with its child view taken at the same index as its position.
        ListView l = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < l.getCount(); i++) {
            if (label.equals(String.valueOf(l.getItemAtPosition(i)))) {
                l.performItemClick(l.getChildAt(i), i, i);
            }
        }
        idle();
    }

    /** The rating bar under the score item showing {@code content}. */
    private static ViewGroup bar(Activity activity, String content) {
        // The rating bar must be a sibling of the item's text view, since it is looked up by
        // R.id.rb_score under that view's parent.
        return ((View) find(activity, content).getParent()).findViewById(R.id.rb_score);
    }

    /** The filled stars of the item's rating bar, out of its stars: "2/3". */
    private static String stars(Activity activity, String content) {
        ViewGroup bar = bar(activity, content);
        int n = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            ImageView star = (ImageView) bar.getChildAt(i);
            // A star counts as filled when its drawable was created from btn_star_big_on. With
            // three children and two filled, this returns "2/3".
            n += shadowOf(star.getDrawable()).getCreatedFromResId() == android.R.drawable.btn_star_big_on ? 1 : 0;
        }
        return n + "/" + bar.getChildCount();
    }

    /** Taps the n-th star (1-based) of the item's rating bar. */
    private static void star(Activity activity, String content, int n) {
        // n is 1-based, so n = 3 taps child index 2. idle lets the screen react before the next
        // check.
        bar(activity, content).getChildAt(n - 1).performClick();
        idle();
    }
}
