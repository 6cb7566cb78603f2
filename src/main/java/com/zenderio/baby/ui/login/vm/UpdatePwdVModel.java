/*
 * Checks the change-password form and sends the old and new passwords to the user service. On
 * success it clears the user cache and stores the new password under the same preference key the
 * login screen fills from. It then posts an EventBean with code 2 and closes the screen.
 */
package com.zenderio.baby.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.data.DemoRepository;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：修改密码页面的ViewModel
 */
public class UpdatePwdVModel extends ToolbarViewModel<DemoRepository> {
    public ObservableField<String> passwordOld = new ObservableField<>("");
    public ObservableField<String> passwordNew = new ObservableField<>("");
    public ObservableField<String> passwordConfirm = new ObservableField<>("");


    public UpdatePwdVModel(@NonNull Application application) {
        super(application);
    }

    //确认按钮的点击事件
    public BindingCommand clickConfirm = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });


    /**
     * Submits the password change. Checks run in order: old, new, confirmation, then match; the
     * first failure shows a toast and stops.
     */
    private void login() {
        if (TextUtils.isEmpty(passwordOld.get())) {
            ToastUtils.showShort("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(passwordNew.get())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(passwordConfirm.get())) {
            ToastUtils.showShort("请再次输入新密码");
            return;
        }
        // Exact, case-sensitive comparison, so "abc" and "ABC" fail here.
        if (!passwordNew.get().equals(passwordConfirm.get())) {
            ToastUtils.showShort("两次输入的新密码不一致");
            return;
        }

        // The confirmation is sent as the new password; the check above ensures it equals
        // passwordNew.
        UserService.getInstance().updatePwd(passwordOld.get(), passwordConfirm.get()
        ).subscribeWith(new ApiObserver<BaseResponse>(this) {
            @Override
            public void onResult(BaseResponse response) {
                UserCache.getInstance().clearCache();
                // Keeps the login screen's stored password in step with the new one.
                SPUtils.getInstance().put("tea_login_pwd", passwordConfirm.get());
                EventBus.getDefault().post(new EventBean(2));
                finish();
            }
        });

    }

}
