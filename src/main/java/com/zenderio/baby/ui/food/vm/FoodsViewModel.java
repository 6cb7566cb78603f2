/*
 * Backs a food screen's toolbar: tapping either the right text or the right icon posts true on
 * uiMoreEvent for an observing view to handle. The spinner list, form entity and JSON event are
 * exposed for other code; this class never reads or writes them.
 */
package com.zenderio.baby.ui.food.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FoodsViewModel extends ToolbarViewModel {

    public List<IKeyAndValue> sexItemDatas;
    public FormEntity entity;

    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> uiMoreEvent = new SingleLiveEvent<>();

    public FoodsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * onCreate does not call this, so the owner must call it to hide the toolbar's right text.
     */
    public void initToolbar(){
        this.setRightTextVisible(View.GONE);
    }

    @Override
    public void rightTextOnClick() {
        uiMoreEvent.setValue(true);
    }

    @Override
    protected void rightIconOnClick() {
        uiMoreEvent.setValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
