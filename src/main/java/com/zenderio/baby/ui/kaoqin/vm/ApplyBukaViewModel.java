/*
 * Toolbar view model for a screen whose initToolbar hides the right-hand text and sets the title,
 * while the lifecycle overrides only call the base class and the right-text click handler does
 * nothing.
 */
package com.zenderio.baby.ui.kaoqin.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class ApplyBukaViewModel extends ToolbarViewModel {

    public ApplyBukaViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setTitleText("申请补打卡");
    }

    @Override
    public void rightTextOnClick() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
