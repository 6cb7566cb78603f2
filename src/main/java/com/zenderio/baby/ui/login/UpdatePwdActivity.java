/*
 * Hosts the change-password screen, binding its layout to UpdatePwdVModel and setting the toolbar
 * title; input checks and the request live in the view model.
 */
package com.zenderio.baby.ui.login;

import android.os.Bundle;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.login.vm.UpdatePwdVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LoginActivityResetPwdBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 描述：修改密码页面
 */
public class UpdatePwdActivity extends BaseActivity<LoginActivityResetPwdBinding, UpdatePwdVModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.login_activity_reset_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Title shown by the toolbar view model.
        viewModel.setTitleText("修改密码");
    }

    /**
     * ViewModel中的监听
     */
    @Override
    public void initViewObservable() {
    }
}
