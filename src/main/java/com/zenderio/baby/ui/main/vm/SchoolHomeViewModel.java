/*
 * Backs the school home screen with click commands bound from its layout. Most commands start a
 * feature activity only when UserCache allows it: the user is a teacher, a teacher who is in a
 * class, or a user whose baby has joined a class. When the check fails, the click does nothing and
 * shows no message. Two SingleLiveEvent fields carry signals to the view instead of opening
 * screens: moreEvent asks for the tab switch, and schoolDynamicEvent holds an on/off toggle.
 */
package com.zenderio.baby.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.approve.TeaApprovalEnterActivity;
import com.zenderio.baby.ui.barscan.SimpleScannerActivity;
import com.zenderio.baby.ui.food.FoodListActivity;
import com.zenderio.baby.ui.food.KebiaoListActivity;
import com.zenderio.baby.ui.grow_album.StuGrowAlbumListActivity;
import com.zenderio.baby.ui.health.HealthDayEditActivity;
import com.zenderio.baby.ui.health.TeaSurvyListActivity;
import com.zenderio.baby.ui.homework.TeaBanJiTaskListActivity;
import com.zenderio.baby.ui.kaoqin.MyKaoqinActivity;
import com.zenderio.baby.ui.kaoqin.TeaKaoqinActivity;
import com.zenderio.baby.ui.leave.LeaveListActivity;
import com.zenderio.baby.ui.notify.PubNotifysActivity;
import com.zenderio.baby.ui.tea_banji.BanjiManageActivity;
import com.zenderio.baby.ui.todo.MyTodoListActivity;
import com.zenderio.baby.ui.topic.MoreTopicListActivity;
import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SchoolHomeViewModel extends BaseViewModel<DemoRepository> {

    /**
     * Only ever set to true by clicbTabMore, so observers must react to each delivery rather than
     * to a change of value.
     */
    public SingleLiveEvent<Boolean> moreEvent = new SingleLiveEvent<>();
    /**
     * Holds the current on/off state of the dynamic toggle; it starts unset, and clickCbSchDynamic
     * treats null as off.
     */
    public SingleLiveEvent<Boolean> schoolDynamicEvent = new SingleLiveEvent<>();

    public BindingCommand clickBarcode = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SimpleScannerActivity.class);
        }
    });


    /**
     * 更多切换
     */
    public BindingCommand clicbTabMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            moreEvent.setValue(true);
        }
    });


    //消息点击
    public BindingCommand clickMsg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyTodoListActivity.class);
        }
    });

    //考勤
    public BindingCommand babyAttendance = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Teachers reach TeaKaoqinActivity with no class check, while other users need a baby
            // that has joined a class.
            if (UserCache.getInstance().isTeacher()) {
                startActivity(TeaKaoqinActivity.class);
            } else {
                if (UserCache.getInstance().isBabyJoinClass()){
                    startActivity(MyKaoqinActivity.class);
                }
            }
        }
    });

    //宝贝在线
    public BindingCommand babyOnline = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a toast, whatever the user's role; no screen opens.
            ToastUtils.showShort("敬请期待");
        }
    });

    //宝贝课表
    public BindingCommand babyClass = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Gated only on isBabyJoinClass with no teacher check, the same as the recipe and
            // leave commands below.
            if (UserCache.getInstance().isBabyJoinClass()){
                startActivity(KebiaoListActivity.class);
            }


        }
    });

    //宝贝食谱
    public BindingCommand babyFoods = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (UserCache.getInstance().isBabyJoinClass()){
                startActivity(FoodListActivity.class);
            }

        }
    });


    //宝贝请假
    public BindingCommand babyLeave = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserCache.getInstance().isBabyJoinClass()){
                startActivity(LeaveListActivity.class);
            }
        }
    });

    //老师发公告
    public BindingCommand clickNotify = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both checks must pass, so users who are not teachers can never open the
            // notice-publishing screen.
            if (UserCache.getInstance().isTeacher() && UserCache.getInstance().isTeaInClass()) {//老师
                startActivity(PubNotifysActivity.class);
            }
        }
    });

    //老师审批
    public BindingCommand clickApproval = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserCache.getInstance().isTeacher() && UserCache.getInstance().isTeaInClass()) {//老师
                startActivity(TeaApprovalEnterActivity.class);
            }
        }
    });


    //今日任务点击
    public BindingCommand clickTodayTasks = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //老师点击
            if (UserCache.getInstance().isTeacher()) {
                // Teachers and other users land on different screens here, each behind its own
                // class check: TeaBanJiTaskListActivity for teachers, and StuGrowAlbumListActivity
                // for everyone else.
                if (UserCache.getInstance().isTeaInClass()){
                    startActivity(TeaBanJiTaskListActivity.class);
                }
            } else {
                if (UserCache.getInstance().isBabyJoinClass()){
                    //这里是用户点击
                    startActivity(StuGrowAlbumListActivity.class);
                }


            }
        }
    });

    //热门话题点击
    public BindingCommand clickHotTopic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //老师点击
            if (UserCache.getInstance().isTeacher()) {
                // Both branches open the same topic list; only the class check differs by role.
                if (UserCache.getInstance().isTeaInClass()){
                    startActivity(MoreTopicListActivity.class);
                }
            } else {

                if (UserCache.getInstance().isBabyJoinClass()){
                      //这里是用户点击
                    startActivity(MoreTopicListActivity.class);
                }

            }
        }
    });


    //班级管理
    public BindingCommand clickBanjiManager = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (UserCache.getInstance().isTeacher() && UserCache.getInstance().isTeaInClass()) {//老师
                startActivity(BanjiManageActivity.class);
            }
        }
    });

    //健康日统计
    public BindingCommand clickHealth = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The teacher branch runs first and has no in-class check, so a teacher always opens
            // TeaSurvyListActivity and never reaches the baby check.
            if (UserCache.getInstance().isTeacher()) {//老师
                startActivity(TeaSurvyListActivity.class);
            }else if (UserCache.getInstance().isBabyJoinClass()) {
                startActivity(HealthDayEditActivity.class);
            }
        }
    });

    //切换班级动态
    public BindingCommand clickCbSchDynamic = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag: null or false posts true, and true posts false. Because postValue
            // applies the new value later on the main thread, getValue shows the flip only once
            // that post has been delivered.
            if (schoolDynamicEvent.getValue() != null && schoolDynamicEvent.getValue()) {
                schoolDynamicEvent.postValue(false);
            } else {
                schoolDynamicEvent.postValue(true);
            }
        }
    });

    /**
     * Unlike the other two view models in this package, this one receives the repository and hands
     * it to the base class.
     */
    public SchoolHomeViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
