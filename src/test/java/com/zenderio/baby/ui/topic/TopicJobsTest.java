/*
 * Exercises the topic features: the hot-topic list, writing a topic or a draft, the my-topics list
 * and the drafts box, checking both the screens and the backend's dynamics collection. Tests seed
 * topics with topic(), which builds dynamics records of dynamicType 2, with isDraft 1 for drafts,
 * which the hot and my-topic lists leave out. Views are reached by their text: tap() climbs to a
 * clickable ancestor and item() to the RecyclerView row. idle() runs after clicks that open menus
 * or reload lists. The tall screen qualifier keeps more rows on screen at once.
 */
package com.zenderio.baby.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Hot topics, writing one, my topics and the drafts box. */
@Config(qualifiers = "w400dp-h3000dp")
public class TopicJobsTest extends AppHarness {

    @Test
    public void browseHotTopicsAndOpenOne() {
        MainTabActivity main = login(PARENT);
        tap(main, "热门话题");
        next(main, MoreTopicListActivity.class);
        // None of the seed's dynamics appear as hot topics, so the first visit shows the
        // empty-data toast.
        assertEquals("暂时没有数据哦", toast());

        backend.store("dynamics").add(topic("8101", "3001", "亲子阅读打卡", "0", "2026-11-01 10:00:00"));
        backend.store("dynamics").add(topic("8102", "3001", "冬季保暖小妙招", "0", "2026-11-02 10:00:00"));
        // Draft flag 1: this one must stay out of the hot list.
        backend.store("dynamics").add(topic("8103", "3001", "未发布的草稿", "1", "2026-11-03 10:00:00"));
        tap(main, "热门话题");
        MoreTopicListActivity list = next(main, MoreTopicListActivity.class);
        shows(list, "热门话题", "冬季保暖小妙招", "亲子阅读打卡", "王老师");
        assertFalse(texts(list).contains("未发布的草稿"));
        // A parent gets no right-hand menu icon here and no 发布话题 button on the detail.
        assertEquals(View.GONE, list.findViewById(R.id.iv_right_icon).getVisibility());
        item(list, "冬季保暖小妙招").performClick();
        DynamicCmtDetailActivity detail = next(list, DynamicCmtDetailActivity.class);
        assertEquals("8102", detail.getIntent().getStringExtra("dynamicInfoId"));
        shows(detail, "冬季保暖小妙招");
        assertFalse(texts(detail).contains("发布话题"));

        // A teacher's right icon opens a menu; idle() lets it appear before its entries are looked
        // up.
        main = login(TEACHER);
        tap(main, "热门话题");
        list = next(main, MoreTopicListActivity.class);
        list.findViewById(R.id.iv_right_icon).performClick();
        idle();
        shows(list, "我发布的话题", "草稿箱", "新增话题");
        click(list, "我发布的话题");
        next(list, MyTopicListActivity.class);
        item(list, "亲子阅读打卡").performClick();
        detail = next(list, DynamicCmtDetailActivity.class);
        click(detail, "发布话题");
        // The detail's publish button opens the editor with pageType 4; the fallback 0 would show
        // the extra was missing.
        assertEquals(4, next(detail, PubDynamicActivity.class).getIntent().getIntExtra("pageType", 0));
        detail.findViewById(R.id.iv_right_icon).performClick();
        idle();
        click(detail, "更多热门话题");
        next(detail, MoreTopicListActivity.class);
        detail.findViewById(R.id.iv_right_icon).performClick();
        idle();
        click(detail, "草稿箱");
        next(detail, MyTopicDraftsActivity.class);
    }

