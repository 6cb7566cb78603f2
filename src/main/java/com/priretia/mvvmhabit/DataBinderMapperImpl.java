/*
 * Links each layout resource of this module to the binding class built for it, and links a view's
 * layout tag string back to that resource id. A resource id passed to getDataBinder is turned by
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 103. That id selects one of three
 * switch methods, each covering a block of 50 ids, and the chosen case checks the view's tag
 * against the one tag string its layout expects before building the binding. getLayoutId runs the
 * tag link the other way through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies returns the mappers of the binding libraries the module uses. All tables are
 * static, filled once in static initializers and only read afterwards, so every instance shares
 * them.
 */
package com.priretia.mvvmhabit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.databinding.ActivityATestBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityDemoBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityGuideBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityLoginDemoBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityLoginNewBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityLoginStuBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityLoginTestAllBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityMainTabBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityRefreshListBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityTabBarBindingImpl;
import com.priretia.mvvmhabit.databinding.ActivityWebBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityAddDelBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityEditContentBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityGrowPhotosListBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolGardenBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolIntroduceBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySchoolMyteaBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivitySelDynamicDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityTeaConfigBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityTeaEnterBindingImpl;
import com.priretia.mvvmhabit.databinding.AlbumActivityWebBindingImpl;
import com.priretia.mvvmhabit.databinding.ApproveActivityTeaEnterBindingImpl;
import com.priretia.mvvmhabit.databinding.ApproveFragmentListBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaActivityUpdateScoreBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveBatchBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveDoneDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveSucessBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityEveUndoneDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.EvaluateActivityTeaEnterBindingImpl;
import com.priretia.mvvmhabit.databinding.FoodActivityWeekPlanListBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentBasePagerBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentFormBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentMultiRvBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentNetworkBindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar1BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar2BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar3BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentTabBar4BindingImpl;
import com.priretia.mvvmhabit.databinding.FragmentViewpagerBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityAccepteBabyInviteBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityFamilyInfoBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityInviteParentBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowActivityMyCenterBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowItemHomeHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowItemHomeTeaHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.GrowStuCenterBottomBindingImpl;
import com.priretia.mvvmhabit.databinding.HealthActivityDalyEditBindingImpl;
import com.priretia.mvvmhabit.databinding.HealthActivityTeaSurvyListBindingImpl;
import com.priretia.mvvmhabit.databinding.HealthItemSingleChoiceBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemMultiHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemMultiRvLeftBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemMultiRvRightBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemNetworkBindingImpl;
import com.priretia.mvvmhabit.databinding.ItemViewpagerBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyBukaBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyHistoryBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityKqTeaBindingImpl;
import com.priretia.mvvmhabit.databinding.KaoqinActivityMykqBindingImpl;
import com.priretia.mvvmhabit.databinding.LayoutToolbarBindingImpl;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveEditBindingImpl;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveListBindingImpl;
import com.priretia.mvvmhabit.databinding.LoginActivityResetPwdBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityMsgConfirmBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityNoticeDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyBanjiApplyBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyFamilyApplyBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubMsgBindingImpl;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubNotifyBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityAboutUsBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityBabyChangeBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityBabyEditBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityBabyViewBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityFeedbackBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityReportBindingImpl;
import com.priretia.mvvmhabit.databinding.MyActivityTeaInfoBindingImpl;
import com.priretia.mvvmhabit.databinding.MyFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.NotifyActivityPublishBindingImpl;
import com.priretia.mvvmhabit.databinding.PlanActivityPCompleteStatusBindingImpl;
import com.priretia.mvvmhabit.databinding.PlanActivityPDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityAlbumDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityDynamicAuthBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityFamilyAuthBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivityPubDynamicBindingImpl;
import com.priretia.mvvmhabit.databinding.PubActivitySelectAddressBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolFragmentHomeTabBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolHomeHeadBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadStuBindingImpl;
import com.priretia.mvvmhabit.databinding.SchoolItemHomeHeadTeaBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivityBanjiHomelistBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitTaskBindingImpl;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaActivityAccepteInviteBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaActivityInviteStuBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityManagerBindingImpl;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityStuListBindingImpl;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the internalGetViewDataBinding method whose block holds its
 * id, and a tag entry in InnerLayoutIdLookup. A layout missing from the lookup makes getDataBinder
 * return null. A layout whose case sits in the wrong block also falls through to null. A tag
 * string that differs between the case and the map makes getLayoutId and getDataBinder disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads any result not above 0 as "not a layout of this module". Id 1 lands in
   * block (1 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   */
  private static final int LAYOUT_ACTIVITYATEST = 1;

  /**
   * Ids run 1 to 103 with no gaps and no repeats. Every switch case and the block arithmetic in
   * getDataBinder depend on that numbering, so renumbering any constant can move a layout into a
   * different block.
   */
  private static final int LAYOUT_ACTIVITYDEMO = 2;

  private static final int LAYOUT_ACTIVITYGUIDE = 3;

  private static final int LAYOUT_ACTIVITYLOGINDEMO = 4;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 5;

  private static final int LAYOUT_ACTIVITYLOGINSTU = 6;

  private static final int LAYOUT_ACTIVITYLOGINTESTALL = 7;

  private static final int LAYOUT_ACTIVITYMAINTAB = 8;

  private static final int LAYOUT_ACTIVITYREFRESHLIST = 9;

  private static final int LAYOUT_ACTIVITYTABBAR = 10;

  /**
   * LAYOUT_ACTIVITYWEB (11) and LAYOUT_ALBUMACTIVITYWEB (22) are separate layouts with separate
   * tags. If a view inflated from one is passed with the other's resource id, it reaches the
   * other's case, fails the tag comparison and throws instead of being bound with the wrong class.
   */
  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_ALBUMACTIVITYADDDEL = 12;

  private static final int LAYOUT_ALBUMACTIVITYEDITCONTENT = 13;

  private static final int LAYOUT_ALBUMACTIVITYGROWDETAIL = 14;

  private static final int LAYOUT_ALBUMACTIVITYGROWPHOTOSLIST = 15;

  private static final int LAYOUT_ALBUMACTIVITYSCHOOLGARDEN = 16;

  private static final int LAYOUT_ALBUMACTIVITYSCHOOLINTRODUCE = 17;

  private static final int LAYOUT_ALBUMACTIVITYSCHOOLMYTEA = 18;

  private static final int LAYOUT_ALBUMACTIVITYSELDYNAMICDETAIL = 19;

  private static final int LAYOUT_ALBUMACTIVITYTEACONFIG = 20;

  private static final int LAYOUT_ALBUMACTIVITYTEAENTER = 21;

  private static final int LAYOUT_ALBUMACTIVITYWEB = 22;

  /**
   * Id 23: (23 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it, like every id from 1 to
   * 50.
   */
  private static final int LAYOUT_APPROVEACTIVITYTEAENTER = 23;

  private static final int LAYOUT_APPROVEFRAGMENTLIST = 24;

  private static final int LAYOUT_EVAACTIVITYUPDATESCORE = 25;

  private static final int LAYOUT_EVALUATEACTIVITYEVEBATCH = 26;

  private static final int LAYOUT_EVALUATEACTIVITYEVEDONEDETAIL = 27;

  private static final int LAYOUT_EVALUATEACTIVITYEVESUCESS = 28;

  private static final int LAYOUT_EVALUATEACTIVITYEVEUNDONEDETAIL = 29;

  private static final int LAYOUT_EVALUATEACTIVITYTEAENTER = 30;

  private static final int LAYOUT_FOODACTIVITYWEEKPLANLIST = 31;

  /**
   * Id 32 in block (32 - 1) / 50 = 0. The value is only a switch key inside this class and is
   * never handed out by any method here.
   */
  private static final int LAYOUT_FRAGMENTBASEPAGER = 32;

  private static final int LAYOUT_FRAGMENTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTFORM = 34;

  private static final int LAYOUT_FRAGMENTMULTIRV = 35;

  private static final int LAYOUT_FRAGMENTNETWORK = 36;

  /**
   * The four tab-bar fragments take consecutive ids 37 to 40. All four fall in block 0, and each
   * has its own binding class and its own tag.
   */
  private static final int LAYOUT_FRAGMENTTABBAR1 = 37;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 38;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 39;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 40;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 41;

  private static final int LAYOUT_GROWACTIVITYACCEPTEBABYINVITE = 42;

  private static final int LAYOUT_GROWACTIVITYFAMILYINFO = 43;

  private static final int LAYOUT_GROWACTIVITYINVITEPARENT = 44;

  private static final int LAYOUT_GROWACTIVITYMYCENTER = 45;

  private static final int LAYOUT_GROWFRAGMENTHOMETAB = 46;

  private static final int LAYOUT_GROWITEMHOMEHEAD = 47;

  private static final int LAYOUT_GROWITEMHOMETEAHEAD = 48;

  private static final int LAYOUT_GROWSTUCENTERBOTTOM = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0
   * ends with this layout's case.
   */
  private static final int LAYOUT_HEALTHACTIVITYDALYEDIT = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so this layout is handled by
   * internalGetViewDataBinding1, not by the method that holds id 50.
   */
  private static final int LAYOUT_HEALTHACTIVITYTEASURVYLIST = 51;

  private static final int LAYOUT_HEALTHITEMSINGLECHOICE = 52;

  private static final int LAYOUT_ITEMMULTIHEAD = 53;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 54;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 55;

  private static final int LAYOUT_ITEMNETWORK = 56;

  private static final int LAYOUT_ITEMVIEWPAGER = 57;

  /**
   * Id 58 gives (58 - 1) / 50 = 1, so it is a case of internalGetViewDataBinding1 together with
   * every id from 51 to 100.
   */
  private static final int LAYOUT_KAOQINACTIVITYAPPLYBUKA = 58;

  private static final int LAYOUT_KAOQINACTIVITYAPPLYDETAIL = 59;

  private static final int LAYOUT_KAOQINACTIVITYAPPLYHISTORY = 60;

  private static final int LAYOUT_KAOQINACTIVITYKQTEA = 61;

  private static final int LAYOUT_KAOQINACTIVITYMYKQ = 62;

  /**
   * Id 63 is the toolbar layout. Like every other layout it is found only through its resource id
   * and a matching tag, and nothing here treats it as an included child.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 63;

  private static final int LAYOUT_LEAVEACTIVITYLEAVEDETAIL = 64;

  private static final int LAYOUT_LEAVEACTIVITYLEAVEEDIT = 65;

  private static final int LAYOUT_LEAVEACTIVITYLEAVELIST = 66;

  private static final int LAYOUT_LOGINACTIVITYRESETPWD = 67;

  private static final int LAYOUT_MSGACTIVITYMSGCONFIRM = 68;

  private static final int LAYOUT_MSGACTIVITYNOTICEDETAIL = 69;

  private static final int LAYOUT_MSGACTIVITYVERFYBANJIAPPLY = 70;

  private static final int LAYOUT_MSGACTIVITYVERFYFAMILYAPPLY = 71;

  private static final int LAYOUT_MSGFRAGMENTHOMETAB = 72;

  private static final int LAYOUT_MSGFRAGMENTSUBMSG = 73;

  private static final int LAYOUT_MSGFRAGMENTSUBNOTIFY = 74;

  /**
   * Id 75: (75 - 1) / 50 = 1, integer division dropping the remainder of 24, so block 1.
   */
  private static final int LAYOUT_MYACTIVITYABOUTUS = 75;

  private static final int LAYOUT_MYACTIVITYBABYCHANGE = 76;

  private static final int LAYOUT_MYACTIVITYBABYEDIT = 77;

  private static final int LAYOUT_MYACTIVITYBABYVIEW = 78;

  private static final int LAYOUT_MYACTIVITYFEEDBACK = 79;

  private static final int LAYOUT_MYACTIVITYREPORT = 80;

  private static final int LAYOUT_MYACTIVITYTEAINFO = 81;

  /**
   * Id 82: (82 - 1) / 50 = 1, still block 1. Each id gets a block by the same arithmetic, not by
   * any table.
   */
  private static final int LAYOUT_MYFRAGMENTHOMETAB = 82;

  private static final int LAYOUT_NOTIFYACTIVITYPUBLISH = 83;

  private static final int LAYOUT_PLANACTIVITYPCOMPLETESTATUS = 84;

  private static final int LAYOUT_PLANACTIVITYPDETAIL = 85;

  private static final int LAYOUT_PUBACTIVITYALBUMDETAIL = 86;

  private static final int LAYOUT_PUBACTIVITYDYNAMICAUTH = 87;

  private static final int LAYOUT_PUBACTIVITYFAMILYAUTH = 88;

  private static final int LAYOUT_PUBACTIVITYPUBDYNAMIC = 89;

  private static final int LAYOUT_PUBACTIVITYSELECTADDRESS = 90;

  /**
   * Id 91 gives (91 - 1) / 50 = 1 with remainder 40, so it stays in the second switch method.
   */
  private static final int LAYOUT_SCHOOLFRAGMENTHOMETAB = 91;

  private static final int LAYOUT_SCHOOLHOMEHEAD = 92;

  private static final int LAYOUT_SCHOOLITEMHOMEHEADSTU = 93;

  private static final int LAYOUT_SCHOOLITEMHOMEHEADTEA = 94;

  private static final int LAYOUT_TASKACTIVITYBANJIHOMELIST = 95;

  private static final int LAYOUT_TASKACTIVITYSUBMITDETAIL = 96;

  private static final int LAYOUT_TASKACTIVITYSUBMITTASK = 97;

  private static final int LAYOUT_TASKACTIVITYTODAYTASKS = 98;

  private static final int LAYOUT_TEAACTIVITYACCEPTEINVITE = 99;

  /**
   * Id 100 is the last of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TEAACTIVITYINVITESTU = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so it goes to internalGetViewDataBinding2,
   * which holds only ids 101 to 103.
   */
  private static final int LAYOUT_TEABANJIACTIVITYMANAGER = 101;

  private static final int LAYOUT_TEABANJIACTIVITYSTULIST = 102;

  /**
   * 103 is the highest id, the count of layouts, and the initial capacity given to both lookup
   * tables. A layout added as 104 would still fall in block (104 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TOPICACTIVITYMORETOPICLIST = 103;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so the order of the put calls does not matter. A
   * missing key reads as 0, and getDataBinder relies on that to recognise foreign layouts. The 103
   * is an initial size, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // The static block runs once when the class is initialised, before any method can read the
    // table. It makes one put per layout, and every resource key is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_a_test, LAYOUT_ACTIVITYATEST);
    // Each put pairs a layout's resource id with its constant. Example: a view inflated from
    // activity_demo arrives with that resource id and leaves the lookup as internal id 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_demo, LAYOUT_ACTIVITYLOGINDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_stu, LAYOUT_ACTIVITYLOGINSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_test_all, LAYOUT_ACTIVITYLOGINTESTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tab, LAYOUT_ACTIVITYMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_list, LAYOUT_ACTIVITYREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_add_del, LAYOUT_ALBUMACTIVITYADDDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_edit_content, LAYOUT_ALBUMACTIVITYEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_grow_detail, LAYOUT_ALBUMACTIVITYGROWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_grow_photos_list, LAYOUT_ALBUMACTIVITYGROWPHOTOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_school_garden, LAYOUT_ALBUMACTIVITYSCHOOLGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_school_introduce, LAYOUT_ALBUMACTIVITYSCHOOLINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_school_mytea, LAYOUT_ALBUMACTIVITYSCHOOLMYTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_sel_dynamic_detail, LAYOUT_ALBUMACTIVITYSELDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_tea_config, LAYOUT_ALBUMACTIVITYTEACONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_tea_enter, LAYOUT_ALBUMACTIVITYTEAENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_activity_web, LAYOUT_ALBUMACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_activity_tea_enter, LAYOUT_APPROVEACTIVITYTEAENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.approve_fragment_list, LAYOUT_APPROVEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eva_activity_update_score, LAYOUT_EVAACTIVITYUPDATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_batch, LAYOUT_EVALUATEACTIVITYEVEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_done_detail, LAYOUT_EVALUATEACTIVITYEVEDONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_sucess, LAYOUT_EVALUATEACTIVITYEVESUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_eve_undone_detail, LAYOUT_EVALUATEACTIVITYEVEUNDONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_activity_tea_enter, LAYOUT_EVALUATEACTIVITYTEAENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_activity_week_plan_list, LAYOUT_FOODACTIVITYWEEKPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    // fragment_tab_bar_1 maps to 37. Its name ends in a digit, but the internal id comes from the
    // constant, not from the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_accepte_baby_invite, LAYOUT_GROWACTIVITYACCEPTEBABYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_family_info, LAYOUT_GROWACTIVITYFAMILYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_invite_parent, LAYOUT_GROWACTIVITYINVITEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_activity_my_center, LAYOUT_GROWACTIVITYMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_fragment_home_tab, LAYOUT_GROWFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_item_home_head, LAYOUT_GROWITEMHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_item_home_tea_head, LAYOUT_GROWITEMHOMETEAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_stu_center_bottom, LAYOUT_GROWSTUCENTERBOTTOM);
    // The last entry of block 0: health_activity_daly_edit maps to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_activity_daly_edit, LAYOUT_HEALTHACTIVITYDALYEDIT);
    // The first entry of block 1: the next health layout maps to 51, so a neighbouring layout in
    // this list can be served by a different switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_activity_tea_survy_list, LAYOUT_HEALTHACTIVITYTEASURVYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_item_single_choice, LAYOUT_HEALTHITEMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_apply_buka, LAYOUT_KAOQINACTIVITYAPPLYBUKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_apply_detail, LAYOUT_KAOQINACTIVITYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_apply_history, LAYOUT_KAOQINACTIVITYAPPLYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_kq_tea, LAYOUT_KAOQINACTIVITYKQTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kaoqin_activity_mykq, LAYOUT_KAOQINACTIVITYMYKQ);
    // layout_toolbar maps to 63, which getDataBinder routes to block (63 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_detail, LAYOUT_LEAVEACTIVITYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_edit, LAYOUT_LEAVEACTIVITYLEAVEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_activity_leave_list, LAYOUT_LEAVEACTIVITYLEAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_reset_pwd, LAYOUT_LOGINACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_msg_confirm, LAYOUT_MSGACTIVITYMSGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_notice_detail, LAYOUT_MSGACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_verfy_banji_apply, LAYOUT_MSGACTIVITYVERFYBANJIAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_activity_verfy_family_apply, LAYOUT_MSGACTIVITYVERFYFAMILYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_home_tab, LAYOUT_MSGFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_sub_msg, LAYOUT_MSGFRAGMENTSUBMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_fragment_sub_notify, LAYOUT_MSGFRAGMENTSUBNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_about_us, LAYOUT_MYACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_change, LAYOUT_MYACTIVITYBABYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_edit, LAYOUT_MYACTIVITYBABYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_baby_view, LAYOUT_MYACTIVITYBABYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_feedback, LAYOUT_MYACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_report, LAYOUT_MYACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_tea_info, LAYOUT_MYACTIVITYTEAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment_home_tab, LAYOUT_MYFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_activity_publish, LAYOUT_NOTIFYACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_activity_p_complete_status, LAYOUT_PLANACTIVITYPCOMPLETESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_activity_p_detail, LAYOUT_PLANACTIVITYPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_album_detail, LAYOUT_PUBACTIVITYALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_dynamic_auth, LAYOUT_PUBACTIVITYDYNAMICAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_family_auth, LAYOUT_PUBACTIVITYFAMILYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_pub_dynamic, LAYOUT_PUBACTIVITYPUBDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pub_activity_select_address, LAYOUT_PUBACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_fragment_home_tab, LAYOUT_SCHOOLFRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_home_head, LAYOUT_SCHOOLHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_item_home_head_stu, LAYOUT_SCHOOLITEMHOMEHEADSTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_item_home_head_tea, LAYOUT_SCHOOLITEMHOMEHEADTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_banji_homelist, LAYOUT_TASKACTIVITYBANJIHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_submit_detail, LAYOUT_TASKACTIVITYSUBMITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_submit_task, LAYOUT_TASKACTIVITYSUBMITTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_activity_today_tasks, LAYOUT_TASKACTIVITYTODAYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_activity_accepte_invite, LAYOUT_TEAACTIVITYACCEPTEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_activity_invite_stu, LAYOUT_TEAACTIVITYINVITESTU);
    // tea_banji_activity_manager maps to 101, the first id that reaches the third switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_banji_activity_manager, LAYOUT_TEABANJIACTIVITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_banji_activity_stu_list, LAYOUT_TEABANJIACTIVITYSTULIST);
    // The final put gives id 103. After this line the table holds exactly 103 pairs, matching the
    // capacity passed to the constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_activity_more_topic_list, LAYOUT_TOPICACTIVITYMORETOPICLIST);
  }

  /**
   * Builds bindings for internal ids 1 to 50. For a matching case it returns a new binding object
   * on each call, with no caching. If the tag differs from that layout's expected string it throws
   * IllegalArgumentException with the layout name and the received tag. An id outside 1 to 50
   * matches no case and reaches the closing null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on internal ids, not resource ids. Resource ids are not compile-time constants
    // here, while the LAYOUT_ constants are, which is what lets them serve as case labels.
    switch(internalId) {
      // Each case follows one pattern: compare, then build or throw. The literal's equals is
      // called with the tag as argument, so a tag that is not a String simply compares false and
      // takes the throw path, with no cast or ClassCastException.
      case  LAYOUT_ACTIVITYATEST: {
        // The expected tag is "layout/" plus the layout name plus "_0", the same string
        // InnerLayoutIdLookup maps back to this layout's resource id.
        if ("layout/activity_a_test_0".equals(tag)) {
          // The binding constructor receives the component and the root view unchanged. Whatever
          // it does with them happens in the binding class, not here.
          return new ActivityATestBindingImpl(component, view);
        }
        // String concatenation calls toString on the tag, so the message shows a non-String tag in
        // readable form. A null tag cannot get here, because getDataBinder has already thrown for
        // it.
        throw new IllegalArgumentException("The tag for activity_a_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINDEMO: {
        if ("layout/activity_login_demo_0".equals(tag)) {
          return new ActivityLoginDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSTU: {
        if ("layout/activity_login_stu_0".equals(tag)) {
          return new ActivityLoginStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_stu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINTESTALL: {
        if ("layout/activity_login_test_all_0".equals(tag)) {
          return new ActivityLoginTestAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_test_all is invalid. Received: " + tag);
      }
      // Case 8, block 0. A view whose tag names any other layout, even another activity layout,
      // reaches the throw below and gets no binding.
      case  LAYOUT_ACTIVITYMAINTAB: {
        if ("layout/activity_main_tab_0".equals(tag)) {
          return new ActivityMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFRESHLIST: {
        if ("layout/activity_refresh_list_0".equals(tag)) {
          return new ActivityRefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refresh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABBAR: {
        if ("layout/activity_tab_bar_0".equals(tag)) {
          return new ActivityTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Case 12 begins the album layouts, which run to id 22. All of them are still served by this
      // first method.
      case  LAYOUT_ALBUMACTIVITYADDDEL: {
        if ("layout/album_activity_add_del_0".equals(tag)) {
          return new AlbumActivityAddDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_add_del is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYEDITCONTENT: {
        if ("layout/album_activity_edit_content_0".equals(tag)) {
          return new AlbumActivityEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_edit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYGROWDETAIL: {
        if ("layout/album_activity_grow_detail_0".equals(tag)) {
          return new AlbumActivityGrowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_grow_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYGROWPHOTOSLIST: {
        if ("layout/album_activity_grow_photos_list_0".equals(tag)) {
          return new AlbumActivityGrowPhotosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_grow_photos_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYSCHOOLGARDEN: {
        if ("layout/album_activity_school_garden_0".equals(tag)) {
          return new AlbumActivitySchoolGardenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_school_garden is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYSCHOOLINTRODUCE: {
        if ("layout/album_activity_school_introduce_0".equals(tag)) {
          return new AlbumActivitySchoolIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_school_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYSCHOOLMYTEA: {
        if ("layout/album_activity_school_mytea_0".equals(tag)) {
          return new AlbumActivitySchoolMyteaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_school_mytea is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYSELDYNAMICDETAIL: {
        if ("layout/album_activity_sel_dynamic_detail_0".equals(tag)) {
          return new AlbumActivitySelDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_sel_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYTEACONFIG: {
        if ("layout/album_activity_tea_config_0".equals(tag)) {
          return new AlbumActivityTeaConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_tea_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYTEAENTER: {
        if ("layout/album_activity_tea_enter_0".equals(tag)) {
          return new AlbumActivityTeaEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_tea_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMACTIVITYWEB: {
        if ("layout/album_activity_web_0".equals(tag)) {
          return new AlbumActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_APPROVEACTIVITYTEAENTER: {
        if ("layout/approve_activity_tea_enter_0".equals(tag)) {
          return new ApproveActivityTeaEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for approve_activity_tea_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_APPROVEFRAGMENTLIST: {
        if ("layout/approve_fragment_list_0".equals(tag)) {
          return new ApproveFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for approve_fragment_list is invalid. Received: " + tag);
      }
      // Ids 25 and 26 are different layouts, eva_activity_update_score and
      // evaluate_activity_eve_batch, with distinct tags. Despite the similar prefixes, one cannot
      // pass the other's check.
      case  LAYOUT_EVAACTIVITYUPDATESCORE: {
        if ("layout/eva_activity_update_score_0".equals(tag)) {
          return new EvaActivityUpdateScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eva_activity_update_score is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATEACTIVITYEVEBATCH: {
        if ("layout/evaluate_activity_eve_batch_0".equals(tag)) {
          return new EvaluateActivityEveBatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_activity_eve_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATEACTIVITYEVEDONEDETAIL: {
        if ("layout/evaluate_activity_eve_done_detail_0".equals(tag)) {
          return new EvaluateActivityEveDoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_activity_eve_done_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATEACTIVITYEVESUCESS: {
        if ("layout/evaluate_activity_eve_sucess_0".equals(tag)) {
          return new EvaluateActivityEveSucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_activity_eve_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATEACTIVITYEVEUNDONEDETAIL: {
        if ("layout/evaluate_activity_eve_undone_detail_0".equals(tag)) {
          return new EvaluateActivityEveUndoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_activity_eve_undone_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_EVALUATEACTIVITYTEAENTER: {
        if ("layout/evaluate_activity_tea_enter_0".equals(tag)) {
          return new EvaluateActivityTeaEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evaluate_activity_tea_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODACTIVITYWEEKPLANLIST: {
        if ("layout/food_activity_week_plan_list_0".equals(tag)) {
          return new FoodActivityWeekPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_activity_week_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIRV: {
        if ("layout/fragment_multi_rv_0".equals(tag)) {
          return new FragmentMultiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNETWORK: {
        if ("layout/fragment_network_0".equals(tag)) {
          return new FragmentNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
      }
      // The tab-bar tags show that "_0" is appended even after a name that ends in a digit, so the
      // expected string ends in "_1_0" and a tag ending only in "_1" is rejected.
      case  LAYOUT_FRAGMENTTABBAR1: {
        if ("layout/fragment_tab_bar_1_0".equals(tag)) {
          return new FragmentTabBar1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR2: {
        if ("layout/fragment_tab_bar_2_0".equals(tag)) {
          return new FragmentTabBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR3: {
        if ("layout/fragment_tab_bar_3_0".equals(tag)) {
          return new FragmentTabBar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR4: {
        if ("layout/fragment_tab_bar_4_0".equals(tag)) {
          return new FragmentTabBar4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWACTIVITYACCEPTEBABYINVITE: {
        if ("layout/grow_activity_accepte_baby_invite_0".equals(tag)) {
          return new GrowActivityAccepteBabyInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_activity_accepte_baby_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWACTIVITYFAMILYINFO: {
        if ("layout/grow_activity_family_info_0".equals(tag)) {
          return new GrowActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_activity_family_info is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWACTIVITYINVITEPARENT: {
        if ("layout/grow_activity_invite_parent_0".equals(tag)) {
          return new GrowActivityInviteParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_activity_invite_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWACTIVITYMYCENTER: {
        if ("layout/grow_activity_my_center_0".equals(tag)) {
          return new GrowActivityMyCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_activity_my_center is invalid. Received: " + tag);
      }
      // Case 46 is one of the home-tab fragment layouts. The others are 72, 82 and 91, and all
      // three of those fall in block 1.
      case  LAYOUT_GROWFRAGMENTHOMETAB: {
        if ("layout/grow_fragment_home_tab_0".equals(tag)) {
          return new GrowFragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWITEMHOMEHEAD: {
        if ("layout/grow_item_home_head_0".equals(tag)) {
          return new GrowItemHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_item_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWITEMHOMETEAHEAD: {
        if ("layout/grow_item_home_tea_head_0".equals(tag)) {
          return new GrowItemHomeTeaHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_item_home_tea_head is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWSTUCENTERBOTTOM: {
        if ("layout/grow_stu_center_bottom_0".equals(tag)) {
          return new GrowStuCenterBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_stu_center_bottom is invalid. Received: " + tag);
      }
      // Case 50 is the last case of this method. Id 51 is served by internalGetViewDataBinding1
      // even though its layout is listed right after this one.
      case  LAYOUT_HEALTHACTIVITYDALYEDIT: {
        if ("layout/health_activity_daly_edit_0".equals(tag)) {
          return new HealthActivityDalyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_activity_daly_edit is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case here. getDataBinder sends only ids 1 to 50 to
    // this method, so in practice this return is a fallback.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same check-then-build-or-throw pattern as
   * the first method. Example: id 63 (layout_toolbar) is sent here because (63 - 1) / 50 = 1, and
   * it succeeds only when the view's tag equals "layout/layout_toolbar_0".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case label here lies in 51 to 100. Ids from the other blocks could only end in the
    // trailing null.
    switch(internalId) {
      // Case 51 is the first id of the block. The mismatch exception names this layout, which
      // tells a caller whose tag and resource id disagree which side the mapper took.
      case  LAYOUT_HEALTHACTIVITYTEASURVYLIST: {
        if ("layout/health_activity_tea_survy_list_0".equals(tag)) {
          return new HealthActivityTeaSurvyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_activity_tea_survy_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HEALTHITEMSINGLECHOICE: {
        if ("layout/health_item_single_choice_0".equals(tag)) {
          return new HealthItemSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for health_item_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIHEAD: {
        if ("layout/item_multi_head_0".equals(tag)) {
          return new ItemMultiHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVLEFT: {
        if ("layout/item_multi_rv_left_0".equals(tag)) {
          return new ItemMultiRvLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIRVRIGHT: {
        if ("layout/item_multi_rv_right_0".equals(tag)) {
          return new ItemMultiRvRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETWORK: {
        if ("layout/item_network_0".equals(tag)) {
          return new ItemNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new ItemViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }
      // Ids 58 to 62 are the kaoqin layouts, all in block 1 because (58 - 1) / 50 and (62 - 1) /
      // 50 both come to 1.
      case  LAYOUT_KAOQINACTIVITYAPPLYBUKA: {
        if ("layout/kaoqin_activity_apply_buka_0".equals(tag)) {
          return new KaoqinActivityApplyBukaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kaoqin_activity_apply_buka is invalid. Received: " + tag);
      }
      case  LAYOUT_KAOQINACTIVITYAPPLYDETAIL: {
        if ("layout/kaoqin_activity_apply_detail_0".equals(tag)) {
          return new KaoqinActivityApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kaoqin_activity_apply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_KAOQINACTIVITYAPPLYHISTORY: {
        if ("layout/kaoqin_activity_apply_history_0".equals(tag)) {
          return new KaoqinActivityApplyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kaoqin_activity_apply_history is invalid. Received: " + tag);
      }
      case  LAYOUT_KAOQINACTIVITYKQTEA: {
        if ("layout/kaoqin_activity_kq_tea_0".equals(tag)) {
          return new KaoqinActivityKqTeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kaoqin_activity_kq_tea is invalid. Received: " + tag);
      }
      case  LAYOUT_KAOQINACTIVITYMYKQ: {
        if ("layout/kaoqin_activity_mykq_0".equals(tag)) {
          return new KaoqinActivityMykqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kaoqin_activity_mykq is invalid. Received: " + tag);
      }
      // Every call for id 63 builds a fresh LayoutToolbarBindingImpl, so two calls on the same
      // view give two distinct binding objects.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEACTIVITYLEAVEDETAIL: {
        if ("layout/leave_activity_leave_detail_0".equals(tag)) {
          return new LeaveActivityLeaveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_activity_leave_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEACTIVITYLEAVEEDIT: {
        if ("layout/leave_activity_leave_edit_0".equals(tag)) {
          return new LeaveActivityLeaveEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_activity_leave_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LEAVEACTIVITYLEAVELIST: {
        if ("layout/leave_activity_leave_list_0".equals(tag)) {
          return new LeaveActivityLeaveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_activity_leave_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITYRESETPWD: {
        if ("layout/login_activity_reset_pwd_0".equals(tag)) {
          return new LoginActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity_reset_pwd is invalid. Received: " + tag);
      }
      // Ids 68 to 74 cover the msg layouts. The activity and fragment ones sit side by side
      // because they share the "msg_" prefix, not because of any grouping in the code.
      case  LAYOUT_MSGACTIVITYMSGCONFIRM: {
        if ("layout/msg_activity_msg_confirm_0".equals(tag)) {
          return new MsgActivityMsgConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_msg_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGACTIVITYNOTICEDETAIL: {
        if ("layout/msg_activity_notice_detail_0".equals(tag)) {
          return new MsgActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGACTIVITYVERFYBANJIAPPLY: {
        if ("layout/msg_activity_verfy_banji_apply_0".equals(tag)) {
          return new MsgActivityVerfyBanjiApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_verfy_banji_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGACTIVITYVERFYFAMILYAPPLY: {
        if ("layout/msg_activity_verfy_family_apply_0".equals(tag)) {
          return new MsgActivityVerfyFamilyApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_activity_verfy_family_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGFRAGMENTHOMETAB: {
        if ("layout/msg_fragment_home_tab_0".equals(tag)) {
          return new MsgFragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGFRAGMENTSUBMSG: {
        if ("layout/msg_fragment_sub_msg_0".equals(tag)) {
          return new MsgFragmentSubMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_sub_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGFRAGMENTSUBNOTIFY: {
        if ("layout/msg_fragment_sub_notify_0".equals(tag)) {
          return new MsgFragmentSubNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_fragment_sub_notify is invalid. Received: " + tag);
      }
      // The "my_" layouts take ids 75 to 82, and every one is in this method.
      case  LAYOUT_MYACTIVITYABOUTUS: {
        if ("layout/my_activity_about_us_0".equals(tag)) {
          return new MyActivityAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYBABYCHANGE: {
        if ("layout/my_activity_baby_change_0".equals(tag)) {
          return new MyActivityBabyChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_baby_change is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYBABYEDIT: {
        if ("layout/my_activity_baby_edit_0".equals(tag)) {
          return new MyActivityBabyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_baby_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYBABYVIEW: {
        if ("layout/my_activity_baby_view_0".equals(tag)) {
          return new MyActivityBabyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_baby_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYFEEDBACK: {
        if ("layout/my_activity_feedback_0".equals(tag)) {
          return new MyActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYREPORT: {
        if ("layout/my_activity_report_0".equals(tag)) {
          return new MyActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYTEAINFO: {
        if ("layout/my_activity_tea_info_0".equals(tag)) {
          return new MyActivityTeaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_tea_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFRAGMENTHOMETAB: {
        if ("layout/my_fragment_home_tab_0".equals(tag)) {
          return new MyFragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYACTIVITYPUBLISH: {
        if ("layout/notify_activity_publish_0".equals(tag)) {
          return new NotifyActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_activity_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANACTIVITYPCOMPLETESTATUS: {
        if ("layout/plan_activity_p_complete_status_0".equals(tag)) {
          return new PlanActivityPCompleteStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_activity_p_complete_status is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANACTIVITYPDETAIL: {
        if ("layout/plan_activity_p_detail_0".equals(tag)) {
          return new PlanActivityPDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_activity_p_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBACTIVITYALBUMDETAIL: {
        if ("layout/pub_activity_album_detail_0".equals(tag)) {
          return new PubActivityAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pub_activity_album_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBACTIVITYDYNAMICAUTH: {
        if ("layout/pub_activity_dynamic_auth_0".equals(tag)) {
          return new PubActivityDynamicAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pub_activity_dynamic_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBACTIVITYFAMILYAUTH: {
        if ("layout/pub_activity_family_auth_0".equals(tag)) {
          return new PubActivityFamilyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pub_activity_family_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBACTIVITYPUBDYNAMIC: {
        if ("layout/pub_activity_pub_dynamic_0".equals(tag)) {
          return new PubActivityPubDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pub_activity_pub_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBACTIVITYSELECTADDRESS: {
        if ("layout/pub_activity_select_address_0".equals(tag)) {
          return new PubActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pub_activity_select_address is invalid. Received: " + tag);
      }
      // Case 91 starts the school layouts, 91 to 94, all handled by this method.
      case  LAYOUT_SCHOOLFRAGMENTHOMETAB: {
        if ("layout/school_fragment_home_tab_0".equals(tag)) {
          return new SchoolFragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHOOLHOMEHEAD: {
        if ("layout/school_home_head_0".equals(tag)) {
          return new SchoolHomeHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_home_head is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHOOLITEMHOMEHEADSTU: {
        if ("layout/school_item_home_head_stu_0".equals(tag)) {
          return new SchoolItemHomeHeadStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_item_home_head_stu is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHOOLITEMHOMEHEADTEA: {
        if ("layout/school_item_home_head_tea_0".equals(tag)) {
          return new SchoolItemHomeHeadTeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_item_home_head_tea is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKACTIVITYBANJIHOMELIST: {
        if ("layout/task_activity_banji_homelist_0".equals(tag)) {
          return new TaskActivityBanjiHomelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_activity_banji_homelist is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKACTIVITYSUBMITDETAIL: {
        if ("layout/task_activity_submit_detail_0".equals(tag)) {
          return new TaskActivitySubmitDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_activity_submit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKACTIVITYSUBMITTASK: {
        if ("layout/task_activity_submit_task_0".equals(tag)) {
          return new TaskActivitySubmitTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_activity_submit_task is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKACTIVITYTODAYTASKS: {
        if ("layout/task_activity_today_tasks_0".equals(tag)) {
          return new TaskActivityTodayTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_activity_today_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAACTIVITYACCEPTEINVITE: {
        if ("layout/tea_activity_accepte_invite_0".equals(tag)) {
          return new TeaActivityAccepteInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_activity_accepte_invite is invalid. Received: " + tag);
      }
      // Case 100 is the last case of this method. Id 101 would go to internalGetViewDataBinding2,
      // because (101 - 1) / 50 = 2.
      case  LAYOUT_TEAACTIVITYINVITESTU: {
        if ("layout/tea_activity_invite_stu_0".equals(tag)) {
          return new TeaActivityInviteStuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_activity_invite_stu is invalid. Received: " + tag);
      }
    }
    // As in the first method, only an id outside this block reaches this line, and getDataBinder's
    // routing does not send one.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 103, the three ids left after two full blocks of 50. A
   * layout added as id 104 would need its case here, since (104 - 1) / 50 is still 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 101. The tag check and exception work exactly as in the other two methods.
      case  LAYOUT_TEABANJIACTIVITYMANAGER: {
        if ("layout/tea_banji_activity_manager_0".equals(tag)) {
          return new TeaBanjiActivityManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_banji_activity_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_TEABANJIACTIVITYSTULIST: {
        if ("layout/tea_banji_activity_stu_list_0".equals(tag)) {
          return new TeaBanjiActivityStuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_banji_activity_stu_list is invalid. Received: " + tag);
      }
      // Case 103 is the highest internal id and the last case of the last block.
      case  LAYOUT_TOPICACTIVITYMORETOPICLIST: {
        if ("layout/topic_activity_more_topic_list_0".equals(tag)) {
          return new TopicActivityMoreTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_activity_more_topic_list is invalid. Received: " + tag);
      }
    }
    // Returned for any id outside 101 to 103 that reaches this method.
    return null;
  }

  /**
   * Resolves a binding for a single root view. The view is first identified by resource id through
   * INTERNAL_LAYOUT_ID_LOOKUP, then its tag is required and checked in the matching switch case.
   * Layouts of other modules give null, which tells the caller this mapper has no binding for
   * them. A known layout with a null tag gives a RuntimeException, and one with a wrong tag gives
   * an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The resource id is copied and then replaced with the internal id, so from here internalId
    // holds a number from 1 to 103, or 0.
    int internalId = layoutId;
    // SparseIntArray.get without a default returns 0 for a resource id that is not in the table.
    // No internal id is 0, so 0 can only mean the layout is unknown.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Negative results cannot occur, since every stored value is between 1 and 103. The test
    // against 0 separates known layouts from unknown ones.
    if (internalId > 0) {
      // The tag is read only for known layouts, so an untagged view from some other layout never
      // reaches the exception below.
      Object tag = view.getTag();
      // The null check runs before the block switch, so a missing tag is reported the same way
      // whichever block the layout belongs to.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of 50. Examples: 37 gives 36 / 50 = 0, 75 gives 74 / 50 = 1,
      // and 102 gives 101 / 50 = 2. Since ids stop at 103 the result is always 0, 1 or 2, so there
      // is no default branch.
      switch ((internalId - 1) / 50) {
        case 0: {
          // Block 0 covers ids 1 to 50. The result or exception of the switch method is passed
          // straight back to the caller.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Block 1 covers ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Block 2 covers ids 101 to 103.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for any resource id not in the lookup, with no tag read and no exception thrown.
    return null;
  }

  /**
   * The overload for a layout with several root views. It returns null for empty input, for
   * unknown layouts, and for known layouts whose first view carries a tag. It throws only when a
   * known layout's first view has no tag, and none of the layouts here has a multi-root case that
   * builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before views[0] is read, so the index below never
    // goes past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // The same resource-to-internal-id lookup as the single-view overload, with 0 meaning the
    // layout is unknown.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Only the first view's tag is checked. Other elements of the array are not inspected.
    if(internalId > 0) {
      // check if the first view has a tag set
      if(views[0].getTag() == null) {
        // This uses the same exception type and message as the single-view overload, so a missing
        // tag is reported identically whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. No binding is returned for any array.
    return null;
  }

  /**
   * Turns a view's tag string back into the layout resource id, the reverse of the checks in the
   * switch methods. Example: "layout/activity_demo_0" gives R.layout.activity_demo. Passing that
   * id to getDataBinder gives internal id 2, block 0, and a case that expects the same tag, so the
   * two directions agree.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a null tag alone does not
    // trigger loading of that nested class.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. A tag differing in case, in the "_0" suffix or in the
    // "layout/" prefix is not found and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since unboxing a null Integer would throw. 0 is
    // returned for "not found", matching the 0 convention used by the internal lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Example: 3 gives "viewModel"
   * and 0 gives "_all". Any id without an entry, such as 4 or a negative number, gives null
   * because SparseArray.get has no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null or range check is done. SparseArray.get handles unknown keys by returning null, and
    // that null is passed on to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the binding libraries this module depends on. Each call builds a new
   * list of four new mapper instances, so callers do not share a list. The order is the order of
   * the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapter mapper from the data binding library itself is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the mvvmhabit library package, whose layouts and bindings are resolved there
    // and not in the tables of this class.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The binding collection adapter library contributes two mappers, this one for its core
    // package and the next one for its RecyclerView package.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so it is filled only when convertBrIdToString first reads
   * it. That follows from Java's rule that a class is initialised on first active use.
   */
  private static class InnerBrLookup {
    /**
     * The 5 is an initial capacity, and only four entries are put. Keys are binding variable ids
     * and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the name "_all", the first entry in the table.
      sKeys.put(0, "_all");
      // Ids 1 to 3 are the variable names "toolbarViewModel", "adapter" and "viewModel", the only
      // names convertBrIdToString can return besides "_all".
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId. Keeping it in a nested class
   * delays filling the 103-entry map until getLayoutId first reaches it with a non-null tag. The
   * keys are exactly the strings compared in the switch cases, so a tag accepted there is also
   * resolved here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap gets an initial capacity of 103. Its default load factor means the map may grow
     * while the 103 puts run, and that growth is internal to the map and has no visible effect.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // The first key starts the list of 103 tag strings, given in the same order as the internal
      // ids, although the map itself keeps no order.
      sKeys.put("layout/activity_a_test_0", R.layout.activity_a_test);
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_login_demo_0", R.layout.activity_login_demo);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_login_stu_0", R.layout.activity_login_stu);
      sKeys.put("layout/activity_login_test_all_0", R.layout.activity_login_test_all);
      sKeys.put("layout/activity_main_tab_0", R.layout.activity_main_tab);
      sKeys.put("layout/activity_refresh_list_0", R.layout.activity_refresh_list);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/album_activity_add_del_0", R.layout.album_activity_add_del);
      sKeys.put("layout/album_activity_edit_content_0", R.layout.album_activity_edit_content);
      sKeys.put("layout/album_activity_grow_detail_0", R.layout.album_activity_grow_detail);
      sKeys.put("layout/album_activity_grow_photos_list_0", R.layout.album_activity_grow_photos_list);
      sKeys.put("layout/album_activity_school_garden_0", R.layout.album_activity_school_garden);
      sKeys.put("layout/album_activity_school_introduce_0", R.layout.album_activity_school_introduce);
      sKeys.put("layout/album_activity_school_mytea_0", R.layout.album_activity_school_mytea);
      sKeys.put("layout/album_activity_sel_dynamic_detail_0", R.layout.album_activity_sel_dynamic_detail);
      sKeys.put("layout/album_activity_tea_config_0", R.layout.album_activity_tea_config);
      sKeys.put("layout/album_activity_tea_enter_0", R.layout.album_activity_tea_enter);
      sKeys.put("layout/album_activity_web_0", R.layout.album_activity_web);
      sKeys.put("layout/approve_activity_tea_enter_0", R.layout.approve_activity_tea_enter);
      sKeys.put("layout/approve_fragment_list_0", R.layout.approve_fragment_list);
      sKeys.put("layout/eva_activity_update_score_0", R.layout.eva_activity_update_score);
      sKeys.put("layout/evaluate_activity_eve_batch_0", R.layout.evaluate_activity_eve_batch);
      sKeys.put("layout/evaluate_activity_eve_done_detail_0", R.layout.evaluate_activity_eve_done_detail);
      sKeys.put("layout/evaluate_activity_eve_sucess_0", R.layout.evaluate_activity_eve_sucess);
      sKeys.put("layout/evaluate_activity_eve_undone_detail_0", R.layout.evaluate_activity_eve_undone_detail);
      sKeys.put("layout/evaluate_activity_tea_enter_0", R.layout.evaluate_activity_tea_enter);
      sKeys.put("layout/food_activity_week_plan_list_0", R.layout.food_activity_week_plan_list);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_multi_rv_0", R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      // The tab-bar tags end in "_1_0" through "_4_0": the layout name with its digit, then the
      // "_0" suffix that every tag carries.
      sKeys.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/grow_activity_accepte_baby_invite_0", R.layout.grow_activity_accepte_baby_invite);
      sKeys.put("layout/grow_activity_family_info_0", R.layout.grow_activity_family_info);
      sKeys.put("layout/grow_activity_invite_parent_0", R.layout.grow_activity_invite_parent);
      sKeys.put("layout/grow_activity_my_center_0", R.layout.grow_activity_my_center);
      sKeys.put("layout/grow_fragment_home_tab_0", R.layout.grow_fragment_home_tab);
      sKeys.put("layout/grow_item_home_head_0", R.layout.grow_item_home_head);
      sKeys.put("layout/grow_item_home_tea_head_0", R.layout.grow_item_home_tea_head);
      sKeys.put("layout/grow_stu_center_bottom_0", R.layout.grow_stu_center_bottom);
      // The tag of the last layout in block 0, id 50, maps back to the same resource id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps forward to 50.
      sKeys.put("layout/health_activity_daly_edit_0", R.layout.health_activity_daly_edit);
      // The tag of the first layout in block 1. Which block a layout falls in changes nothing in
      // this map, which is a single flat table.
      sKeys.put("layout/health_activity_tea_survy_list_0", R.layout.health_activity_tea_survy_list);
      sKeys.put("layout/health_item_single_choice_0", R.layout.health_item_single_choice);
      sKeys.put("layout/item_multi_head_0", R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", R.layout.item_multi_rv_right);
      sKeys.put("layout/item_network_0", R.layout.item_network);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      sKeys.put("layout/kaoqin_activity_apply_buka_0", R.layout.kaoqin_activity_apply_buka);
      sKeys.put("layout/kaoqin_activity_apply_detail_0", R.layout.kaoqin_activity_apply_detail);
      sKeys.put("layout/kaoqin_activity_apply_history_0", R.layout.kaoqin_activity_apply_history);
      sKeys.put("layout/kaoqin_activity_kq_tea_0", R.layout.kaoqin_activity_kq_tea);
      sKeys.put("layout/kaoqin_activity_mykq_0", R.layout.kaoqin_activity_mykq);
      // The toolbar layout's tag. getLayoutId returns its resource id no matter which screen
      // inflated the view.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/leave_activity_leave_detail_0", R.layout.leave_activity_leave_detail);
      sKeys.put("layout/leave_activity_leave_edit_0", R.layout.leave_activity_leave_edit);
      sKeys.put("layout/leave_activity_leave_list_0", R.layout.leave_activity_leave_list);
      sKeys.put("layout/login_activity_reset_pwd_0", R.layout.login_activity_reset_pwd);
      sKeys.put("layout/msg_activity_msg_confirm_0", R.layout.msg_activity_msg_confirm);
      sKeys.put("layout/msg_activity_notice_detail_0", R.layout.msg_activity_notice_detail);
      sKeys.put("layout/msg_activity_verfy_banji_apply_0", R.layout.msg_activity_verfy_banji_apply);
      sKeys.put("layout/msg_activity_verfy_family_apply_0", R.layout.msg_activity_verfy_family_apply);
      sKeys.put("layout/msg_fragment_home_tab_0", R.layout.msg_fragment_home_tab);
      sKeys.put("layout/msg_fragment_sub_msg_0", R.layout.msg_fragment_sub_msg);
      sKeys.put("layout/msg_fragment_sub_notify_0", R.layout.msg_fragment_sub_notify);
      sKeys.put("layout/my_activity_about_us_0", R.layout.my_activity_about_us);
      sKeys.put("layout/my_activity_baby_change_0", R.layout.my_activity_baby_change);
      sKeys.put("layout/my_activity_baby_edit_0", R.layout.my_activity_baby_edit);
      sKeys.put("layout/my_activity_baby_view_0", R.layout.my_activity_baby_view);
      sKeys.put("layout/my_activity_feedback_0", R.layout.my_activity_feedback);
      sKeys.put("layout/my_activity_report_0", R.layout.my_activity_report);
      sKeys.put("layout/my_activity_tea_info_0", R.layout.my_activity_tea_info);
      sKeys.put("layout/my_fragment_home_tab_0", R.layout.my_fragment_home_tab);
      sKeys.put("layout/notify_activity_publish_0", R.layout.notify_activity_publish);
      sKeys.put("layout/plan_activity_p_complete_status_0", R.layout.plan_activity_p_complete_status);
      sKeys.put("layout/plan_activity_p_detail_0", R.layout.plan_activity_p_detail);
      sKeys.put("layout/pub_activity_album_detail_0", R.layout.pub_activity_album_detail);
      sKeys.put("layout/pub_activity_dynamic_auth_0", R.layout.pub_activity_dynamic_auth);
      sKeys.put("layout/pub_activity_family_auth_0", R.layout.pub_activity_family_auth);
      sKeys.put("layout/pub_activity_pub_dynamic_0", R.layout.pub_activity_pub_dynamic);
      sKeys.put("layout/pub_activity_select_address_0", R.layout.pub_activity_select_address);
      sKeys.put("layout/school_fragment_home_tab_0", R.layout.school_fragment_home_tab);
      sKeys.put("layout/school_home_head_0", R.layout.school_home_head);
      sKeys.put("layout/school_item_home_head_stu_0", R.layout.school_item_home_head_stu);
      sKeys.put("layout/school_item_home_head_tea_0", R.layout.school_item_home_head_tea);
      sKeys.put("layout/task_activity_banji_homelist_0", R.layout.task_activity_banji_homelist);
      sKeys.put("layout/task_activity_submit_detail_0", R.layout.task_activity_submit_detail);
      sKeys.put("layout/task_activity_submit_task_0", R.layout.task_activity_submit_task);
      sKeys.put("layout/task_activity_today_tasks_0", R.layout.task_activity_today_tasks);
      sKeys.put("layout/tea_activity_accepte_invite_0", R.layout.tea_activity_accepte_invite);
      sKeys.put("layout/tea_activity_invite_stu_0", R.layout.tea_activity_invite_stu);
      // The tag for internal id 101, the first layout handled by internalGetViewDataBinding2.
      sKeys.put("layout/tea_banji_activity_manager_0", R.layout.tea_banji_activity_manager);
      sKeys.put("layout/tea_banji_activity_stu_list_0", R.layout.tea_banji_activity_stu_list);
      // The last put. The map then holds 103 entries, one per layout and one per put into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/topic_activity_more_topic_list_0", R.layout.topic_activity_more_topic_list);
    }
  }
}
