/*
 * Backs a student detail screen whose one action removes the student from a class after a confirm
 * dialog. The student comes from setBabyInfo, which must run first because the default BabyInfo is
 * empty. When the server call reports a result, it posts EventBean(6) on the default EventBus and
 * closes the screen.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BabyInfoVModel extends ToolbarViewModel {


    public Activity mActivity;
    /**
     * 删除学生 事件
     */
    public BindingCommand onCmtClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The dialog is built on getActivity(), not on the mActivity field. Its cancel
            // listener is null, so cancelling only closes the dialog.
            new XPopup.Builder(getActivity())
                    .asConfirm("确认删除该学生", "", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Only the babyId is sent. The event and finish happen only in
                            // onResult, so a call that ends without a result leaves the screen
                            // open.
                            TeaService.getInstance().delBabyFromClass(babyInfo.getBabyId())
                                    .subscribe(new ApiObserver<BaseResponse>() {
                                @Override
                                public void onResult(BaseResponse result) {
                                    EventBus.getDefault().post(new EventBean(6));
                                    finish();
                                }
                            });
                        }
                    }, null, false)
                    .show();

        }
    });

    /**
     * Stays empty until setBabyInfo replaces it. The delete command reads this field at confirm
     * time.
     */
    private BabyInfo babyInfo =new BabyInfo();
    private boolean isEdit;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 界面发生改变的观察者
     */
    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
        public SingleLiveEvent<BabyInfo> refreshInfoObservable = new SingleLiveEvent<>();
    }

    public BabyInfoVModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Keeps the caller's instance by reference rather than a copy.
     */
    public void setBabyInfo(BabyInfo babyInfo){
        this.babyInfo = babyInfo;
        this.isEdit =true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void initToolbar() {
        //设置不显示右图标
        setRightIconVisible(View.GONE);
        //初始化标题
        setTitleText("学生资料");
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void rightIconOnClick() {}
}