    @Test
    public void teacherWritesATopicOrSavesItAsADraft() {
        MainTabActivity main = login(TEACHER);
        tap(main, "热门话题");
        MoreTopicListActivity list = next(main, MoreTopicListActivity.class);
        PubDynamicActivity pub = newTopic(list);
        shows(pub, "写话题", "完全公开");
        type(pub, "请输入标题", "一起种蒜苗");
        type(pub, "这一刻的想法...", "观察蒜苗每天长多高");
        // Saving a draft still answers with the same 发布成功 toast.
        click(pub, "保存草稿");
        assertEquals("发布成功", toast());
        assertTrue(pub.isFinishing());

        pub = newTopic(list);
        type(pub, "请输入标题", "秋天的树叶");
        type(pub, "这一刻的想法...", "和孩子一起收集落叶");
        click(pub, "发布");
        assertEquals("发布成功", toast());
        assertTrue(pub.isFinishing());

        List<JsonObject> d = backend.store("dynamics");
        // Two seed dynamics come before the new ones, so the draft sits at index 2 and the
        // published topic at 3.
        assertEquals(4, d.size());
        // Compared in fields() order: the draft was saved with isDraft 1 and the published topic
        // with 0, both type 2 and visible to all.
        assertEquals(Arrays.asList("一起种蒜苗", "2", "1", "观察蒜苗每天长多高", "all"), fields(d.get(2)));
        assertEquals(Arrays.asList("秋天的树叶", "2", "0", "和孩子一起收集落叶", "all"), fields(d.get(3)));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();
        shows(list, "秋天的树叶");
        assertFalse(texts(list).contains("一起种蒜苗"));
    }

    @Test
    public void myPublishedTopicsCanBeDeleted() {
        backend.store("dynamics").add(topic("8101", "3001", "亲子阅读打卡", "0", "2026-11-01 10:00:00"));
        backend.store("dynamics").add(topic("8102", "3001", "冬季保暖小妙招", "0", "2026-11-02 10:00:00"));
        // Another user's topic and the teacher's own draft must both stay out of my-topics.
        backend.store("dynamics").add(topic("8103", "3002", "家长的话题", "0", "2026-11-03 10:00:00"));
        backend.store("dynamics").add(topic("8104", "3001", "我的草稿", "1", "2026-11-04 10:00:00"));
        MainTabActivity main = login(TEACHER);
        tap(main, "热门话题");
        MoreTopicListActivity hot = next(main, MoreTopicListActivity.class);
        hot.findViewById(R.id.iv_right_icon).performClick();
        idle();
        click(hot, "我发布的话题");
        MyTopicListActivity mine = next(hot, MyTopicListActivity.class);
        shows(mine, "我发布的话题", "亲子阅读打卡", "冬季保暖小妙招");
        assertFalse(texts(mine).contains("家长的话题"));
        assertFalse(texts(mine).contains("我的草稿"));

        // The row's own delete button raises a confirmation dialog.
        item(mine, "亲子阅读打卡").findViewById(R.id.tv_del).performClick();
        idle();
        shows(mine, "确认删除话题");
        click(mine, "确定");
        assertFalse(texts(mine).contains("亲子阅读打卡"));
        // The topic is gone from the store, not just from the list.
        assertNull(backend.store("dynamics").stream().filter(t -> t.get("dynamicInfoId").getAsString().equals("8101")).findFirst().orElse(null));

        item(mine, "冬季保暖小妙招").performClick();
        DynamicCmtDetailActivity detail = next(mine, DynamicCmtDetailActivity.class);
        // Second route, through the detail's more menu: deleting finishes the detail and both
        // lists still open below it drop the topic.
        detail.findViewById(R.id.iv_more).performClick();
        idle();
        click(detail, "删除动态");
        click(detail, "确定");
        assertTrue(detail.isFinishing());
        assertFalse(texts(mine).contains("冬季保暖小妙招"));
        assertFalse(texts(hot).contains("冬季保暖小妙招"));

        click(mine, "草稿箱");
        next(mine, MyTopicDraftsActivity.class);
    }

