/*
 * Backs the teacher's development-evaluation entry screen. initToolbar hides the right icon and
 * sets the title, the right text action shows a toast, and onCmtClickCommand asks for confirmation
 * before removing a child from the class. On confirmation the child's id is sent to
 * TeaService.delBabyFromClass. In ApiObserver.onResult the model posts an EventBean with code 6 on
 * the default EventBus, then closes the screen.
 */
package com.zenderio.baby.ui.evaluate.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class TeaEvaluateEnterVModel extends ToolbarViewModel {

    public TeaEvaluateEnterVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        setRightIconVisible(View.GONE);
        setTitleText("发展评估");
    }


    @Override
    protected void rightIconOnClick() {

    }

    /**
     * babyInfo is read when the confirm button is pressed, not when this field is built, so its
     * declaration below this initializer does not matter.
     */
    public BindingCommand onCmtClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity())
                    .asConfirm("确认删除该学生", "", "取消", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            TeaService.getInstance().delBabyFromClass(babyInfo.getBabyId())
                                    .subscribe(new ApiObserver<BaseResponse>() {
                                        @Override
                                        public void onResult(BaseResponse resp) {
                                            EventBus.getDefault().post(new EventBean(6));
                                            finish();
                                        }
                                    });
                        }
                    }, null, false)
                    .show();
        }
    });

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private BabyInfo babyInfo = new BabyInfo();
}
