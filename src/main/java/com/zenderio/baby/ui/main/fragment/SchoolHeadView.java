/*
 * Builds the header of the school home screen: a four-column grid of function icons, an ad banner,
 * and entries for growth albums, topics and a dynamic-filter toggle. Each constructor inflates the
 * layout into this view and binds its children. refresh then loads the icon list and, when a
 * school id is known, the ads for that school. Tapping an icon passes its app code to jump, which
 * opens the matching activity, often only when UserCache reports that the baby has joined a class
 * or that the teacher is in one.
 */
package com.zenderio.baby.ui.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.entity.msg.FunIcon;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.evaluate.TeaEvaluateEnterActivity;
import com.zenderio.baby.ui.food.FoodListActivity;
import com.zenderio.baby.ui.food.KebiaoListActivity;
import com.zenderio.baby.ui.grow_album.StuGrowAlbumListActivity;
import com.zenderio.baby.ui.grow_album.TeaGrowEnterActivity;
import com.zenderio.baby.ui.grow_plan.StuGrowPlansActivity;
import com.zenderio.baby.ui.health.HealthDayEditActivity;
import com.zenderio.baby.ui.health.TeaSurvyListActivity;
import com.zenderio.baby.ui.homework.StuTaskListActivity;
import com.zenderio.baby.ui.homework.TeaBanJiTaskListActivity;
import com.zenderio.baby.ui.kaoqin.MyKaoqinActivity;
import com.zenderio.baby.ui.kaoqin.TeaKaoqinActivity;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.baby.ui.main.adapter.AdImageAdapter;
import com.zenderio.baby.ui.main.adapter.FuncItemAdapter;
import com.zenderio.baby.ui.notify.PubNotifysActivity;
import com.zenderio.baby.ui.tea_banji.BanjiManageActivity;
import com.zenderio.baby.ui.topic.MoreTopicListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SchoolHeadView extends FrameLayout {
    @BindView(R.id.rv_func)
    RecyclerView rvFunc;
    @BindView(R.id.iv_homework)
    ImageView ivHomework;
    @BindView(R.id.tv_pub_txt)
    TextView tvPubTxt;
    @BindView(R.id.tv_task_status)
    TextView tvTaskStatus;
    @BindView(R.id.iv_topic)
    ImageView ivTopic;
    @BindView(R.id.tv_topic_pub)
    TextView tvTopicPub;
    @BindView(R.id.tv_topic_num)
    TextView tvTopicNum;
    @BindView(R.id.tv_cb_dynamic)
    TextView tvCbDynamic;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * All three constructors run init, so the view works whether it is created in code or from a
     * layout.
     */
    public SchoolHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public SchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SchoolHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Set by its field initializer before init runs. A host observes it to learn the new checked
     * state of the dynamic toggle.
     */
    public SingleLiveEvent<Boolean> schoolDynamicEvent = new SingleLiveEvent<>();

    private void init() {
        // Inflating with this view as root attaches the layout as its children, which ButterKnife
        // needs in order to bind the fields.
        LayoutInflater.from(getContext()).inflate(R.layout.school_home_head, this);
        ButterKnife.bind(this);

        mFuncAdapter = new FuncItemAdapter();
        rvFunc.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvFunc.setAdapter(mFuncAdapter);
        // The click handler reads the item from the adapter at click time, so it follows whatever
        // list refresh last set.
        mFuncAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                jump(mFuncAdapter.getItem(position).getAppCode());
            }
        });
    }

    public void jump(String appCode) {
        // Maps a server app code to a screen. Codes not listed here, as well as hot_topic and
        // release_topic, do nothing, and a null code throws NullPointerException from the String
        // switch. Guarded cases do nothing when the membership check fails; for example,
        // baby_course with no class joined opens no screen and shows no message.
        switch (appCode) {
            // Parent-side codes are gated on isBabyJoinClass, while class_schedule opens the same
            // timetable list with no check.
            case "baby_course":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(KebiaoListActivity.class);
                }
                break;
            case "student_attendance":
                startActivity(TeaKaoqinActivity.class);
                break;
            case "teacher_attendance":
                // These codes show a short toast instead of opening a screen.
                ToastUtils.showShort("敬请期待");
                break;
            case "class_schedule":
                startActivity(KebiaoListActivity.class);
                break;
            case "baby_online":
                ToastUtils.showShort("敬请期待");
                break;
            case "campus_recipes":
                startActivity(FoodListActivity.class);
                break;
            case "baby_attendance":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(MyKaoqinActivity.class);
                }
                break;
            case "health_daily":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(HealthDayEditActivity.class);
                }
                break;
            case "baby_leave":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(LeaveListActivity.class);
                }
                break;
            // Both evaluation codes share one entry screen.
            case "quality_evaluation":
            case "development_evaluation":
                startActivity(TeaEvaluateEnterActivity.class);
                break;
            case "group_posting_notice":
                // Teacher-side codes are gated on isTeaInClass.
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(PubNotifysActivity.class);
                }
                break;
            case "my_approval":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(TeaApprovalEnterActivity.class);
                }
                break;
            case "class_management":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(BanjiManageActivity.class);
                }
                break;
            case "release_homework":
                if (UserCache.getInstance().isTeaInClass()) {
                    startActivity(TeaBanJiTaskListActivity.class);
                }
                break;
            case "today_assignment":
                if (UserCache.getInstance().isBabyJoinClass()) {
                    startActivity(StuTaskListActivity.class);
                }
                break;
            case "hot_topic":

                break;
            case "release_topic":

                break;
            // Opened without any class check, like the student attendance, recipe and growth plan
            // codes.
            case "teacher_health_daily":
                startActivity(TeaSurvyListActivity.class);
                break;
            // The student and teacher codes both lead to the same plans screen.
            case "student_growth_plan":
            case "teacher_growth_plan":
                startActivity(StuGrowPlansActivity.class);
                break;
        }
    }

    /**
     * Created in init and shared by the click listener and refresh, so refresh depends on init
     * having run first, which every constructor ensures.
     */
    FuncItemAdapter mFuncAdapter;

    /**
     * Casts the context, so the view must be inflated with a BaseActivity context; any other
     * context throws ClassCastException on the first navigation.
     */
    public void startActivity(Class<?> activity) {
        ((BaseActivity) getContext()).startActivity(activity, null);
    }

    public void refresh() {
        // The icon list is requested with the argument 0, and it replaces the adapter contents
        // whenever the response arrives, independent of the ad request below.
        MsgService.getInstance().getAppInfoList("0").subscribeWith(new ApiObserver<BaseResponse<List<FunIcon>>>() {
            @Override
            public void onResult(BaseResponse<List<FunIcon>> response) {
                mFuncAdapter.setNewData(response.getResult());
            }
        });

        // The school id comes from the teacher's class info or from the selected baby, depending
        // on the role; either one may be missing.
        String schoolId = null;
        if (UserCache.getInstance().isTeacher()) {
            schoolId = UserCache.getInstance().getTeaBJInfo() != null ? UserCache.getInstance().getTeaBJInfo().getSchoolId() : null;
        } else {
            schoolId = UserCache.getInstance().getSelectBabyInfo() != null ? UserCache.getInstance().getSelectBabyInfo().getSchoolId() : null;
        }
        // With no school id there is nothing to request, so the banner is hidden without a call.
        if (!TextUtils.isEmpty(schoolId)) {
            MsgService.getInstance().getAdList(schoolId).subscribeWith(new ApiObserver<BaseResponse<List<AdInfo>>>() {
                @Override
                public void onResult(BaseResponse<List<AdInfo>> response) {
                    // A null or empty ad list hides the banner. Otherwise a new indicator and a
                    // new adapter are attached on every refresh, replacing the previous ones.
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        banner.setIndicator(new CircleIndicator(getContext()), true);
                        AdImageAdapter mBannerAdapter = new AdImageAdapter(response.getResult());
                        banner.setAdapter(mBannerAdapter);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cb_dynamic, R.id.view_left, R.id.view_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cb_dynamic:
                // Flips the toggle's selected state and publishes the new value; for example, an
                // unselected toggle becomes selected and emits true.
                tvCbDynamic.setSelected(!tvCbDynamic.isSelected());

                schoolDynamicEvent.setValue(tvCbDynamic.isSelected());

                break;
            case R.id.view_left:
                // The left and right areas check the role first, then the class membership for
                // that role; failing the membership check does nothing.
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        startActivity(TeaGrowEnterActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(StuGrowAlbumListActivity.class);
                    }
                }
                break;
            case R.id.view_right:
                if (UserCache.getInstance().isTeacher()) {
                    if (UserCache.getInstance().isTeaInClass()) {
                        // Both roles reach the same topic list and differ only in which membership
                        // check applies.
                        startActivity(MoreTopicListActivity.class);
                    }
                } else {
                    if (UserCache.getInstance().isBabyJoinClass()) {
                        startActivity(MoreTopicListActivity.class);
                    }
                }
                break;
        }
    }

}
