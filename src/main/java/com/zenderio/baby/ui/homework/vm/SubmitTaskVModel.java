/*
 * Backs a submission form: it counts typed characters against a 200 limit, holds a FormEntity
 * handed in by the screen, writes a picked date into it, and on the submit command serialises it
 * with Gson into a one-shot event that the screen observes. onCreate builds the UI-change holder
 * and the two spinner options, so those fields are null before it runs. setFormEntity must run
 * before setBir.
 */
package com.zenderio.baby.ui.homework.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.ui.kaoqin.ApplyBukaActivity;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.entity.SpinnerItemData;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SubmitTaskVModel extends ToolbarViewModel {
    /**
     * Counter text bound beside the content field, in the form count/200, starting at zero.
     */
    public ObservableField<String> contentNum = new ObservableField<>("0/200");

    /**
     * Carries the serialised form to the screen. SingleLiveEvent hands each value to an observer
     * once.
     */
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();

    public FormEntity entity;

    public List<IKeyAndValue> sexItemDatas;

    public BindingCommand<String> onConentChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String content) {
            // Uses String.length, so typing "abc" gives "3/200". The limit is only displayed here,
            // not enforced.
            contentNum.set(content.length() + "/200");
        }
    });
    public BindingCommand onApplyBukaClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ApplyBukaActivity.class);
        }
    });
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Serialises whatever the entity holds at click time, including edits that bindings
            // have made.
            String entityJson = new Gson().toJson(entity);
            entityJsonLiveData.setValue(entityJson);
        }
    });

    public UIChangeObservable uc;

    public SubmitTaskVModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        uc = new UIChangeObservable();
        // Two spinner options keyed "1" and "2". They are built here, so the list exists only
        // after onCreate.
        sexItemDatas = new ArrayList<>();
        sexItemDatas.add(new SpinnerItemData("男","1"));
        sexItemDatas.add(new SpinnerItemData("女","2"));
    }

    public void initToolbar() {
        setRightText("确定");
        setRightTextVisible(View.VISIBLE);
        setTitleText("提交亲子打卡");
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }


    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    public void setFormEntity(FormEntity entity) {
        // Keeps only the first entity it receives. Later calls with another entity are ignored, so
        // the bound instance stays the same.
        if (this.entity == null) {
            this.entity = entity;
        }
    }

    public void setBir(int year, int month, int day) {
        // month is taken as zero-based and shifted by one, so (y, 0, 5) stores month 1, day 5.
        // entity must already be set.
        entity.setBir(year+"年"+(month+1)+"月"+day+"日");
        entity.notifyChange();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void rightIconOnClick() {
    }

}
