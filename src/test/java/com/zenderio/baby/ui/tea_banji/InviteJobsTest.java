/*
 * Drives the app's class and family invitation flows end to end under Robolectric. Each test logs
 * in as a seed account, taps through screens, and checks both the texts shown and the records the
 * backend store holds afterwards. Scans are simulated by handing a ZXing Result straight to the
 * scanner screen, and the QR codes on screen are read back by decoding the ImageView's bitmap.
 * Shared steps such as askToJoin and follow leave requests in the store for a later login to
 * review, so within a test they must run before the reviewer logs in. record() is the main store
 * probe, and it also asserts how many records match.
 */
package com.zenderio.baby.ui.tea_banji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;


import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenderio.baby.AppHarness;
import com.zenderio.baby.R;
import com.zenderio.baby.data.RouteParams;
import com.zenderio.baby.data.RouteUtil;
import com.zenderio.baby.ui.barscan.SimpleScannerActivity;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.message.BanjiApplyListActivity;
import com.zenderio.baby.ui.message.VerfyBanjiApplyActivity;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.ui.stu_growth.FamilyAuthActivity;
import com.zenderio.baby.ui.stu_invite.AcceptFamilyInviteActivity;
import com.zenderio.baby.ui.stu_invite.FamilyApplyListActivity;
import com.zenderio.baby.ui.stu_invite.InviteFamilyActivity;
import com.zenderio.baby.ui.stu_invite.VerfyFamilyApplyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Class management and the class / family invitations with their QR codes. */
public class InviteJobsTest extends AppHarness {
    /**
     * Phone of the seed relative account, which the backend's seed notes give no baby;
     * joiningNeedsABabyAndFollowingNeedsARelation depends on that.
     */
    static final String RELATIVE = "13800000003";
    /**
     * The exact text the class QR must encode; the scanner splits out classId and teacherUserId,
     * and the tests expect 2001 and 3001 back as intent extras.
     */
    static final String CLASS_LINK = "zenderio://baby/invite/banjiInvite?classId=2001&teacherUserId=3001";
    /**
     * Family invitation text; its babyId and userId come back in the RouteParams the scanner
     * passes on, and later as the owners of links and notices.
     */
    static final String FAMILY_LINK = "zenderio://baby/invite/familyInvite?babyId=4001&userId=3002";

    @Test
    public void teacherOpensTheClassAndItsStudentList() {
        BJStuListActivity list = studentList();
        assertTrue(texts(list).containsAll(Arrays.asList("学生列表", "小明", "2022-05-01")));
    }

    @Test
    public void teacherRemovesAStudentFromTheClass() {
        BJStuListActivity list = studentList();
        clickRow(list, "小明");
        BabyInfoActivity baby = next(list, BabyInfoActivity.class);
        assertTrue(texts(baby).containsAll(Arrays.asList("小明", "出生日期", "小一班", "100cm")));
        click(baby, "删除宝宝");
        assertTrue(texts(baby).contains("确认删除该学生"));
        click(baby, "确定");
        assertTrue(baby.isFinishing());
        // Removal empties the baby's classId instead of deleting the baby record, so the
        // three-argument record() still finds exactly one match.
        assertEquals("", record("babies", "babyId", "4001").get("classId").getAsString());
        // The list reloads with no students left and shows its empty-data toast, the same text the
        // hot-topic list gives when it has nothing.
        assertEquals("暂时没有数据哦", toast());
        assertFalse(texts(list).contains("小明"));
    }

    @Test
    public void teacherShowsTheClassInvitationQr() throws Exception {
        MainTabActivity main = login(TEACHER);
        main.findViewById(R.id.iv_more).performClick();
        click(main, "邀请学生加入班级");
        InviteStudentActivity invite = next(main, InviteStudentActivity.class);
        assertTrue(texts(invite).containsAll(Arrays.asList("小一班", "家长扫一扫二维码，加入班级")));
        // Decodes the generated bitmap, so this fails if the screen draws a different link or no
        // readable QR.
        assertEquals(CLASS_LINK, qr(invite));
    }

