/*
 * View model for the demo login page; it passes the application and repository to the base class
 * and adds no state or commands.
 */
package com.priretia.mvvmhabit.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;

import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 示例登录页的 ViewModel（工厂可创建；应用的登录页用 LoginViewNewModel）
 */
public class LoginViewModel extends BaseViewModel<DemoRepository> {

    public LoginViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
