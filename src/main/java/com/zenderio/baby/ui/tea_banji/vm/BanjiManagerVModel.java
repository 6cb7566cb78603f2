/*
 * Drives the class-management screen. onCreate builds the two sex spinner items and requests the
 * class of the cached user; a non-null result makes the class row visible, shows its name, stores
 * it in mBanjiInfo and UserCache, and relabels the right text. clickInfo opens the student list
 * only after that class has loaded. A FormEntity passed in through setFormEntity is edited by the
 * checkbox and birthday handlers, and the confirm command turns it into JSON and posts it through
 * entityJsonLiveData.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.ui.tea_banji.BJStuListActivity;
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
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BanjiManagerVModel extends ToolbarViewModel {

    public FormEntity entity;

    public UIChangeObservable uc;

    /**
     * Starts as GONE, so the class row stays hidden until the class request returns a class.
     */
    public ObservableInt banjiItemVisiable = new ObservableInt(View.GONE);
    public ObservableField<String> banjiItemTxt = new ObservableField<>("");
    public List<IKeyAndValue> sexItemDatas;

    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();

    BanjiInfo mBanjiInfo;

    public BanjiManagerVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        sexItemDatas = new ArrayList<>();
        // Each spinner item pairs a display label with the code value "1" or "2".
        sexItemDatas.add(new SpinnerItemData("男", "1"));
        sexItemDatas.add(new SpinnerItemData("女", "2"));

        // Needs a cached UserInfo, whose user id selects which class is loaded.
        TeaService.getInstance().getBanjiInfo(UserCache.getInstance().getUserInfo().getUserId())
                .subscribe(new ApiObserver<BaseResponse<BanjiInfo>>() {
                    @Override
                    public void onResult(BaseResponse<BanjiInfo> response) {
                        if(null!=response.getResult()){
                            banjiItemVisiable.set(View.VISIBLE);
                            mBanjiInfo = response.getResult();
                            UserCache.getInstance().setTeaBJInfo(mBanjiInfo);
                            banjiItemTxt.set(mBanjiInfo.getClassName());
                            // If initToolbar runs after this response, its "新增" overwrites this
                            // label; whichever call comes last sets the text.
                            setRightText("编辑");
                        }

                    }
                });
    }

    public void initToolbar() {
        setTitleText("班级管理");
        setRightTextVisible(View.GONE);
        setRightText("新增");
    }

    @Override
    protected void rightIconOnClick() {

    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    public class UIChangeObservable {
        //显示弹框
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    public BindingCommand clickInfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a loaded class, the tap does nothing.
            if(null!=mBanjiInfo){
                startActivity(BJStuListActivity.class,BJStuListActivity.createBundle(mBanjiInfo));
            }
        }
    });

    public void setFormEntity(FormEntity entity) {
        // Only the first entity is kept and later calls are ignored, so the form stays bound to
        // one instance.
        if(null==this.entity){
            this.entity = entity;
        }
    }

    //点击结婚CheckBox监听
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean checked) {
            // The entity must have been set through setFormEntity before the checkbox changes.
            entity.setMarry(checked);
        }
    });

    public void setBir(int year, int month, int day) {
        // The incoming month is treated as zero-based, so one is added: month 0 is written as 1
        // and month 11 as 12. notifyChange then refreshes the views bound to the entity.
        entity.setBir(year+"年"+(month+1)+"月"+day+"日");
        entity.notifyChange();
    }

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Gson writes out the whole entity; a null entity gives the JSON literal null.
            Gson gson = new Gson();
            String json = gson.toJson(entity);
            entityJsonLiveData.setValue(json);
        }
    });
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
