/*
 * Toolbar view model whose initToolbar sets a fixed title. Callers must call initToolbar
 * themselves, since the constructor only passes the application on.
 */
package com.zenderio.baby.ui.topic.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class MoreTopicsVModel extends ToolbarViewModel {

    public MoreTopicsVModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setTitleText("热门话题");
    }
}
