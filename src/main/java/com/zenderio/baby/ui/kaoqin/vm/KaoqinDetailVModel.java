/*
 * Backs a detail screen for one LeaveData record through two bound commands, each of whose actions
 * depends on whether the cached user is a teacher. initToolbar must run before either command
 * fires, because both read the leaveData field it stores. The cancel command calls disagreeBuDaKa
 * for teachers and cancelBuDaKa for everyone else. The confirm command calls agreeBuDaKa for
 * teachers or opens LeaveEditActivity otherwise. Each of the three service paths posts event 602
 * and closes the screen from onResult.
 */
package com.zenderio.baby.ui.kaoqin.vm;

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

public class KaoqinDetailVModel extends ToolbarViewModel {

    public KaoqinDetailVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
    /**
     * Stays null until initToolbar stores it, and both commands dereference it.
     */
    LeaveData leaveData;

    public void initToolbar(LeaveData leaveData) {
        this.leaveData = leaveData;
        setRightIconVisible(View.GONE);
        setTitleText("申请补打卡详情");
    }

    @Override
    protected void rightIconOnClick() {
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");

    }

    public BindingCommand clickCancel = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both branches identify the record by its reAttId: teachers go through disagreeBuDaKa
            // and other users through cancelBuDaKa.
            if(UserCache.getInstance().isTeacher()) {
                TeaService.getInstance().disagreeBuDaKa(leaveData.getReAttId()).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        // Posts event code 602 on the bus and then finishes this view model's
                        // screen, which is the same ending every service call in this class uses.
                        EventBusUtil.post(602);
                        KaoqinDetailVModel.this.finish();
                    }
                });
            }else{
                TeaService.getInstance().cancelBuDaKa(leaveData.getReAttId()).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        EventBusUtil.post(602);
                        KaoqinDetailVModel.this.finish();
                    }
                });
            }
        }
    });

    public BindingCommand clickConfirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(UserCache.getInstance().isTeacher()) {
                // Approval passes the record's attId, babyId, dateTime, reAttId and type plus the
                // cached user's id, in the argument order agreeBuDaKa declares.
                TeaService.getInstance().agreeBuDaKa(
                        leaveData.getAttId(),
                        leaveData.getBabyId(),
                        leaveData.getDateTime(),
                        leaveData.getReAttId(),
                        leaveData.getType(),
                        UserCache.getInstance().getUserId()
                        ).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        EventBusUtil.post(602);
                        KaoqinDetailVModel.this.finish();
                    }
                });
            }else{
                // Non-teachers call no service here and post no event; the record is handed
                // through LeaveEditActivity.getBundle to the edit screen, and this screen stays
                // open.
                startActivity(LeaveEditActivity.class, LeaveEditActivity.getBundle(leaveData));
            }



        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
