/*
 * Backs the leave list page. Its toolbar icon opens LeaveEditActivity with no record, and a
 * separate command opens ApplyBukaActivity. It also holds a FormEntity form with a date setter, a
 * checkbox command and a submit command that serializes the form with Gson and posts the JSON on
 * entityJsonLiveData. setFormEntity must run before setBir or the checkbox command, because both
 * dereference entity.
 */
package com.zenderio.baby.ui.leave.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.ui.kaoqin.ApplyBukaActivity;
import com.zenderio.baby.ui.leave.LeaveEditActivity;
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

public class LeaveListViModel extends ToolbarViewModel {
    public FormEntity entity;
    /**
     * Holds observable UI flags; like sexItemDatas it is created in onCreate, so it is null until
     * then.
     */
    public UIChangeObservable uc;
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    public List<IKeyAndValue> sexItemDatas;

    public LeaveListViModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each spinner item pairs a label with a code: 男 gives "1" and 女 gives "2".
        uc = new UIChangeObservable();
        sexItemDatas = new ArrayList<>();
        sexItemDatas.add(new SpinnerItemData("男","1"));
        sexItemDatas.add(new SpinnerItemData("女","2"));
    }

    public void initToolbar() {
        //使用自定义的ToolBar
        setRightIconVisible(View.VISIBLE);
        setTitleText("请假列表");
    }


    public class UIChangeObservable {
        //显示时间选择框事件
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    public BindingCommand onApplyBukaClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ApplyBukaActivity.class);
        }
    });

    /**
     * Only the first non-null entity is kept; while one is set, later calls leave it in place. If
     * the first call passes null, a later call can still set it.
     */
    public void setFormEntity(FormEntity entity) {
        if(this.entity == null) {
            this.entity = entity;
        }
    }

    //赋值日期
    public void setBir(int year, int month, int day) {
        // month is taken as zero-based and shifted by one, so setBir(y, 0, 5) stores y年1月5日;
        // notifyChange then refreshes views bound to the entity.
        entity.setBir(year + "年" + (month + 1) + "月" + day + "日");
        //刷新日期的显示
        entity.notifyChange();
    }

    //是否已婚
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean marry) {
            entity.setMarry(marry);
        }
    });

    //提交表单
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Serializes the whole entity on each submit and hands the string to observers through
            // the single-shot live event.
            String json = new Gson().toJson(entity);
            entityJsonLiveData.setValue(json);
        }
    });

    @Override
    protected void rightIconOnClick() {
        // Starts the edit page without a bundle, unlike the detail page, which passes the record
        // to edit.
        startActivity(LeaveEditActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void rightTextOnClick() {

    }

}
