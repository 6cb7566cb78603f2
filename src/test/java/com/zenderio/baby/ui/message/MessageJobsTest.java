package com.zenderio.baby.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_plan.StuPlanDetailActivity;
import com.zenderio.baby.ui.homework.StuTaskDetailActivity;
import com.zenderio.baby.ui.kaoqin.KaoqinListActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.notify.PubNotifysActivity;
import com.zenderio.baby.ui.stu_invite.FamilyApplyListActivity;
import com.zenderio.baby.ui.todo.MyTodoListActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;

import org.junit.Test;

import java.util.Arrays;

/** The 消息 tab: the hub, system notices, to-do reminders, and the teacher's group-notice form. */
public class MessageJobsTest extends AppHarness {

    @Test
    public void hubOpensConfirmationsSystemNoticesAndApplications() {
        MainTabActivity main = login(TEACHER);
        assertEquals(View.GONE, main.findViewById(R.id.tv_message).getVisibility()); // the feed's to-do entry is the parent's
        click(main, "消息");
        click(main, "确认消息");
        // The confirmation entry leads to a different list per role: a teacher gets
        // BanjiApplyListActivity, while the parent further down gets FamilyApplyListActivity.
        assertTrue(texts(next(main, BanjiApplyListActivity.class)).contains("确认消息"));
        click(main, "系统消息");
        assertTrue(texts(next(main, SysMsgListActivity.class)).contains("系统消息"));
        click(main, "补卡申请");
        next(main, KaoqinListActivity.class);

        // Logging in again starts a fresh main screen for the other role.
        main = login(PARENT);
        click(main, "消息");
        click(main, "确认消息");
        next(main, FamilyApplyListActivity.class);
    }

    @Test
    public void systemNoticeOpensItsDetailAndIsMarkedRead() {
        MainTabActivity main = login(PARENT);
        click(main, "消息");
        click(main, "系统消息");
        SysMsgListActivity list = next(main, SysMsgListActivity.class);
        assertTrue(texts(list).containsAll(Arrays.asList("欢迎使用", "发布人：阳光幼儿园", "2026-09-01 08:00:00")));

        clickRow(list, "欢迎使用");
        NoticeDetailActivity detail = next(list, NoticeDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("通知详情", "欢迎使用阳光幼儿园家园共育平台。")));
        // Only the opened notice, the record with noticeId 7002, is flipped to read; the other
        // seeded notice stays unread, so marking is per notice.
        assertEquals("1", record("notices", "noticeId", "7002").get("isRead").getAsString());
        assertEquals("0", record("notices", "noticeId", "7001").get("isRead").getAsString());
    }

    @Test
    public void todoRemindersShowTheBadgeAndOpenTheirTargets() {
        // The target types 7, 5 and 8 lead to the plan, dynamic-comment and task detail screens
        // checked below.
        todo("新的成长计划：我是解题小能手", "7", "成长计划", "9901");
        todo("王老师评论了你的动态", "5", "动态", "8001");
        todo("老师发布了新的打卡", "8", "亲子打卡", "9999");
        MainTabActivity main = login(PARENT);
        // The unread to-dos seeded above make the badge on the feed's to-do entry show.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_msg_num).getVisibility());

        main.findViewById(R.id.tv_message).performClick();
        MyTodoListActivity todos = next(main, MyTodoListActivity.class);
        // The count in the header, (3), matches the three seeded to-dos.
        assertTrue(texts(todos).containsAll(Arrays.asList("待办提醒(3)", "新的成长计划：我是解题小能手", "动态", "亲子打卡")));
        clickRow(todos, "新的成长计划：我是解题小能手");
        Intent plan = started(todos, StuPlanDetailActivity.class);
        assertEquals("9901", plan.getStringExtra("planId"));
        // The to-do record carries no classId, so 2001 comes from the logged-in parent's own data.
        assertEquals("2001", plan.getStringExtra("classId"));
        clickRow(todos, "王老师评论了你的动态");
        // Each call to started consumes the next launched intent, so the clicks and checks must
        // alternate in this order.
        assertEquals("8001", started(todos, DynamicCmtDetailActivity.class).getStringExtra("dynamicInfoId"));
        clickRow(todos, "老师发布了新的打卡");
        assertEquals("9999", started(todos, StuTaskDetailActivity.class).getStringExtra("homeWorkId"));
    }

    @Test
    public void teacherGroupNoticeScreenShowsItsFormAndSendsNothing() {
        MainTabActivity main = login(TEACHER);
        clickRow(main, "群发通知");
        PubNotifysActivity notice = next(main, PubNotifysActivity.class);
        assertTrue(texts(notice).containsAll(Arrays.asList("群发通知", "接收人", "发送")));
        type(notice, "请输入标题", "家长会");
        type(notice, "请输入通知内容", "周五下午三点召开家长会");
        // The store size is taken before sending; an unchanged size afterwards shows that nothing
        // was stored.
        int notices = backend.store("notices").size();
        click(notice, "发送");
        assertNull(toast());
        assertFalse(notice.isFinishing());
        assertEquals(notices, backend.store("notices").size());
    }

    /** A to-do for the seed parent, as the stand-in records one (type 2, with its target). */
    private static void todo(String subject, String targetType, String targetDesc, String jumpId) {
        // The noticeId is "77" plus the target type, so type "7" gives "777". Two to-dos with the
        // same target type would therefore share an id. createTime also ends with the target type,
        // so the seeded items differ in time.
        JsonObject n = new JsonObject();
        for (String[] kv : new String[][]{{"noticeId", "77" + targetType}, {"userId", "3002"}, {"type", "2"}, {"subject", subject},
                {"content", subject}, {"targetType", targetType}, {"targetTypeDesc", targetDesc}, {"jumpId", jumpId},
                {"createdBy", "王老师"}, {"createTime", "2026-11-2" + targetType + " 09:00:00"}, {"isRead", "0"}}) {
            n.addProperty(kv[0], kv[1]);
        }
        // The record must be appended before login, because the app reads the store when the main
        // screen loads.
        backend.store("notices").add(n);
    }

    private static JsonObject record(String collection, String key, String value) {
        // This is a linear scan that returns the first record whose key matches.
        for (JsonObject o : backend.store(collection)) {
            if (value.equals(o.get(key).getAsString())) {
                return o;
            }
        }
        // Failing with the key, value and collection names the missing record in the test report.
        throw new AssertionError("no " + key + "=" + value + " in " + collection);
    }


    /** The intent of the screen {@code from} started last, which must be a {@code cls}. */
    private static Intent started(Activity from, Class<?> cls) {
        // The shadow hands back launched intents in order and removes each one it returns.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
