/*
 * Drives the weekly menu and timetable screens through the app as a parent and as a teacher,
 * checking what they show and what they write back. Each test seeds day records into the backend's
 * "cookbooks" or "weekPlans" collection with day, then opens a list screen from the main tab and
 * pages between weeks. Edit and copy actions are checked by reading the stored record for a date
 * back with stored. Every week is anchored at the Monday of the current ISO week, so seeded dates
 * and expected dates agree whichever weekday the tests run on.
 */
package com.zenderio.baby.ui.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.main.MainTabActivity;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

public class FoodJobsTest extends AppHarness {

    @Test
    public void weeklyMenu() {
        // with(DayOfWeek.MONDAY) stays inside the current Monday-to-Sunday week, so on a Sunday it
        // moves back six days rather than forward one.
        LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
        day("cookbooks", mon, "breakfast", "小米粥", "lunch", "番茄炒蛋");
        // The following week's record is only on screen after 下一周, and the last assertion checks
        // that this week's dish has gone.
        day("cookbooks", mon.plusWeeks(1), "breakfast", "豆浆", "lunch", "红烧鱼");

        FoodListActivity list = next(login(PARENT), FoodListActivity.class, "校园食谱");
        assertTrue(texts(list).containsAll(List.of("小一班食谱", mon.toString(), "小米粥", "番茄炒蛋")));
        click(list, "下一周");
        assertTrue(texts(list).containsAll(List.of(mon.plusWeeks(1).toString(), "豆浆", "红烧鱼")));
        assertFalse(texts(list).contains("小米粥"));
    }

    @Test
    public void teacherEditsNextWeeksMenu() {
        FoodListActivity list = next(login(TEACHER), FoodListActivity.class, "校园食谱");
        // The header's right icon must be tapped first so that the 编辑计划表 entry exists to be
        // clicked.
        list.findViewById(R.id.iv_right_icon).performClick();
        click(list, "编辑计划表");
        FoodEditActivity edit = next(list, FoodEditActivity.class);
        // With every field still empty the save is refused with 请填写内容, and the same edit screen is
        // reused below.
        click(edit, "确定");
        assertEquals("请填写内容", toast());

        // Field index is 2 × weekday offset + 0 for the first field or 1 for the second, so 0 is
        // Monday's breakfast and 5 = 2 × 2 + 1 is Wednesday's lunch, as the assertions confirm.
        fields(edit).get(0).setText("鸡蛋羹");
        fields(edit).get(5).setText("水饺");
        click(edit, "确定");
        assertEquals("添加成功", toast());
        assertTrue(edit.isFinishing());
        // The editor writes the next week's plan, so expected dates start from the following
        // Monday.
        LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        assertEquals("鸡蛋羹", stored("cookbooks", mon, "breakfast"));
        assertEquals("水饺", stored("cookbooks", mon.plusDays(2), "lunch"));
    }

    @Test
    public void teacherCopiesLastWeeksMenu() {
        LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
        day("cookbooks", mon.minusWeeks(1), "breakfast", "馒头", "lunch", "米饭");
        FoodListActivity list = next(login(TEACHER), FoodListActivity.class, "校园食谱");
        list.findViewById(R.id.iv_right_icon).performClick();
        click(list, "复制上周");
        assertEquals("复制成功", toast());
        // Last week's Monday record is copied onto this week's Monday.
        assertEquals("米饭", stored("cookbooks", mon, "lunch"));
        // Going back one week and forward again ends on the current week, whose list must then
        // show the copied day.
        click(list, "上一周");
        click(list, "下一周");
        assertTrue(texts(list).containsAll(List.of("小一班食谱", mon.toString(), "馒头", "米饭")));
    }

    @Test
    public void weeklyTimetable() {
        LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
        // Timetable days use forenoon/afternoon fields, and records are seeded for this Tuesday
        // and last Monday.
        day("weekPlans", mon.plusDays(1), "forenoon", "儿歌", "afternoon", "户外游戏");
        day("weekPlans", mon.minusWeeks(1), "forenoon", "绘本", "afternoon", "手工");

        KebiaoListActivity list = next(login(PARENT), KebiaoListActivity.class, "宝宝课表");
        assertTrue(texts(list).containsAll(List.of("小一班课表", mon.plusDays(1).toString(), "儿歌", "户外游戏")));
        click(list, "上一周");
        assertTrue(texts(list).containsAll(List.of(mon.minusWeeks(1).toString(), "绘本", "手工")));
        assertFalse(texts(list).contains("儿歌"));
    }

