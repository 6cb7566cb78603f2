/*
 * Drives the leave-request screens end to end as a parent and then as a teacher, checking toasts,
 * on-screen texts and the records in the backend's "leaves" store. Parent tests reach the list
 * through leaveList, create requests through apply or by hand, and open a request's detail to
 * re-edit or withdraw it. Teacher tests reach the approval hub through approvals, which first
 * resets the shared EventBus default and the user cache so the second login starts fresh. decide
 * opens the first pending row and returns its id, and leave then finds that stored record by
 * askForLeaveId.
 */
package com.zenderio.baby.ui.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.main.MainTabActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

public class LeaveJobsTest extends AppHarness {

    @Test
    public void parentAppliesForLeaveFromTheList() {
        // With an empty store, the first load of the list shows the "暂时没有数据哦" toast.
        LeaveListActivity list = leaveList();
        assertEquals("暂时没有数据哦", toast());
        list.findViewById(R.id.iv_right_icon).performClick();
        LeaveEditActivity edit = next(list, LeaveEditActivity.class);
        assertTrue(texts(edit).containsAll(List.of("请假类型", "开始时间", "结束时间", "审批人")));
        // Submitting an empty form checks the order of validation: the approver is demanded first,
        // and the missing reason is reported only once an approver is chosen.
        click(edit, "提交");
        assertEquals("请选择审批人", toast());
        tap(edit, R.id.tv_approver);
        click(edit, "王老师");
        click(edit, "提交");
        assertEquals("请输入请假原因", toast());

        tap(edit, R.id.tv_type);
        click(edit, "事假");
        // Only the noon wheel of the end time moves, to index 1, so the end row must read today's
        // date followed by " 下午".
        pickDay(edit, R.id.tv_end_time, 1);
        assertTrue(texts(edit).containsAll(List.of("事假", "王老师", LocalDate.now() + " 下午")));
        type(edit, "请输入请假事由", "回老家");
        click(edit, "提交");
        assertTrue(edit.isFinishing());
        // With one request created, index 0 is that request. The expected values pair type "1"
        // with the picked type, approvalUserId "3001" with the picked approver, endNoonType "1"
        // with wheel index 1, and state "0" with the "未审批" label the list shows.
        JsonObject leave = backend.store("leaves").get(0);
        assertEquals(List.of("1", "3001", "回老家", "1", "0"), List.of(str(leave, "type"), str(leave, "approvalUserId"),
                str(leave, "message"), str(leave, "endNoonType"), str(leave, "state")));
        assertTrue(str(leave, "startDateTime").startsWith(LocalDate.now().toString()));
        assertTrue(texts(list).containsAll(List.of("小明", "事假", "未审批")));
    }

    @Test
    public void parentReEditsAPendingLeave() {
        // apply returns the same list so calls can chain; its request gets the "病假" type without
        // the type picker being touched.
        LeaveListActivity list = apply(leaveList(), "发烧");
        clickRow(list, "病假");
        LeaveDetailActivity detail = next(list, LeaveDetailActivity.class);
        assertTrue(texts(detail).containsAll(List.of("小明", "病假", "发烧", "未审批", "重新编辑", "撤销申请")));

        click(detail, "重新编辑");
        LeaveEditActivity edit = next(detail, LeaveEditActivity.class);
        // The edit screen opens pre-filled from the existing request, so the reason field starts
        // with the old text.
        assertEquals("发烧", ((TextView) edit.findViewById(R.id.et_reason)).getText().toString());
        pickDay(edit, R.id.tv_start_time, 1);
        type(edit, "请输入请假事由", "发烧，下午去医院");
        click(edit, "提交");
        assertTrue(edit.isFinishing());
        JsonObject leave = backend.store("leaves").get(0);
        assertEquals(List.of("发烧，下午去医院", "1", "0"), List.of(str(leave, "message"), str(leave, "startNoonType"), str(leave, "state")));
        // Re-editing must update the one stored record in place rather than add a second.
        assertEquals(1, backend.store("leaves").size());
    }

    @Test
    public void parentWithdrawsAPendingLeave() {
        LeaveListActivity list = apply(leaveList(), "发烧");
        clickRow(list, "病假");
        LeaveDetailActivity detail = next(list, LeaveDetailActivity.class);
        click(detail, "撤销申请");
        assertTrue(detail.isFinishing());
        // Withdrawal writes state "6", and the list then labels the row "已撤消".
        assertEquals("6", str(backend.store("leaves").get(0), "state"));
        assertTrue(texts(list).contains("已撤消"));
    }

