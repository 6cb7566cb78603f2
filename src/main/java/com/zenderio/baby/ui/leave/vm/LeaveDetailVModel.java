/*
 * Drives the leave-request detail page, where each of the two buttons acts differently depending
 * on whether the cached user is a teacher. A teacher rejects or approves the request through
 * TeaService. Anyone else withdraws it or opens the edit page with the same record. initToolbar
 * must run before either button is pressed, because both commands read leaveData. Each server
 * action posts event 601 in its result callback and then closes the page.
 */
package com.zenderio.baby.ui.leave.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.leave.LeaveEditActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LeaveDetailVModel extends ToolbarViewModel {

    /**
     * Record shown on this page, set only by initToolbar; it supplies the leave id, and for
     * teachers the baby id, for every request made here.
     */
    LeaveData leaveData;

    public LeaveDetailVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Stores the record and hides the right toolbar icon, so the icon that rightIconOnClick serves
     * is not shown on this page.
     */
    public void initToolbar(LeaveData leaveData) {
        this.leaveData = leaveData;
        //初始化标题栏
        setRightIconVisible(View.GONE);
        //初始化标题
        setTitleText("请假详情");
    }

    public BindingCommand clickCancel = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Teachers reject using both the leave id and the baby id; other users withdraw the
            // request, which sends only the leave id.
            if(UserCache.getInstance().isTeacher()){
                TeaService.getInstance().disagreelLeave(leaveData.getAskForLeaveId(),leaveData.getBabyId())
                        .subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                //发送EventBus事件
                                EventBusUtil.post(601);
                                finish();
                            }
                        });
            }else{
                TeaService.getInstance().cancelLeave(leaveData.getAskForLeaveId()).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        //发送EventBus事件
                        EventBusUtil.post(601);
                        finish();
                    }
                });
            }
        }
    });

    public BindingCommand clickConfirm = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Teachers approve with the same two ids used for rejecting. For other users this
            // button means "edit" instead.
            if(UserCache.getInstance().isTeacher()){
                TeaService.getInstance().agreelLeave(leaveData.getAskForLeaveId(),leaveData.getBabyId())
                        .subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                //发送EventBus事件
                                EventBusUtil.post(601);
                                finish();
                            }
                        });
            }else{
                // Passes the current record to the edit page in a bundle; unlike the other
                // branches, no event is posted and this page is not finished here.
                startActivity(LeaveEditActivity.class,LeaveEditActivity.getBundle(leaveData));
            }
        }
    });

    @Override
    public void rightTextOnClick() {
        // Only shows a short toast reading 更多 ("more"); no data changes.
        ToastUtils.showShort("更多");
    }

    @Override
    protected void rightIconOnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
