/*
 * Holds five click commands for a grow-center screen, each bound from the layout through
 * BindingCommand; every one of them only shows a short toast with its own label, so none opens a
 * screen, reads UserCache or changes any state.
 */
package com.zenderio.baby.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GrowCenterViewModel extends BaseViewModel<DemoRepository> {
    //考勤
    public BindingCommand babyAttendance = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("宝贝考勤");
        }
    });

    //宝贝在线
    public BindingCommand babyOnline = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("宝贝在线");
        }
    });

    //宝贝课表
    public BindingCommand babyClass = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("宝贝课表");
        }
    });

    //宝贝食谱
    public BindingCommand babyFoods = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("宝贝食谱");
        }
    });


    //宝贝请假
    public BindingCommand babyLeave = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("宝贝请假");
        }
    });

    /**
     * Only the Application is handed to the base class here, with no repository argument, unlike
     * the two-argument constructor used by SchoolHomeViewModel.
     */
    public GrowCenterViewModel(@NonNull Application application) {
        super(application);
    }
}
