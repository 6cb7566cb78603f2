/*
 * Drives the growth-book screens end to end against the local backend: a parent's book list, the
 * web page that shows a book and the bridge messages it sends, the record editor, the pruning
 * page, photo picking from class dynamics, and a teacher's configuration banner with its page
 * editors. Tests first put JSON records straight into the backend stores, then reach a screen
 * through openBook, openWeb or openConfig. These chain login and next, so each screen is built
 * from the intent the previous one started. Bridge messages come from a thread named JavaBridge,
 * and the main looper is idled afterwards, so the screen's reaction is visible when post returns.
 * Assertions check both the visible texts and what the backend stores hold afterwards.
 */
package com.zenderio.baby.ui.grow_album;

import static com.zenderio.baby.ui.stu_growth.GrowthJobsTest.json;
import static com.zenderio.baby.ui.stu_growth.GrowthJobsTest.pick;
import static com.zenderio.baby.ui.stu_growth.GrowthJobsTest.picture;
import static com.zenderio.baby.ui.stu_growth.GrowthJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class GrowthBookJobsTest extends AppHarness {

    @Test
    public void bookOverviewShowsTermsCountsAndRecords() {
        // One record is authored by 3001 and one by 3002, so the overview should count two records
        // in all, split one for the teacher and one for the family.
        record("9901", "3001", "树叶贴画", "老师记录的手工课", "");
        record("9902", "3002", "周末郊游", "和妈妈去公园", "");
        StuGrowAlbumListActivity list = openBook();
        assertTrue(texts(list).containsAll(Arrays.asList("小一班上·小明", "树叶贴画", "周末郊游", "王老师", "小明妈妈")));
        assertEquals("2", text(list, R.id.tv_tern_num));
        assertEquals("1", text(list, R.id.tv_tea_record_num));
        assertEquals("1", text(list, R.id.tv_family_record_num));

        // iv_next moves to the following term. It is locked, so tapping layout_lock only shows the
        // toast and opens nothing.
        tap(list, R.id.iv_next);
        assertTrue(texts(list).contains("小一班下·小明"));
        visible(list, R.id.layout_lock).performClick();
        assertEquals("宝贝还未读到小一班下学期，期待宝贝在小一班下学期的表现", toast());
    }

    @Test
    public void bookPageBridgeOpensTheBookScreens() throws Exception {
        record("9902", "3002", "周末郊游", "和妈妈去公园", "");
        // Each message below starts one screen, and next both checks its class and takes that
        // intent, so the following next sees only the newer start.
        AlbumWebActivity web = openWeb();
        post(web, "{jumpUrl:'toEditContent',jumpParam:{growthDataId:'9902'}}");
        assertEquals("9902", next(web, StuEditAlbumContentActivity.class).getIntent().getStringExtra("growthDataId"));
        post(web, "{jumpUrl:'toDelContent',jumpParam:{id:'4001_2026_0'}}");
        assertEquals("4001_2026_0", next(web, StuAlbumAddDelActivity.class).getIntent().getStringExtra("growthFootprintsBabyId"));
        post(web, "{jumpUrl:'toSelTeaPic',jumpParam:{}}");
        next(web, SelSchoolDynamicListActivity.class);
        post(web, "{jumpUrl:'toAddGrowth',jumpParam:{}}");
        assertEquals(5, next(web, PubDynamicActivity.class).getIntent().getIntExtra("pageType", 0));
        // shareWechat starts no screen; it opens the share panel whose label is checked below.
        post(web, "{jumpUrl:'shareWechat',jumpParam:{shareUrl:'https://album.example/share?id=4001_2026_0'}}");
        assertTrue(texts(web).contains("分享到微信"));
        // clickBack is called off the main thread, the way page calls arrive. join makes sure it
        // has run before isFinishing is read.
        Thread bridge = new Thread(web::clickBack, "JavaBridge");
        bridge.start();
        bridge.join();
        assertTrue(web.isFinishing());
    }

    @Test
    public void shareSendsTheBookToWechat() throws Exception {
        AlbumWebActivity web = openWeb();
        post(web, "{jumpUrl:'shareWechat',jumpParam:{shareUrl:'https://album.example/share?id=4001_2026_0'}}");
        // Tapping the share entry closes the panel and starts the share activity checked below.
        tap(web, R.id.layout_share);
        assertFalse(texts(web).contains("分享到微信"));
        Intent sent = shadowOf(web.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.getComponent().getClassName());
        // The expected address is the page's shareUrl with "&token=" and the logged-in user's
        // cached token appended.
        assertEquals("https://album.example/share?id=4001_2026_0&token=" + UserCache.getInstance().getToken(),
                sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("宝贝的成长册", sent.getStringExtra("_wxobject_title"));
        assertEquals("weixin://sendreq?appid=YOUR_WX_APP_ID", sent.getStringExtra("_mmessage_content"));
    }

    @Test
    public void recordEditorSavesTitleTextAndPictureChoiceOrDeletesTheRecord() throws Exception {
        // Both pictures are served from the backend's static path. Record 9902 starts with both
        // chosen, since record copies imgs into imgUrlOption and imgUrlCheck.
        String p1 = backend.url() + "static/p1.png", p2 = backend.url() + "static/p2.png";
        JsonObject mine = record("9902", "3002", "周末郊游", "和妈妈去公园", p1 + "," + p2);
        JsonObject teachers = record("9901", "3001", "树叶贴画", "老师记录的手工课", "");
        AlbumWebActivity web = openWeb();
        // Record 9901 was written by the teacher, so the editor shows a notice, and saving leaves
        // the stored content unchanged.
        post(web, "{jumpUrl:'toEditContent',jumpParam:{growthDataId:'9901'}}");
        StuEditAlbumContentActivity edit = next(web, StuEditAlbumContentActivity.class);
        assertTrue(texts(edit).contains("老师记录的内容不可编辑"));
        click(edit, "保存");
        assertEquals("老师记录的手工课", teachers.get("content").getAsString());

        post(web, "{jumpUrl:'toEditContent',jumpParam:{growthDataId:'9902'}}");
        edit = next(web, StuEditAlbumContentActivity.class);
        assertTrue(texts(edit).containsAll(Arrays.asList("修改内容", "妈妈", "周末郊游", "和妈妈去公园")));
        RecyclerView pics = edit.findViewById(R.id.rv_pic);
        // The stored record changes right after each tap, before 保存. The first tap drops p1 and
        // leaves "p2". The second tap chooses p1 again, and it is appended after p2, giving
        // "p2,p1": the stored order follows the order of choosing.
        pics.getChildAt(0).performClick();
        assertEquals(p2, mine.get("imgUrlCheck").getAsString());
        pics.getChildAt(0).performClick();
        assertEquals(p2 + "," + p1, mine.get("imgUrlCheck").getAsString());
        type(edit, "请输入标题", "公园野餐");
        type(edit, "请输入内容", "草地上吃三明治");
        click(edit, "保存");
        assertEquals("保存成功", toast());
        assertTrue(edit.isFinishing());
        assertEquals("公园野餐", mine.get("title").getAsString());
        assertEquals("草地上吃三明治", mine.get("content").getAsString());

        post(web, "{jumpUrl:'toEditContent',jumpParam:{growthDataId:'9902'}}");
        edit = next(web, StuEditAlbumContentActivity.class);
        // Deleting asks first. The positive button sends the delete, and idle lets its answer
        // finish the screen before the store is checked.
        click(edit, "删除动态");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除此条动态", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(edit.isFinishing());
        assertFalse(backend.store("growthData").contains(mine));
    }

    @Test
    public void pruningPageListsTheBookContent() throws Exception {
        record("9902", "3002", "周末郊游", "和妈妈去公园", "");
        AlbumWebActivity web = openWeb();
        post(web, "{jumpUrl:'toDelContent',jumpParam:{id:'4001_2026_0'}}");
        StuAlbumAddDelActivity prune = next(web, StuAlbumAddDelActivity.class);
        // The header text, with its date range and page count, comes from the book data the
        // backend serves for 4001_2026_0.
        assertTrue(texts(prune).containsAll(Arrays.asList("删减内容", "内容时间范围是2026-09-01~2027-01-31\n当前成长页数5页",
                "封面", "学校介绍", "园长寄语", "我的老师")));
        // The later rows are only laid out once the list is scrolled to them, and texts sees only
        // views that exist.
        scrollDown(prune);
        assertTrue(texts(prune).containsAll(Arrays.asList("成长记录", "妈妈记录", "周末郊游", "和妈妈去公园")));
    }

    @Test
    public void teacherDynamicsPhotosArePickedIntoTheBook() throws Exception {
        // This adds 19 copies of the first dynamic, with ids 9010 to 9028 and dates 2026-08-10 to
        // 2026-08-28, so the list runs past one page.
        for (int i = 10; i <= 28; i++) {
            JsonObject d = backend.store("dynamics").get(0).deepCopy();
            d.addProperty("dynamicInfoId", "90" + i);
            d.addProperty("created", "2026-08-" + i + " 09:00:00");
            backend.store("dynamics").add(d);
        }
        AlbumWebActivity web = openWeb();
        post(web, "{jumpUrl:'toSelTeaPic',jumpParam:{}}");
        SelSchoolDynamicListActivity list = next(web, SelSchoolDynamicListActivity.class);
        assertTrue(texts(list).containsAll(Arrays.asList("在园时光", "手工课", "开学典礼")));
        RecyclerView dynamics = list.findViewById(R.id.recyclerView);
        // The first load shows 20 rows, and pulling up past the end loads the next page, which
        // here brings one more row.
        assertEquals(20, dynamics.getAdapter().getItemCount());
        pullUp(list);
        assertEquals(21, dynamics.getAdapter().getItemCount());
        // Scrolling back to the top lays out the 手工课 row again so clickRow can find it.
        dynamics.scrollToPosition(0);
        clickRow(list, "手工课");
        SelDynamicDetailActivity detail = next(list, SelDynamicDetailActivity.class);
        assertTrue(texts(detail).contains("今天小一班的小朋友们一起做了树叶贴画。"));
        // Dynamic 8002's last photo is craft-3.png, and that is the one put into the book.
        intoBookAndBack(detail, "8002", "craft-3.png");
    }

    @Test
    public void dynamicDetailPutsItsPhotosIntoTheBook() {
        MainTabActivity main = login(PARENT);
        // 开学典礼 is further down the parent's feed, so the list is scrolled to its end before the
        // row is tapped.
        scrollDown(main);
        clickRow(main, "开学典礼");
        intoBookAndBack(next(main, DynamicCmtDetailActivity.class), "8001", "opening-2.png");
    }

    @Test
    public void teacherListsTheClassBooksAndOpensTheirConfiguration() {
        TeaAlbumConfigActivity config = openConfig();
        Intent extras = config.getIntent();
        // The configuration screen receives the chosen book's school year, school, term, class and
        // class type as string extras.
        assertEquals(Arrays.asList("2026", "1001", "0", "2001", "1"), Arrays.asList(extras.getStringExtra("schoolYearId"),
                extras.getStringExtra("schoolId"), extras.getStringExtra("term"), extras.getStringExtra("classId"), extras.getStringExtra("classType")));
    }

    @Test
    public void configurationBannerLeadsToEachPageEditor() {
        TeaAlbumConfigActivity config = openConfig();
        assertTrue(texts(config).containsAll(Arrays.asList("成长册配置", "成长册封面", "全园", "去设置")));
        // The cover page (banner page 0) has a 去设置 button, but tapping it starts no screen.
        click(config, "去设置");
        assertEquals(null, shadowOf(config).getNextStartedActivity());
        // Each swipe shows another banner page. find walks children last-first and visible views
        // only, so 去设置 resolves to the current page's button.
        swipe(config, 1);
        assertTrue(texts(config).contains("学校介绍"));
        click(config, "去设置");
        assertEquals("2026", next(config, TeaSchoolIntroduceActivity.class).getIntent().getStringExtra("schoolYearId"));
        swipe(config, 2);
        assertTrue(texts(config).contains("园长寄语"));
        click(config, "去设置");
        assertEquals("1001", next(config, TeaSchoolIGardenActivity.class).getIntent().getStringExtra("schoolId"));
        swipe(config, 3);
        assertTrue(texts(config).containsAll(Arrays.asList("我的老师", "本班")));
        click(config, "去设置");
        assertEquals("2001", next(config, TeaSchoolMyTeaActivity.class).getIntent().getStringExtra("classId"));
    }

    @Test
    public void myTeacherPageNeedsAPictureAndANameThenSaves() throws Exception {
        TeaAlbumConfigActivity config = openConfig();
        swipe(config, 3);
        click(config, "去设置");
        TeaSchoolMyTeaActivity page = next(config, TeaSchoolMyTeaActivity.class);
        // The checks run in order: the picture first, then the teacher's name. Each failing check
        // shows its toast and saves nothing.
        click(page, "确定");
        assertEquals("请选择图片", toast());
        upload(page);
        click(page, "确定");
        assertEquals("请输入老师名字", toast());
        type(page, "请输入姓名", "王老师");
        click(page, "确定");
        assertEquals("保存成功", toast());
        assertTrue(page.isFinishing());
        // The saved record carries the class, year and term of the opened book, plus the template
        // id of the 我的老师 page.
        JsonObject saved = backend.store("teacherIntroduce").get(0);
        assertEquals(Arrays.asList("王老师", "2001", "2026", "0", "9704"), Arrays.asList(saved.get("teacherName").getAsString(),
                saved.get("classId").getAsString(), saved.get("schoolYearId").getAsString(), saved.get("term").getAsString(),
                saved.get("templateId").getAsString()));
        // The picture address must point at a file the upload stored under the teacher's folder.
        uploaded(saved.get("teacherUrl").getAsString());
    }

    @Test
    public void schoolAndPrincipalPagesSaveTheirPictureAndText() throws Exception {
        TeaAlbumConfigActivity config = openConfig();
        swipe(config, 1);
        click(config, "去设置");
        TeaSchoolIntroduceActivity school = next(config, TeaSchoolIntroduceActivity.class);
        upload(school);
        type(school, "请输入学校介绍", "阳光幼儿园创办于2000年");
        click(school, "确定");
        assertEquals("保存成功", toast());
        JsonObject saved = backend.store("schoolIntroduce").get(0);
        assertEquals(Arrays.asList("阳光幼儿园创办于2000年", "1001", "9702"), Arrays.asList(saved.get("schoolIntroduce").getAsString(),
                saved.get("schoolId").getAsString(), saved.get("templateId").getAsString()));
        uploaded(saved.get("schoolUrl").getAsString());

        // The same configuration screen is reused. It is still alive after the school page
        // finished, so it can swipe on to the principal page.
        swipe(config, 2);
        click(config, "去设置");
        TeaSchoolIGardenActivity principal = next(config, TeaSchoolIGardenActivity.class);
        // The principal page hides its name field, so only the picture and the message are needed
        // to save.
        assertFalse(texts(principal).contains("园长姓名"));
        assertEquals(View.GONE, principal.findViewById(R.id.et_name).getVisibility());
        upload(principal);
        type(principal, "请输入园长寄语", "愿每个孩子快乐成长");
        click(principal, "确定");
        assertEquals("保存成功", toast());
        saved = backend.store("principalIntroduce").get(0);
        assertEquals(Arrays.asList("愿每个孩子快乐成长", "9703"), Arrays.asList(saved.get("principalIntroduce").getAsString(),
                saved.get("templateId").getAsString()));
        uploaded(saved.get("principalUrl").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    private StuGrowAlbumListActivity openBook() {
        // On the parent's main screen, view_left opens the baby's book list.
        MainTabActivity main = login(PARENT);
        tap(main, R.id.view_left);
        return next(main, StuGrowAlbumListActivity.class);
    }

    private AlbumWebActivity openWeb() {
        StuGrowAlbumListActivity list = openBook();
        // iv_pic is looked up among visible views only, so the tap lands on the current term's
        // cover and not a hidden banner page.
        visible(list, R.id.iv_pic).performClick();
        AlbumWebActivity web = next(list, AlbumWebActivity.class);
        // The WebView must load the book page at page 1 for the book id 4001_2026_0.
        assertEquals("https://album.example/photoalbum/photoalbum?currentPage=1&id=4001_2026_0",
                shadowOf((WebView) visible(web, WebView.class)).getLastLoadedUrl());
        return web;
    }

    private TeaAlbumConfigActivity openConfig() {
        // The teacher sees one book per term of the class, and the first term's book is opened.
        MainTabActivity main = login(TEACHER);
        tap(main, R.id.view_left);
        TeaGrowEnterActivity books = next(main, TeaGrowEnterActivity.class);
        assertTrue(texts(books).containsAll(Arrays.asList("成长册", "阳光幼儿园小一班2026学年上学期", "阳光幼儿园小一班2026学年下学期")));
        clickRow(books, "阳光幼儿园小一班2026学年上学期");
        return next(books, TeaAlbumConfigActivity.class);
    }

    /** The user scrolls the screen's (first) list to its end. */
    private static void scrollDown(Activity a) {
        // The screen must have a R.id.recyclerView with an adapter set. Scrolling to the last
        // position binds the rows near the end so their texts can be read.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /** The user swipes the banner to a page. */
    private static void swipe(Activity a, int page) {
        ((com.youth.banner.Banner) a.findViewById(R.id.banner)).setCurrentItem(page);
        idle();
    }

    /** Picks a picture on a book page editor and lets its upload finish. */
    private static void upload(Activity page) throws Exception {
        // Uploads answer from their own threads, so waitFor keeps the looper and clock running
        // until the latest dialog is no longer shown. This relies on a dialog having been shown by
        // then.
        click(page, "上传照片");
        pick(picture("page.jpg"));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The address is that of a picture uploaded to OSS by the teacher. */
    private static void uploaded(String url) {
        // The folder carries the teacher account 3001. The part from "kids-album/" on is the key
        // under which the backend keeps the uploaded file.
        assertTrue(url, url.contains("/kids-album/Avatar/3001/"));
        assertTrue(backend.file(url.substring(url.indexOf("kids-album/"))) != null);
    }

    /** Taps 去放入成长册 (the last photo's), then the same label again. */
    private static void intoBookAndBack(Activity screen, String dynamicId, String photo) {
        // The first tap adds one growthData record for baby 4001, with source type 2 and this
        // dynamic's last photo. The tap on the changed label removes it again. Both checks rely on
        // the store holding no other growthData record.
        click(screen, "去放入成长册");
        assertTrue(texts(screen).contains("已放入成长册"));
        JsonObject g = backend.store("growthData").get(0);
        assertEquals(Arrays.asList("4001", dynamicId, "2"), Arrays.asList(g.get("babyId").getAsString(), g.get("contentId").getAsString(),
                g.get("dataSourceType").getAsString()));
        assertTrue(g.get("imgUrlOption").getAsString().endsWith("/static/" + photo));
        click(screen, "已放入成长册");
        assertFalse(texts(screen).contains("已放入成长册"));
        assertTrue(backend.store("growthData").isEmpty());
    }

    /** The page's message to babyCallNative.postMessage, on the WebView's bridge thread. */
    private static void post(Activity web, String message) throws InterruptedException {
        // The message goes through json and back to a string, so postMessage receives the
        // JsonObject's serialized form. join waits for the call, and idle then runs what it posted
        // to the main looper.
        Thread bridge = new Thread(() -> ((AlbumWebActivity) web).postMessage(json(message).toString()), "JavaBridge");
        bridge.start();
        bridge.join();
        idle();
    }

    /** A growth record of the baby 小明 in this term. */
    private static JsonObject record(String id, String author, String title, String content, String imgs) {
        // The fields are shared by every seeded record: baby 4001 in class 2001, a source type of
        // 1, not void, submitted within the term.
        JsonObject g = json("{babyId:'4001',classId:'2001',schoolId:'1001',contentId:'',dataSourceType:'1',isVoid:'0',"
                + "submitTime:'2026-12-01 10:00:00',videoUrl:''}");
        g.addProperty("growthDataId", id);
        g.addProperty("submitUserId", author);
        g.addProperty("authorId", author);
        g.addProperty("title", title);
        g.addProperty("content", content);
        g.addProperty("imgUrlOption", imgs);
        // Both lists get the same pictures, so every picture starts out chosen.
        g.addProperty("imgUrlCheck", imgs);
        // The store holds this very object, and it is returned, so tests can read the backend's
        // later changes to the record from it.
        backend.store("growthData").add(g);
        return g;
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView on the screen; there is no null check.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first visible view with the id (or of the class) on the screen, e.g. in the banner's current page. */
    private static View visible(Activity a, Object idOrClass) {
        idle();
        // The search is depth-first, parents before children and children first to last, unlike
        // find, which tries the last child first. Hidden subtrees are skipped.
        View v = visible(a.getWindow().getDecorView(), idOrClass);
        if (v == null) {
            throw new AssertionError("nothing visible: " + idOrClass);
        }
        return v;
    }

    private static View visible(View v, Object idOrClass) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An Integer is matched against the view id. Anything else must be a Class, and it is
        // matched by instance.
        if (idOrClass instanceof Integer ? v.getId() == (Integer) idOrClass : ((Class<?>) idOrClass).isInstance(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = visible(((ViewGroup) v).getChildAt(i), idOrClass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
