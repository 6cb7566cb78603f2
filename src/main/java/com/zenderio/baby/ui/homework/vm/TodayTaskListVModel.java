/*
 * View model for a task list screen whose toolbar title depends on pageType: one title when it
 * equals StuTaskListActivity.PAGE_TA_TASK_LIST and another for any other value. The right-text
 * click only shows a short toast.
 */
package com.zenderio.baby.ui.homework.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.ui.homework.StuTaskListActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TodayTaskListVModel extends ToolbarViewModel {

    /**
     * Defaults to 0 and must be assigned before initToolbar runs, since the title is chosen from
     * it only at that call.
     */
    public int pageType;
    public TodayTaskListVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        if (pageType == StuTaskListActivity.PAGE_TA_TASK_LIST) {
            setTitleText("TA发布的打卡");
        } else {
            setTitleText("亲子打卡");
        }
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
    protected void rightIconOnClick() {
    }

}
