/*
 * Covers the attendance screens. A parent punches in or out by location, checks the monthly
 * calendar counts, and requests or withdraws make-up punches; a teacher views a class day and
 * decides requests. attendance supplies the device position through two system properties set
 * before login, and the @After method clears them. The same helper grants or withholds location
 * permission on the Robolectric application. Tests read the backend's "punches" and "repairs"
 * stores to check what a screen saved. Teacher steps that follow parent steps go through
 * teacherPhone, which drops the app's event bus and user cache before the teacher logs in.
 */
package com.zenderio.baby.ui.kaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.main.MainTabActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

public class AttendanceJobsTest extends AppHarness {
    // seed.json: the school at 39.908700,116.397500 with a 500 m range; 0.02° north is about 2.2 km away
    private static final String SCHOOL_LAT = "39.908700", FAR_LAT = "39.928700", LNG = "116.397500";

    @After
    public void leaveNoPosition() {
        // Clearing both keys keeps one test's position from carrying into the next.
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    @Test
    public void parentPunchesInsideTheSchoolRange() {
        MyKaoqinActivity kq = attendance(SCHOOL_LAT, true);
        List<String> shown = texts(kq);
        assertTrue(shown.containsAll(List.of("小明", "小一班", "上学时间：08:30", "放学时间：17:00", "已进入考勤范围")));
        // Before noon the button is the arrival punch, and after that the departure punch.
        assertTrue(shown.contains(LocalTime.now().getHour() < 12 ? "上学打卡" : "放学打卡"));

        kq.findViewById(R.id.view_top_circle).performClick();
        assertTrue(texts(kq).contains("打卡成功"));
        List<JsonObject> punches = backend.store("punches");
        assertEquals(1, punches.size());
        String half = LocalTime.now().getHour() < 12 ? "Forenoon" : "Afternoon";
        // The punch field names carry the half of the day, e.g. dkForenoonLatitude before noon.
        assertEquals(39.9087, Double.parseDouble(str(punches.get(0), "dk" + half + "Latitude")), 1e-6);

        // A newly started screen reloads today's punch and shows its stored time and position.
        List<String> again = texts(start(MyKaoqinActivity.class));
        assertTrue(again.contains("打卡时间：" + str(punches.get(0), "dk" + half + "Date")));
        assertFalse(again.contains("打卡时间：null"));
        // The stored latitude is shown with six decimals beside the longitude, so 39.9087 reads
        // 39.908700,116.397500.
        assertTrue(again.contains(String.format("%.6f,%s", Double.parseDouble(str(punches.get(0), "dk" + half + "Latitude")), LNG)));
    }

    @Test
    public void outsideTheRangeTheParentIsSentNearerAndReLocatesThere() {
        MyKaoqinActivity kq = attendance(FAR_LAT, true);
        assertTrue(texts(kq).contains("未进入考勤范围"));
        kq.findViewById(R.id.view_top_circle).performClick();
        // Outside the range the tap is refused with a message and no punch is stored.
        assertTrue(texts(kq).contains("请到学校附近500m范围内打卡"));
        assertTrue(backend.store("punches").isEmpty());

        // Moving the position to the school and pressing 重新定位 reads the properties again and flips
        // the status.
        System.setProperty("amap.latitude", SCHOOL_LAT);
        click(kq, "重新定位");
        assertEquals("已刷新", toast());
        assertTrue(texts(kq).contains("已进入考勤范围"));
    }

    @Test
    public void refusedLocationPermissionClosesTheScreen() {
        MyKaoqinActivity kq = attendance(SCHOOL_LAT, false);
        // Without a grant the screen requests permission, and the test answers the recorded
        // request with denials.
        ShadowActivity.PermissionsRequest ask = shadowOf(kq).getLastRequestedPermission();
        kq.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("获取定位权限失败", toast());
        assertTrue(kq.isFinishing());
    }

    @Test
    public void monthlyCalendarCountsAndColoursTheDays() {
        MyKaoqinActivity kq = attendance(SCHOOL_LAT, true);
        LocalDate today = LocalDate.now(), last = today.withDayOfMonth(1).minusMonths(1);
        // Absent days this month are the weekdays from the 1st up to, but not including, today.
        assertEquals(weekdays(today.withDayOfMonth(1), today) + "", text(kq, R.id.tv_queqin_days));
        kq.findViewById(R.id.iv_month_pre).performClick();
        assertEquals(last.getYear() + "年" + last.getMonthValue() + "月", text(kq, R.id.tv_year_month));
        // A whole past month with no punches counts every weekday as absent, with no attended or
        // leave days.
        assertEquals(weekdays(last, last.plusMonths(1)) + "", text(kq, R.id.tv_queqin_days));
        assertEquals("0", text(kq, R.id.tv_chuqian_days));
        assertEquals("0", text(kq, R.id.tv_leave_days));
        int monday = last.with(TemporalAdjusters.firstInMonth(DayOfWeek.MONDAY)).getDayOfMonth();
        // The first Monday of last month, an absent day, is drawn in this colour.
        assertEquals(0xffEA4689, ((GradientDrawable) cell(kq, monday).getBackground()).getColor().getDefaultColor());

        // Tapping the month title jumps back to the current month.
        click(kq, last.getYear() + "年" + last.getMonthValue() + "月");
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(kq, R.id.tv_year_month));
    }

