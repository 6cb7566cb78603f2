/*
 * ViewModel for the invite page. It sets the title, keeps the first FormEntity it is given, and
 * creates its UI flag holder in onCreate. The right toolbar text shows a toast.
 */
package com.zenderio.baby.ui.stu_invite.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteFamilyVModel extends ToolbarViewModel {

    public SingleLiveEvent<InviteInfo> inviteInfoObsever = new SingleLiveEvent<>();
    public FormEntity entity;
    /**
     * Null until onCreate runs, so views must not read it earlier.
     */
    public UIChangeObservable uc;
    public ObservableField<String> contentNum = new ObservableField<>("0/200");

    public InviteFamilyVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    /**
     * Only sets the title; the BabyInfo argument is not read.
     */
    public void initToolbar(BabyInfo bin) {
        setTitleText("邀请");

    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    /**
     * Assigns only while entity is null, so the first non-null form wins and later calls are
     * ignored; passing null leaves the slot open.
     */
    public void setFormEntity(FormEntity formEntity) {
        if (entity == null) {
            entity = formEntity;
        }
    }

    /**
     * Holds a flag, false at start, that views can bind to.
     */
    public class UIChangeObservable {
        //日期选择弹窗显示与否;

        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);

    }


}
