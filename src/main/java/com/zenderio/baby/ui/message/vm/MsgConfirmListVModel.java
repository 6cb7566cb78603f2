/*
 * View model for the family apply list screen; all it adds to ToolbarViewModel is setting a fixed
 * toolbar title.
 */
package com.zenderio.baby.ui.message.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class MsgConfirmListVModel extends ToolbarViewModel {

    public MsgConfirmListVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("确认消息");
    }
}