    @Test
    public void scannerOpensClassAndFamilyLinksAndIgnoresOtherCodes() {
        MainTabActivity main = login(PARENT);
        SimpleScannerActivity scanner = scanner(main);
        // The same path under an https scheme, then the app prefix with an unknown route: neither
        // may start a screen or close the scanner.
        scanner.handleResult(new Result("https://example.org/invite/banjiInvite?classId=2001", null, null, null));
        scanner.handleResult(new Result(RouteUtil.PREFIX + "invite/other?babyId=4001", null, null, null));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertFalse(scanner.isFinishing());

        scanner.handleResult(new Result(CLASS_LINK, null, null, null));
        assertTrue(scanner.isFinishing());
        // started() pops the next queued intent; the teacher id arrives under the extra key
        // teacherUserid, spelled differently from the link's query name.
        Intent join = started(scanner, AcceptBanjiInviteActivity.class);
        assertEquals("2001", join.getStringExtra("classId"));
        assertEquals("3001", join.getStringExtra("teacherUserid"));

        // A new scanner is needed because the previous one finished after routing the class link.
        scanner = scanner(main);
        scanner.handleResult(new Result(FAMILY_LINK, null, null, null));
        RouteParams follow = (RouteParams) started(scanner, AcceptFamilyInviteActivity.class).getSerializableExtra("params");
        assertEquals("4001", follow.babyId);
        assertEquals("3002", follow.userId);
    }

    @Test
    public void parentAsksToJoinAClassFromAScannedLink() {
        // Takes the seed baby out of its class first, so the parent asks to join a class the baby
        // is not yet in.
        record("babies", "babyId", "4001").addProperty("classId", "");
        AcceptBanjiInviteActivity accept = scan(login(PARENT), CLASS_LINK, AcceptBanjiInviteActivity.class);
        assertTrue(texts(accept).containsAll(Arrays.asList("王老师邀请你加入小一班", "宝贝姓名", "小明", "2022-05-01", "男")));
        click(accept, "确认加入");
        assertTrue(texts(accept).contains("确认加入班级"));
        click(accept, "确定");
        assertTrue(texts(accept).containsAll(Arrays.asList("申请已发送", "待老师审核后即可加入班级")));
        click(accept, "确定");
        assertTrue(accept.isFinishing());

        JsonObject request = record("invitations", "babyId", "4001");
        assertEquals("2001", request.get("classId").getAsString());
        assertEquals("3001", request.get("teacherUserId").getAsString());
        // auditStatus 0 marks the request as pending until the teacher decides.
        assertEquals("0", request.get("auditStatus").getAsString());
        // Exactly one notice must reach the class teacher, 3001, under the join-request subject.
        assertEquals("小明申请加入小一班", record("notices", "userId", "3001", "subject", "入班申请", 1).get("content").getAsString());
    }

    @Test
    public void teacherRefusesThenConfirmsClassJoinRequests() {
        record("babies", "babyId", "4001").addProperty("classId", "");
        // As above the baby leaves its class, then a pending request is left for the teacher's
        // confirmation list.
        askToJoin();
        BanjiApplyListActivity list = confirmList(login(TEACHER), BanjiApplyListActivity.class);
        VerfyBanjiApplyActivity verify = openRequest(list, VerfyBanjiApplyActivity.class);
        assertTrue(texts(verify).containsAll(Arrays.asList("学生信息确认", "小明", "班级", "阳光幼儿园小一班")));
        click(verify, "暂不同意");
        click(verify, "确定");
        assertEquals("操作成功", toast());
        assertTrue(verify.isFinishing());
        assertTrue(texts(list).contains("已拒绝"));
        // Refusing leaves the baby outside the class.
        assertEquals("", record("babies", "babyId", "4001").get("classId").getAsString());

        // A second request is sent; the refused one stays in the list, so after approval both
        // statuses show.
        askToJoin();
        list = confirmList(login(TEACHER), BanjiApplyListActivity.class);
        verify = openRequest(list, VerfyBanjiApplyActivity.class);
        click(verify, "同意");
        click(verify, "确定");
        assertEquals("操作成功", toast());
        assertTrue(texts(list).containsAll(Arrays.asList("已确认", "已拒绝")));
        assertEquals("2001", record("babies", "babyId", "4001").get("classId").getAsString());
    }

    @Test
    public void parentShowsTheQrThatInvitesRelatives() throws Exception {
        MainTabActivity main = login(PARENT);
        main.findViewById(R.id.iv_more).performClick();
        click(main, "邀请亲友关注宝宝");
        InviteFamilyActivity invite = next(main, InviteFamilyActivity.class);
        assertTrue(texts(invite).containsAll(Arrays.asList("小明", "2022-05-01", "扫一扫二维码，关注小明")));
        assertEquals(FAMILY_LINK, qr(invite));
    }

