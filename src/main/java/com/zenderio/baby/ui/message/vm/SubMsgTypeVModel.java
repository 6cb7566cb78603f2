/*
 * View model behind the message-type screen. Its three binding commands open the confirmation
 * list, the system message list and KaoqinListActivity, and the cached user's role decides which
 * confirmation list opens. onCreate must run before uc is read, because uc is only built there.
 * The toolbar text and the contentNum counter are plain bindable values that the layout reads.
 */
package com.zenderio.baby.ui.message.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.kaoqin.KaoqinListActivity;
import com.zenderio.baby.ui.message.BanjiApplyListActivity;
import com.zenderio.baby.ui.message.SysMsgListActivity;
import com.zenderio.baby.ui.stu_invite.FamilyApplyListActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SubMsgTypeVModel extends ToolbarViewModel {
    /**
     * Counter text in used/limit form, starting at 0 of 200.
     */
    public ObservableField<String> contentNum=new ObservableField<>("0/200");
    public SubMsgTypeVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc=new UIChangeObservable();
    }

    /**
     * Sets the title and shows the right-hand text button with its label.
     */
    public void initToolbar() {
        setRightText("确定");
        setRightTextVisible(View.VISIBLE);
        setTitleText("提交亲子打卡");
    }

    public BindingCommand clickMsgConfirmList = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Teachers go to class join applications; every other user goes to family follow
            // requests.
            if (UserCache.getInstance().isTeacher())
                startActivity(BanjiApplyListActivity.class);
            else
                startActivity(FamilyApplyListActivity.class);

        }

    });
    public BindingCommand clickSysMsg = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SysMsgListActivity.class);
        }

    });

    public BindingCommand clickApply = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(KaoqinListActivity.class);
        }
    });

    public class UIChangeObservable{
        public ObservableBoolean showDateDialogObservable=new ObservableBoolean(false);
    }
    public UIChangeObservable uc;
}
