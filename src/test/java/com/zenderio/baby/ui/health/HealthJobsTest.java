/*
 * Drives the health daily-report screens end to end through the shared app harness. A parent fills
 * in and submits today's survey, then browses past reports and opens one, and a teacher browses a
 * class day and opens a child's report. Tests seed or read the backend's "healthRecords" store
 * directly. record builds entries in the shape a submit leaves, and answers flattens a stored
 * record's answers for comparison. Each screen is reached by logging in, tapping a row of the main
 * grid and taking the activity that tap started.
 */
package com.zenderio.baby.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.ui.main.MainTabActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

public class HealthJobsTest extends AppHarness {

    @Test
    public void parentFillsTodaysSurvey() {
        // The parent's grid opens the edit screen directly, and its header must show the seeded
        // child, gender and class, with today's date as the fill-in date.
        HealthDayEditActivity edit = next(login(PARENT), HealthDayEditActivity.class, "健康日报");
        assertTrue(texts(edit).containsAll(List.of("小明", "男", "小一班", "填报日期：" + LocalDate.now(), "宝宝今天的体温")));
        click(edit, "提交");
        assertEquals("请填完所有选项后再提交", toast());
        click(edit, "37.3℃以下");
        click(edit, "有");
        click(edit, "良好");
        click(edit, "提交");
        // With three of the four questions answered the submit is still refused, so every question
        // needs an answer before saving.
        assertEquals("请填完所有选项后再提交", toast());

        click(edit, "否");
        click(edit, "提交");
        // The first complete submit only shows a confirmation text; a second tap on the same
        // button actually saves and closes the screen.
        assertTrue(texts(edit).contains("提交后不能修改"));
        click(edit, "提交");
        assertEquals("提交成功", toast());
        assertTrue(edit.isFinishing());
        JsonObject rec = backend.store("healthRecords").get(0);
        assertEquals("4001", rec.get("babyId").getAsString());
        assertEquals("1", rec.get("isWarning").getAsString());
        // The four taps are stored as option indexes in question order, and this set of answers is
        // saved with isWarning "1".
        assertEquals("[\"0\",\"1\",\"0\",\"0\"]", answers(rec));
    }

    @Test
    public void parentSeesSurveyHistoryAndADaysAnswers() {
        LocalDate day1 = LocalDate.now().minusDays(2), day2 = LocalDate.now().minusDays(1);
        // isWarning "0" or "1" decides whether the history row for that day shows 正常 or 异常.
        record(day1, "0", "0", "0", "0", "0");
        record(day2, "1", "1", "0", "2", "0");
        HealthDayEditActivity edit = next(login(PARENT), HealthDayEditActivity.class, "健康日报");
        click(edit, "填写历史");
        HealthSurvyHisListActivity history = next(edit, HealthSurvyHisListActivity.class);
        // History is listed newest first: yesterday's warning record comes before the normal
        // record from the day before.
        assertEquals(List.of("填报历史", day2.toString(), "异常", day1.toString(), "正常"), texts(history));

        clickRow(history, day2.toString());
        HealthHisDetailActivity detail = next(history, HealthHisDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of("小明", "填报日期：" + day2, "已提交")));
        assertFalse(find(detail, "已提交").isEnabled());
        // Answers select options by index: day2's first answer "1" picks the second temperature
        // option, and its third answer "2" picks 较差.
        assertTrue(find(detail, "37.3℃及以上").isSelected());
        assertTrue(find(detail, "较差").isSelected());
        assertFalse(find(detail, "良好").isSelected());
        // The detail is read-only, so tapping another option leaves the selection unchanged.
        find(detail, "良好").performClick();
        assertFalse(find(detail, "良好").isSelected());
    }

    @Test
    public void teacherSeesTheClassDayAndAChildsRecord() {
        record(LocalDate.now(), "1", "0", "1", "0", "0");
        TeaSurvyListActivity list = next(login(TEACHER), TeaSurvyListActivity.class, "健康日报");
        assertTrue(texts(list).containsAll(List.of(LocalDate.now().toString(), "小明", "异常")));
        // Yesterday has no record, so the submitted list shows no child until the 未提交 tab is
        // chosen.
        click(list, "前一天");
        assertTrue(texts(list).contains(LocalDate.now().minusDays(1).toString()));
        assertFalse(texts(list).contains("小明"));
        click(list, "未提交");
        assertTrue(texts(list).contains("小明"));
        // Back on today the child has submitted, so the unsubmitted tab is empty; the test
        // switches back to 已提交 before opening the row.
        click(list, "后一天");
        assertFalse(texts(list).contains("小明"));
        click(list, "已提交");

        clickRow(list, "小明");
        HealthHisDetailActivity detail = next(list, HealthHisDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of("小明", "男", "小一班", "已提交")));
        // Answers "0" and "1" for the first two questions select 37.3℃以下 and 有.
        assertTrue(find(detail, "有").isSelected());
        assertTrue(find(detail, "37.3℃以下").isSelected());
    }

    /** A health record of 小明 on the seed's survey, as a parent's submit leaves it. */
    private static void record(LocalDate date, String warning, String... answers) {
        // Each answer gets question id 9101 plus its position, so the third answer is tied to
        // 9103.
        JsonArray list = new JsonArray();
        for (int i = 0; i < answers.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("survey_question_id", String.valueOf(9101 + i));
            a.addProperty("answer", answers[i]);
            list.add(a);
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("healthRecordId", "h" + date);
        rec.addProperty("babyId", "4001");
        rec.addProperty("surveyTemplateId", "9001");
        rec.addProperty("submitDate", date + " 08:00:00");
        rec.add("answerList", list);
        rec.addProperty("isWarning", warning);
        rec.addProperty("userId", "3002");
        // The record goes straight into the backend store, so the screens load it as saved data.
        backend.store("healthRecords").add(rec);
    }

    /**
     * Collects each entry's answer in list order into a new array, whose compact JSON text is what
     * the assertions compare, e.g. ["0","1","0","0"].
     */
    private static String answers(JsonObject rec) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement a : rec.getAsJsonArray("answerList")) {
            out.add(a.getAsJsonObject().get("answer"));
        }
        return out.toString();
    }

    /** Taps a function of the 校园 grid and brings up the screen it opens. */
    private <T extends Activity> T next(MainTabActivity main, Class<T> cls, String function) {
        // Hands over to the harness's two-argument next, which returns the activity the tap
        // started.
        clickRow(main, function);
        return next(main, cls);
    }
}
