/*
 * Backs the teacher's invite screen. initToolbar requests invite details for an invite code and
 * posts any non-null result through inviteInfoObsever for the view to show. onConentChanged keeps
 * contentNum as a character counter out of 200. setFormEntity keeps only the first entity passed
 * in.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteStudentVModel extends ToolbarViewModel {

    /**
     * Null until onCreate creates it.
     */
    public UIChangeObservable uc;

    public SingleLiveEvent<InviteInfo> inviteInfoObsever = new SingleLiveEvent<>();

    /**
     * Shows "0/200" until the first text change arrives.
     */
    public ObservableField<String> contentNum = new ObservableField<>("0/200");
    public FormEntity entity;
    public InviteStudentVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    public void initToolbar(String inviteCode) {
        setTitleText("邀请");
        TeaService.getInstance().getTeaInviteInfo(inviteCode).subscribe(new ApiObserver<BaseResponse<InviteInfo>>() {
            @Override
            public void onResult(BaseResponse<InviteInfo> response) {
                // A null result posts nothing, so observers get no update.
                if(response.getResult()!=null){
                    inviteInfoObsever.setValue(response.getResult());
                }
            }
        });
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


    public void setFormEntity(FormEntity entity) {
        if(null==this.entity){
            this.entity = entity;
        }
    }

    public BindingCommand<String> onConentChanged = new BindingCommand<String>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // The counter is the raw string length: 12 characters give "12/200". It is not capped
            // here, so 250 characters give "250/200". The consumer expects a non-null string.
            contentNum.set(s.length()+"/200");
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
