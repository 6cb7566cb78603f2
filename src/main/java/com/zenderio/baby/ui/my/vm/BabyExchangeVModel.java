/*
 * Backs the baby list screen's toolbar and a form bound to a FormEntity. One command opens the
 * baby editor, one copies a checkbox state into the entity, and the commit command serializes the
 * entity with Gson and emits the JSON through entityJsonLiveData for the view to handle.
 * setFormEntity must run before the marriage or birthday actions, and uc exists only after
 * onCreate.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.google.gson.Gson;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BabyExchangeVModel extends ToolbarViewModel {


    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    public FormEntity entity;
    public List<IKeyAndValue> sexItemDatas;

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc;

    /**
     * 添加宝贝 事件
     */
    public BindingCommand clickAddBaby = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(BabyEditorActivity.class);
        }
    });
    /**
     * 是否已婚 事件
     */
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            // Throws if no entity has been set yet through setFormEntity.
            entity.setMarry(checked);
        }
    });
    /**
     * 完成 事件
     */
    public BindingCommand onCmtClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // A null entity serializes to the string "null" instead of failing.
            Gson gson = new Gson();
            String entityJson = gson.toJson(entity);
            entityJsonLiveData.setValue(entityJson);
        }
    });

    /**
     * 构造方法
     *
     * @param application
     */
    public BabyExchangeVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // uc stays null until onCreate runs.
        uc = new UIChangeObservable();
    }

    public void initToolbar() {
        //设置不显示右图标
        setRightIconVisible(View.GONE);
        //初始化标题
        setTitleText("宝贝列表");
    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    public void setFormEntity(FormEntity entity) {
        // Once an entity is held, later calls are ignored, so the bound object never changes after
        // the first non-null value.
        if (this.entity == null) {
            this.entity = entity;
        }
    }

    /**
     * 设置生日，month 从 0 开始
     */
    public void setBir(int year, int month, int day) {
        // month is zero-based, so month 0 prints as 1月 and month 11 as 12月, while year and day are
        // printed as given.
        entity.setBir(year + "年" + (month + 1) + "月" + day + "日");
        // Refreshes every binding on the entity so the new birthday text reaches the view.
        entity.notifyChange();
    }


    /**
     * 日期弹窗的界面监听
     */
    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void rightIconOnClick() {}
}