    @Test
    public void draftsArePublishedEditedAndDeleted() {
        backend.store("dynamics").add(topic("8201", "3001", "草稿一", "1", "2026-11-01 10:00:00"));
        backend.store("dynamics").add(topic("8202", "3001", "草稿二", "1", "2026-11-02 10:00:00"));
        MainTabActivity main = login(TEACHER);
        tap(main, "热门话题");
        MoreTopicListActivity hot = next(main, MoreTopicListActivity.class);
        hot.findViewById(R.id.iv_right_icon).performClick();
        idle();
        click(hot, "草稿箱");
        MyTopicDraftsActivity drafts = next(hot, MyTopicDraftsActivity.class);
        shows(drafts, "草稿箱", "草稿一", "草稿二", "编辑", "删除", "发布");

        // Publishing from the drafts box sets isDraft to 0 and drops the row.
        item(drafts, "草稿一").findViewById(R.id.tv_publish).performClick();
        idle();
        assertFalse(texts(drafts).contains("草稿一"));
        assertEquals("0", topicField("8201", "isDraft"));

        item(drafts, "草稿二").findViewById(R.id.tv_edit).performClick();
        idle();
        PubDynamicActivity edit = next(drafts, PubDynamicActivity.class);
        shows(edit, "写话题", "草稿二");
        // The editor opens on the draft, and the typed text replaces its content.
        type(edit, "这一刻的想法...", "草稿二（改）");
        click(edit, "发布");
        assertEquals("发布成功", toast());
        assertTrue(edit.isFinishing());
        assertEquals("草稿二（改）", topicField("8202", "centent"));
        // After the edit and 发布 the record keeps isDraft 1, so it stays in the drafts box under
        // its new text.
        assertEquals("1", topicField("8202", "isDraft"));
        shows(drafts, "草稿二（改）");

        item(drafts, "草稿二（改）").findViewById(R.id.tv_del).performClick();
        idle();
        click(drafts, "确定");
        assertFalse(texts(drafts).contains("草稿二（改）"));
        // Two seed records plus 8201 and 8202, minus the deleted 8202, leave 3.
        assertEquals(3, backend.store("dynamics").size());
    }

    // ---------------------------------------------------------------- helpers

    private PubDynamicActivity newTopic(MoreTopicListActivity list) {
        // 新增话题 is reached only through the right-icon menu, which the parent account does not get.
        list.findViewById(R.id.iv_right_icon).performClick();
        idle();
        click(list, "新增话题");
        return next(list, PubDynamicActivity.class);
    }

    /** A tap lands on the innermost clickable view under the text (here the home's right card). */
    private static void tap(Activity a, String text) {
        // If nothing up to the root is clickable, the loop stops at the root view and clicks that.
        View v = find(a, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static void shows(Activity a, String... wanted) {
        List<String> seen = texts(a);
        assertTrue(seen + " lacks " + Arrays.toString(wanted), seen.containsAll(Arrays.asList(wanted)));
    }

    /** The list row (a RecyclerView's child) showing text. */
    private static View item(Activity a, String text) {
        // The climb has no bound: text outside any RecyclerView ends in a cast error once it
        // passes the root view.
        View v = find(a, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static String topicField(String id, String key) {
        for (JsonObject d : backend.store("dynamics")) {
            // Returns null when no record has the id, but a missing key throws, since get returns
            // null for it.
            if (d.get("dynamicInfoId").getAsString().equals(id)) {
                return d.get(key).getAsString();
            }
        }
        return null;
    }

    private static List<String> fields(JsonObject d) {
        // The tests compare against lists in exactly this field order.
        return Arrays.asList(d.get("title").getAsString(), d.get("dynamicType").getAsString(), d.get("isDraft").getAsString(),
                d.get("centent").getAsString(), d.get("visibleRange").getAsString());
    }

    private static JsonObject topic(String id, String userId, String title, String draft, String created) {
        JsonObject o = new JsonObject();
        // centent repeats the title, so lists and details show the title text; every seeded topic
        // sits in school 1001 and class 2001.
        String[] kv = {"dynamicInfoId", id, "userId", userId, "dynamicType", "2", "title", title, "centent", title,
                "imgUrl", "", "videoUrl", "", "location", "", "visibleRange", "all", "schoolId", "1001", "classId", "2001",
                "babyId", "", "isDraft", draft, "created", created};
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }
}