    @Test
    public void relativeFollowsABabyFromAScannedLink() {
        AcceptFamilyInviteActivity accept = follow();
        assertTrue(texts(accept).contains("关注成功"));
        click(accept, "确定");
        assertTrue(accept.isFinishing());

        JsonObject link = record("userBabies", "userId", "3003");
        assertEquals("4001", link.get("babyId").getAsString());
        // The relation picked in follow() is stored as type 3, pending with auditStatus 0, with
        // the typed text as applyComment.
        assertEquals("3", link.get("type").getAsString());
        assertEquals("0", link.get("auditStatus").getAsString());
        assertEquals("我是小明的奶奶", link.get("applyComment").getAsString());
        // The notice goes to 3002, the user named in the family link, not to the relative who
        // asked.
        assertEquals("小明奶奶申请关注小明", record("notices", "userId", "3002", "subject", "亲友关注申请", 1).get("content").getAsString());
    }

    @Test
    public void joiningNeedsABabyAndFollowingNeedsARelation() {
        MainTabActivity main = login(RELATIVE);
        // The relative has no baby to enrol, so the join screen shows an error toast and closes at
        // once.
        AcceptBanjiInviteActivity join = scan(main, CLASS_LINK, AcceptBanjiInviteActivity.class);
        assertEquals("宝贝信息异常", toast());
        assertTrue(join.isFinishing());

        AcceptFamilyInviteActivity accept = scan(main, FAMILY_LINK, AcceptFamilyInviteActivity.class);
        // Confirming without a relation is rejected by toast; the count 0 makes record() return
        // null, proving no link was written.
        click(accept, "确定");
        click(accept, "确定");
        assertEquals("请选择你和宝贝的关系", toast());
        assertNull(record("userBabies", "userId", "3003", 0));
    }

    @Test
    public void babyManagerRefusesThenConfirmsFollowRequests() {
        follow();
        FamilyApplyListActivity list = confirmList(login(PARENT), FamilyApplyListActivity.class);
        assertTrue(texts(list).containsAll(Arrays.asList("小明奶奶", "宝宝关注确认", "等待确认")));
        VerfyFamilyApplyActivity verify = openRequest(list, VerfyFamilyApplyActivity.class);
        assertTrue(texts(verify).containsAll(Arrays.asList("小明奶奶", "申请简要", "我是小明的奶奶", "奶奶", "管理员")));
        click(verify, "暂不同意");
        click(verify, "确定");
        // Refusal writes auditStatus 2 on the link rather than removing it.
        assertEquals("2", record("userBabies", "userId", "3003").get("auditStatus").getAsString());
        assertTrue(texts(list).contains("已拒绝"));

        // A fresh request from the relative, reviewed the same way but approved after the relation
        // and rights are edited.
        follow();
        list = confirmList(login(PARENT), FamilyApplyListActivity.class);
        verify = openRequest(list, VerfyFamilyApplyActivity.class);
        verify.findViewById(R.id.st_relation).performClick();
        click(verify, "姥姥");
        verify.findViewById(R.id.st_auth).performClick();
        FamilyAuthActivity auth = next(verify, FamilyAuthActivity.class);
        assertTrue(texts(auth).containsAll(Arrays.asList("管理员", "可发布", "仅查看")));
        // st_2 picks the second right; the choice closes the rights screen and the verify screen
        // then shows it.
        auth.findViewById(R.id.st_2).performClick();
        assertTrue(auth.isFinishing());
        assertTrue(texts(verify).containsAll(Arrays.asList("姥姥", "可发布")));
        click(verify, "同意");
        click(verify, "确定");
        assertEquals("关注成功", toast());
        // Exactly one approved link for the relative must exist; it carries the edited relation as
        // type 5 and the right as isManage 2.
        JsonObject link = record("userBabies", "userId", "3003", "auditStatus", "1", 1);
        assertEquals("5", link.get("type").getAsString());
        assertEquals("2", link.get("isManage").getAsString());
        assertTrue(texts(list).contains("已确认"));
    }

    // ---------------------------------------------------------------- steps shared by the jobs

    private BJStuListActivity studentList() {
        // Teacher path from the home tab to the class's student list; the click goes to the class
        // label's parent row rather than to the label.
        MainTabActivity main = login(TEACHER);
        clickRow(main, "班级管理");
        BanjiManageActivity manage = next(main, BanjiManageActivity.class);
        ((View) find(manage, "小一班").getParent()).performClick();
        return next(manage, BJStuListActivity.class);
    }