    @Test
    public void teacherSeesLeaveRequestsToApprove() throws Exception {
        apply(leaveList(), "发烧");
        TeaApprovalEnterActivity enter = approvals();
        assertTrue(texts(enter).containsAll(List.of("请假审批", "补打卡审批", "小明", "病假", "未审批")));
        // Switches page 0 to its approved filter; nothing has been decided yet, so its adapter is
        // empty and the empty-data toast shows.
        page(enter, 0).findViewById(R.id.tv_has_approved).performClick();
        assertEquals("暂时没有数据哦", toast());
        assertEquals(0, ((RecyclerView) page(enter, 0).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void teacherApprovesOneLeaveAndRefusesAnother() throws Exception {
        // Two requests are made through the same list; each decide takes whichever request is
        // first pending, so the second call gets the other one.
        apply(apply(leaveList(), "发烧"), "看牙");
        TeaApprovalEnterActivity enter = approvals();
        String approved = decide(enter, "批准请假"), refused = decide(enter, "不同意");
        // Approving with "批准请假" writes state "1" and refusing with "不同意" writes "2". With nothing
        // left pending, the pending page then reports no data.
        assertEquals("1", str(leave(approved), "state"));
        assertEquals("2", str(leave(refused), "state"));
        assertEquals("暂时没有数据哦", toast());
        // The approved filter lists both decided requests, one with each result label.
        page(enter, 0).findViewById(R.id.tv_has_approved).performClick();
        assertTrue(texts(enter).containsAll(List.of("审批通过", "审批未通过")));
    }

    // ------------------------------------------------------------------ helpers

    private LeaveListActivity leaveList() {
        MainTabActivity main = login(PARENT);
        clickRow(main, "宝宝请假");
        return next(main, LeaveListActivity.class);
    }

    /** A sick leave for today with the class teacher as approver, through the list's apply icon. */
    private LeaveListActivity apply(LeaveListActivity list, String reason) {
        // Unlike the first test, the type picker is left alone here, so the request keeps the type
        // the form starts with.
        list.findViewById(R.id.iv_right_icon).performClick();
        LeaveEditActivity edit = next(list, LeaveEditActivity.class);
        tap(edit, R.id.tv_approver);
        click(edit, "王老师");
        type(edit, "请输入请假事由", reason);
        click(edit, "提交");
        return list;
    }

    /** Opens the date picker of row, turns its 上午 / 下午 wheel to noon (0 / 1) and confirms the day shown. */
    private static void pickDay(Activity edit, int row, int noon) {
        // tap idles after the click, so the picker dialog exists before its wheel is looked up.
        tap(edit, row);
        ((WheelView) edit.findViewById(R.id.am_pm)).setCurrentItem(noon);
        click(edit, "确定");
    }

    /** The teacher logs in on a phone of their own (the parent's screens no longer hear the app's events). */
    private TeaApprovalEnterActivity approvals() throws Exception {
        // Clearing the static defaultInstance makes EventBus.getDefault() build a new bus, so
        // subscribers registered by the parent's screens get no events from the teacher's session.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Without this, the teacher's login could reuse the parent's cached token and profile.
        UserCache.getInstance().clearCache();
        MainTabActivity main = login(TEACHER);
        clickRow(main, "我的审批");
        return next(main, TeaApprovalEnterActivity.class);
    }

    /** On the leave approval page: opens the first pending request, taps button; gives the request's id. */
    private String decide(TeaApprovalEnterActivity enter, String button) {
        ((RecyclerView) page(enter, 0).findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        LeaveDetailActivity detail = next(enter, LeaveDetailActivity.class);
        click(detail, button);
        assertTrue(detail.isFinishing());
        // The id is read from the LeaveData the hub put in the detail's intent, not from the
        // screen.
        return ((LeaveData) detail.getIntent().getSerializableExtra("LeaveData")).getAskForLeaveId();
    }

    private static View page(TeaApprovalEnterActivity enter, int pageType) {
        // Idles first so the fragments are attached and have views. A fragment without a
        // "pageType" argument reads -1 and so never matches.
        idle();
        for (Fragment f : enter.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("pageType", -1) == pageType) return f.getView();
        }
        // Fails the test, naming the page type, when no attached fragment matches.
        throw new AssertionError("no page " + pageType);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }


    private static JsonObject leave(String id) {
        // The first record with a matching id wins; if none matches, get() throws
        // NoSuchElementException.
        return backend.store("leaves").stream().filter(l -> str(l, "askForLeaveId").equals(id)).findFirst().get();
    }

    private static String str(JsonObject o, String k) {
        // A missing key gives "", so absent and empty fields compare the same.
        return o.has(k) ? o.get(k).getAsString() : "";
    }
}