    @Test
    public void parentAppliesForAMakeUpPunch() {
        ApplyBukaActivity buka = makeUpScreen();
        int days = ((RecyclerView) buka.findViewById(R.id.rv_apply_date)).getAdapter().getItemCount();
        assertTrue(texts(buka).contains("宝宝本月缺勤打卡" + days + "天"));
        click(buka, "提交");
        assertEquals("请选择需要补卡的日期", toast());
        // Choosing a day is not enough: the submit is refused until an approver is chosen.
        click(buka, day(buka, 0));
        click(buka, "提交");
        assertEquals("请选择审批人", toast());

        String day = applyFor(buka, 0);
        assertEquals("提交成功", toast());
        JsonObject x = backend.store("repairs").get(0);
        // The request keeps the day, the approver's id 3001, type "3" and state "0".
        assertEquals(List.of(day, "3001", "3", "0"), List.of(str(x, "dateTime"), str(x, "approvalUserId"), str(x, "type"), str(x, "state")));
        click(buka, day);
        // The same day cannot be requested again while its request is pending.
        assertEquals("当天补卡已提交，请等待审批", toast());
    }

    @Test
    public void parentSeesAndWithdrawsAMakeUpRequest() {
        ApplyBukaActivity buka = makeUpScreen();
        String day = applyFor(buka, 0);
        click(buka, "补卡记录");
        KaoqinListActivity list = next(buka, KaoqinListActivity.class);
        assertTrue(texts(list).containsAll(List.of("小明", "未审批", day + "未补打卡")));

        tapRow(list, day + "未补打卡");
        KaoqinDetailActivity detail = next(list, KaoqinDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of("小明", "全天打卡异常", day, "未审批")));
        click(detail, "撤销申请");
        // Withdrawing sets the request's state to "6" and closes the detail.
        assertEquals("6", str(backend.store("repairs").get(0), "state"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void teacherSeesTheClassAttendanceOfADay() throws Exception {
        // The parent punches first, so the teacher's class has one child present.
        attendance(SCHOOL_LAT, true).findViewById(R.id.view_top_circle).performClick();
        MainTabActivity main = teacherPhone();
        tapRow(main, "学生考勤");
        TeaKaoqinActivity tea = next(main, TeaKaoqinActivity.class);
        // One of one children present shows 100%, with the total as the separate text " / 1" and
        // no bare "/".
        assertTrue(texts(tea).containsAll(List.of("阳光幼儿园", "小一班", LocalDate.now().toString(), "100%", "1", " / 1", "小明", "已打卡")));
        assertFalse(texts(tea).contains("/"));

        // The arrows on this screen step by day, and tomorrow counts no absences.
        tea.findViewById(R.id.iv_month_next).performClick();
        assertEquals("0", text(tea, R.id.tv_queqin_days));
        LocalDate day = LocalDate.now().plusDays(1);
        // Steps back from tomorrow to the latest weekday before today. Starting on a Monday this
        // passes today, Sunday and Saturday and stops on Friday.
        do {
            tea.findViewById(R.id.iv_month_pre).performClick();
            day = day.minusDays(1);
        } while (!day.isBefore(LocalDate.now()) || day.getDayOfWeek().getValue() > 5);
        // That school day has no punch, so it reads 0% and 未打卡.
        assertTrue(texts(tea).containsAll(List.of(day.toString(), "0%", "未打卡")));
        // Stepping back to the Saturday before it, a weekend day, gives zero absences.
        while (day.getDayOfWeek() != DayOfWeek.SATURDAY) {
            tea.findViewById(R.id.iv_month_pre).performClick();
            day = day.minusDays(1);
        }
        assertEquals("0", text(tea, R.id.tv_queqin_days));
    }

    @Test
    public void teacherApprovesOneMakeUpAndRefusesAnother() throws Exception {
        ApplyBukaActivity buka = makeUpScreen();
        // Two requests need two selectable days, and the test is skipped otherwise.
        assumeTrue("two school days before today this month", ((RecyclerView) buka.findViewById(R.id.rv_apply_date)).getAdapter().getItemCount() > 1);
        String first = applyFor(buka, 0), second = applyFor(buka, 1);
        MainTabActivity main = teacherPhone();
        tapRow(main, "我的审批");
        TeaApprovalEnterActivity enter = next(main, TeaApprovalEnterActivity.class);
        click(enter, "补打卡审批");

        // Each decision opens the first pending row, so the second call gets the request left
        // after the first.
        String approved = decide(enter, "批准补打卡"), refused = decide(enter, "不同意");
        assertEquals("1", str(repair(approved), "state"));
        assertEquals("2", str(repair(refused), "state"));
        // With both requests decided, the pending page is empty.
        assertEquals("暂时没有数据哦", toast());
        // The approved tab of the same page lists both outcomes.
        page(enter, 1).findViewById(R.id.tv_has_approved).performClick();
        assertTrue(texts(enter).containsAll(List.of("审批通过", "审批未通过")));
    }

    // ------------------------------------------------------------------ helpers

    private ApplyBukaActivity makeUpScreen() {
        MyKaoqinActivity kq = attendance(SCHOOL_LAT, true);
        click(kq, "申请补卡");
        ApplyBukaActivity buka = next(kq, ApplyBukaActivity.class);
        // Early in a month there may be no earlier school day; the test is then skipped rather
        // than failed.
        assumeTrue("a school day before today this month", ((RecyclerView) buka.findViewById(R.id.rv_apply_date)).getAdapter().getItemCount() > 0);
        return buka;
    }

    /** Picks the i-th abnormal day and the class teacher, then submits; gives the day. */
    private String applyFor(ApplyBukaActivity buka, int i) {
        // The day's text is read first, because the same text is then used to find and tap its
        // row.
        String day = day(buka, i);
        click(buka, day);
        // Opens the approver picker.
        buka.findViewById(R.id.layout_recevier).performClick();
        click(buka, "王老师");
        click(buka, "提交");
        return day;
    }

    /** On the make-up approval page: opens the first pending request, taps button; gives the request's id. */
    private String decide(TeaApprovalEnterActivity enter, String button) {
        ((RecyclerView) page(enter, 1).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The tapped row opens the request's detail, which receives the request as a LeaveData
        // extra.
        KaoqinDetailActivity detail = next(enter, KaoqinDetailActivity.class);
        click(detail, button);
        assertTrue(detail.isFinishing());
        // The request id is taken from the LeaveData the detail was started with.
        return ((LeaveData) detail.getIntent().getSerializableExtra("LeaveData")).getReAttId();
    }

    private static View page(FragmentActivity a, int pageType) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their pageType argument, and a missing key reads as -1.
            if (f.getArguments() != null && f.getArguments().getInt("pageType", -1) == pageType) return f.getView();
        }
        throw new AssertionError("no page " + pageType);
    }

    private static String day(ApplyBukaActivity buka, int i) {
        idle();
        RecyclerView rv = buka.findViewById(R.id.rv_apply_date);
        // Uses the on-screen child index, so row i must be laid out.
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_date)).getText().toString();
    }

    private MyKaoqinActivity attendance(String lat, boolean allowLocation) {
        // The position and the permission are set before navigation, so they are in place when the
        // screen starts.
        System.setProperty("amap.latitude", lat);
        System.setProperty("amap.longitude", LNG);
        MainTabActivity main = login(PARENT);
        // Without the grant the screen has to request permission, which
        // refusedLocationPermissionClosesTheScreen then answers.
        if (allowLocation) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        tapRow(main, "宝宝考勤");
        return next(main, MyKaoqinActivity.class);
    }

    /** The teacher logs in on a phone of their own: the parent's screens no longer hear the app's events. */
    private MainTabActivity teacherPhone() throws Exception {
        // Clearing EventBus's static default makes the next getDefault build a new bus, so screens
        // registered on the old one receive nothing.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The cached parent user is dropped before the teacher logs in.
        UserCache.getInstance().clearCache();
        return login(TEACHER);
    }

    private static String text(Activity a, int id) {
        idle();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Mon-Fri days from (inclusive) to (exclusive): the seed's baby is in school since 2026-09-01. */
    private static int weekdays(LocalDate from, LocalDate to) {
        int n = 0;
        // Counts Monday to Friday (day-of-week values 1 to 5) in the half-open range; Friday the
        // 5th to Tuesday the 9th gives 2, for Friday and Monday.
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) n += d.getDayOfWeek().getValue() <= 5 ? 1 : 0;
        return n;
    }

    private static TextView cell(Activity a, int day) {
        // The calendar's first child is the grid of day cells, matched by their number text; a day
        // that is not found fails.
        ViewGroup grid = (ViewGroup) ((ViewGroup) a.findViewById(R.id.calendarView)).getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView t = (TextView) grid.getChildAt(i);
            if (t.getText().toString().equals(day + "")) return t;
        }
        throw new AssertionError("no day " + day);
    }

    /** Taps the list row showing text (the row, as a finger on it would). */
    static void tapRow(Activity a, String text) {
        View v = find(a, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static JsonObject repair(String reAttId) {
        // Finds the request by its id; an unknown id makes get throw.
        return backend.store("repairs").stream().filter(x -> str(x, "reAttId").equals(reAttId)).findFirst().get();
    }

    private static String str(JsonObject o, String k) {
        // A missing key reads as an empty string rather than null.
        return o.has(k) ? o.get(k).getAsString() : "";
    }
}