    @Test
    public void teacherEditsNextWeeksTimetable() {
        // The teacher reaches the same list screen through the 班级课表 entry; the parent uses 宝宝课表.
        KebiaoListActivity list = next(login(TEACHER), KebiaoListActivity.class, "班级课表");
        list.findViewById(R.id.iv_right_icon).performClick();
        click(list, "编辑计划表");
        KebiaoEditActivity edit = next(list, KebiaoEditActivity.class);
        // Indexes 8 and 9 are 2 × 4 + 0 and 2 × 4 + 1, Friday's two fields, which matches fri
        // below.
        fields(edit).get(8).setText("音乐");
        fields(edit).get(9).setText("体育");
        click(edit, "确定");
        assertEquals("添加成功", toast());
        assertTrue(edit.isFinishing());
        LocalDate fri = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1).plusDays(4);
        assertEquals("音乐", stored("weekPlans", fri, "forenoon"));
        assertEquals("体育", stored("weekPlans", fri, "afternoon"));
    }

    @Test
    public void teacherCopiesLastWeeksTimetable() {
        LocalDate mon = LocalDate.now().with(DayOfWeek.MONDAY);
        // Last week's Thursday should land on this week's Thursday after 复制上周.
        day("weekPlans", mon.minusWeeks(1).plusDays(3), "forenoon", "数学", "afternoon", "美术");
        KebiaoListActivity list = next(login(TEACHER), KebiaoListActivity.class, "班级课表");
        list.findViewById(R.id.iv_right_icon).performClick();
        click(list, "复制上周");
        assertEquals("复制成功", toast());
        assertEquals("美术", stored("weekPlans", mon.plusDays(3), "afternoon"));
        // Forward then back returns to the current week before checking the copied entry.
        click(list, "下一周");
        click(list, "上一周");
        assertTrue(texts(list).containsAll(List.of(mon.plusDays(3).toString(), "数学", "美术")));
    }

    /** Taps a function of the 校园 grid and brings up the screen it opens. */
    private <T extends Activity> T next(MainTabActivity main, Class<T> cls, String function) {
        // The harness's next is called with the main screen to pick up the activity that the row
        // click started.
        clickRow(main, function);
        return next(main, cls);
    }

    /** The edit screen's fields: Monday to Friday, two per day. */
    private static List<EditText> fields(Activity edit) {
        // Each child of layout_content yields its two fields in order, so child i fills positions
        // 2i and 2i+1.
        List<EditText> out = new java.util.ArrayList<>();
        ViewGroup days = edit.findViewById(R.id.layout_content);
        for (int i = 0; i < days.getChildCount(); i++) {
            out.add(days.getChildAt(i).findViewById(R.id.tv_before_content));
            out.add(days.getChildAt(i).findViewById(R.id.tv_after_content));
        }
        return out;
    }

    /**
     * Scans the collection in insertion order and returns the field of the first record whose
     * dateTime equals the ISO date; it returns null when no record has that date.
     */
    private static String stored(String collection, LocalDate date, String field) {
        for (JsonObject o : backend.store(collection)) {
            if (o.get("dateTime").getAsString().equals(date.toString())) {
                return o.get(field).getAsString();
            }
        }
        return null;
    }

    private static void day(String collection, LocalDate date, String... kv) {
        JsonObject o = new JsonObject();
        // dayId is "d" followed by the ISO date, and every seeded record belongs to class 2001.
        o.addProperty("dayId", "d" + date);
        o.addProperty("classId", "2001");
        o.addProperty("dateTime", date.toString());
        // kv alternates key and value, so it needs an even length; an odd one throws on the last
        // key.
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        // Records are appended without deduplication, so for two records on one date stored
        // returns the earlier one.
        backend.store(collection).add(o);
    }
}