    /** The seed parent scans the class link and sends the request to join. */
    private void askToJoin() {
        AcceptBanjiInviteActivity accept = scan(login(PARENT), CLASS_LINK, AcceptBanjiInviteActivity.class);
        // Two taps, the join button and then 确定 in its dialog; the sent-request dialog that
        // follows is left open.
        click(accept, "确认加入");
        click(accept, "确定");
    }

    /** The relative scans the family link and asks to follow 小明 as his grandmother (奶奶). */
    private AcceptFamilyInviteActivity follow() {
        AcceptFamilyInviteActivity accept = scan(login(RELATIVE), FAMILY_LINK, AcceptFamilyInviteActivity.class);
        // The screen must show the baby from the link before a relation is chosen.
        assertTrue(texts(accept).contains("小明"));
        // tv_relate opens the relation choices; the typed text later becomes the link's
        // applyComment.
        accept.findViewById(R.id.tv_relate).performClick();
        click(accept, "奶奶");
        type(accept, "请输入关系", "我是小明的奶奶");
        // The first 确定 submits the form and raises the 确认关注 dialog; the second one confirms it.
        click(accept, "确定");
        assertTrue(texts(accept).contains("确认关注"));
        click(accept, "确定");
        return accept;
    }

    private <T extends Activity> T confirmList(MainTabActivity main, Class<T> cls) {
        // Messages tab, then its confirmation entry, which opens the request list of the given
        // screen class.
        click(main, "消息");
        click(main, "确认消息");
        return next(main, cls);
    }

    private <T extends Activity> T openRequest(Activity list, Class<T> cls) {
        // Opens the row showing the pending label; the tests never have more than one pending
        // request when they call this.
        clickRow(list, "等待确认");
        return next(list, cls);
    }

    private SimpleScannerActivity scanner(MainTabActivity main) {
        // Permissions are granted on the shadow application before the scanner opens, so
        // permission checks the scanner may make already pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.VIBRATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_right_icon).performClick();
        return next(main, SimpleScannerActivity.class);
    }

    private <T extends Activity> T scan(MainTabActivity main, String code, Class<T> cls) {
        SimpleScannerActivity scanner = scanner(main);
        // The result is fed in directly, with no camera; routing to the next screen happens inside
        // handleResult.
        scanner.handleResult(new Result(code, null, null, null));
        return next(scanner, cls);
    }

    /** The text of the QR code the screen shows. */
    private static String qr(Activity activity) throws Exception {
        // Copies every pixel of the iv_barcode drawable into an ARGB array for ZXing's luminance
        // source; HybridBinarizer thresholds it, and QRCodeReader throws when it finds no QR code.
        Bitmap bm = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_barcode)).getDrawable()).getBitmap();
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px))))
                .getText();
    }

    private static JsonObject record(String collection, String key, String value) {
        // Demands exactly one matching record and returns it.
        JsonObject o = record(collection, key, value, 1);
        if (o == null) {
            throw new AssertionError("no " + key + "=" + value + " in " + collection + ": " + backend.store(collection));
        }
        return o;
    }

    /** The last record of the collection whose fields have the given values; {@code expected} is how many there must be. */
    private static JsonObject record(String collection, Object... kvAndCount) {
        // Arguments are key/value pairs followed by the expected match count. For
        // ("userId","3001","subject",S,1) the pairs sit at indexes 0-1 and 2-3, and index 4 is the
        // count, so exactly one notice must match; it is returned.
        JsonObject last = null;
        int n = 0;
        for (JsonObject o : backend.store(collection)) {
            boolean all = true;
            for (int i = 0; i + 1 < kvAndCount.length; i += 2) {
                // A record lacking a key never matches; field values are compared as strings
                // through getAsString.
                all &= o.has((String) kvAndCount[i]) && kvAndCount[i + 1].equals(o.get((String) kvAndCount[i]).getAsString());
            }
            if (all) {
                last = o;
                n++;
            }
        }
        // The boxed count is compared with the boxed n by value; a count of 0 passes with no match
        // and the method returns null.
        assertEquals(collection + " matching " + Arrays.toString(kvAndCount), kvAndCount[kvAndCount.length - 1], n);
        return last;
    }


    /** The intent of the screen {@code from} started last, which must be a {@code cls}. */
    private static Intent started(Activity from, Class<?> cls) {
        // Takes the next queued started intent; if none was started, the null intent makes
        // getComponent throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
