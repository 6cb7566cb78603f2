/*
 * Drives the screen where a user accepts or refuses a student's class invitation. The host passes
 * the ConfirmInviteStu in through initToolbar. The accept and refuse commands each open a
 * confirmation dialog whose confirm button calls postVerfyData with the matching decision code. A
 * successful request shows a toast, posts event 201 through EventBusUtil and closes the page.
 */
package com.zenderio.baby.ui.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VerfyBanjiApplyVModel extends ToolbarViewModel {
    /**
     * SingleLiveEvent hands each posted InviteScanInfo to observers once instead of replaying it
     * after a configuration change.
     */
    public SingleLiveEvent<InviteScanInfo> inviteInfoObsever = new SingleLiveEvent<>();

    public VerfyBanjiApplyVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // uc only exists after onCreate, so bindings that read it need that lifecycle call first.
        uc = new UIChangeObservable();
    }

    public void initToolbar(ConfirmInviteStu item) {
        setTitleText("学生信息确认");
        // Stores the item that postVerfyData later reads; if this step is skipped, the request is
        // refused with a toast.
        this.confirmInviteStu = item;
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    /**
     * Package-private, and null until initToolbar runs.
     */
    ConfirmInviteStu confirmInviteStu;
    public BindingCommand onCmtClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The empty content string gives a dialog with only a title. The null cancel listener
            // means cancelling just dismisses it, and false keeps the cancel button visible.
            new XPopup.Builder(getActivity())
                    .asConfirm("确认加入班级", "", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    postVerfyData("1");
                                }
                            }, null, false)
                    .show();
        }
    });
    public BindingCommand onCancleClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity())
                    .asConfirm("拒绝加入班级", "", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    postVerfyData("2");
                                }
                            }, null, false)
                    .show();
        }
    });

    /**
     * Closes the page without sending any decision.
     */
    public BindingCommand onCmtGrayClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * @param type             1=确认加入,2=拒绝加入
     */
    private void postVerfyData( String type) {
        // The check sits here, not in the commands, so both decisions share one guard and no
        // request is built without an invitation.
        if (confirmInviteStu == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        TeaService.getInstance().postVerfyApply(confirmInviteStu.getSchoolInvitationId(),type)
                .subscribe(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        ToastUtils.showShort("操作成功");
                        // finish sits inside onResult, so the page stays open whenever this
                        // callback does not run.
                        EventBusUtil.post(201);
                        finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);


    }

    public UIChangeObservable uc;
}
