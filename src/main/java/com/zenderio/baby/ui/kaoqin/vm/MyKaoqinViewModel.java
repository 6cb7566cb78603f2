/*
 * Backs an attendance screen that also holds form-binding state. onCreate creates the UI
 * observable and a two-item spinner list, so both fields are null before it runs. setFormEntity
 * keeps only the first non-null entity it receives. The checkbox and date handlers write into that
 * entity, so it has to be set before they fire. The submit command serialises the entity with Gson
 * and emits the JSON once through a SingleLiveEvent, and the apply command starts
 * ApplyBukaActivity.
 */
package com.zenderio.baby.ui.kaoqin.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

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

public class MyKaoqinViewModel extends ToolbarViewModel {
    public UIChangeObservable uc;
    public List<IKeyAndValue> sexItemDatas;

    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();

   //申请补卡
    public BindingCommand onApplyBukaClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ApplyBukaActivity.class);
        }
    });

    /**
     * Writes the checkbox state straight into the form entity, which has to have been set through
     * setFormEntity first because entity is dereferenced here.
     */
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean marry) {
            entity.setMarry(marry);
        }
    });

    public class UIChangeObservable {
        //弹窗事件
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    public MyKaoqinViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        sexItemDatas = new ArrayList<>();
        // Each spinner item pairs a display label with the value stored for it, here "1" and "2".
        sexItemDatas.add(new SpinnerItemData("男", "1"));
        sexItemDatas.add(new SpinnerItemData("女", "2"));
    }

    public void initToolbar() {
        setRightTextVisible(View.GONE);
        setTitleText("我的考勤");
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }


    ///////////////以下是数据绑定///////////////////
    public FormEntity entity;

    public void setFormEntity(FormEntity entity) {
        // Later calls are ignored once a value is held, but passing null leaves the field null, so
        // a later call can still set it.
        if (this.entity == null) this.entity = entity;
    }

    public void setBir(int year, int month, int day) {
        // month is treated as zero-based, so 1 is added: setBir(2020, 0, 5) stores 2020年1月5日.
        entity.setBir(year + "年" + (month + 1) + "月" + day + "日");
        // Called after the setter so that views bound to the entity pick up the new value.
        entity.notifyChange();
    }

    //将表单转为JSON并发出
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    Gson gson = new Gson();
                    String json = gson.toJson(entity);
                    // SingleLiveEvent hands each JSON string to its observer once, so a later
                    // re-subscription does not resubmit the form.
                    entityJsonLiveData.setValue(json);
                }
            }

    );


    ///////////////以上是数据绑定///////////////////

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
