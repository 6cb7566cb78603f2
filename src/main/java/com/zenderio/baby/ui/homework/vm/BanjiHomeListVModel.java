/*
 * View model for a toolbar screen that sets a title and a visible right-hand text action. Tapping
 * that action opens PubDynamicActivity with the bundle built from the arguments 2 and 0.
 */
package com.zenderio.baby.ui.homework.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class BanjiHomeListVModel extends ToolbarViewModel {
    public BanjiHomeListVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * onCreate here does not call this, so the toolbar texts and the right-text visibility are set
     * only once the owning screen invokes it.
     */
    public void initToolbar() {
        setTitleText("打卡");
        setRightText("发布打卡");
        setRightTextVisible(View.VISIBLE);

    }
    @Override
    public void rightTextOnClick() {
        startActivity(PubDynamicActivity.class,PubDynamicActivity.getBundle(2,0));
    }

}
