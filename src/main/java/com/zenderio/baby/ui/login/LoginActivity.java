/*
 * Hosts the login screen, binding its layout to LoginViewNewModel, which it gets through the app's
 * model factory. On data setup it gives the view model this activity, opens the guide screen on
 * first launch and sets the app type to 101. It then links the agreement checkbox to the view
 * model: each agreeObsever emission flips the box's selected state and passes the new state to
 * setAgreeRule.
 */
package com.zenderio.baby.ui.login;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.base.BabyApp;
import com.zenderio.baby.ui.login.vm.LoginViewNewModel;
import com.zenderio.baby.ui.main.GuideActivity;
import com.blankj.utilcode.util.SPUtils;
import com.zenderio.baby.app.BeriyiModelFactory;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityLoginNewBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 描述：登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginNewBinding, LoginViewNewModel> {


    @Override
    public LoginViewNewModel initViewModel() {
        return ViewModelProviders.of(this, BeriyiModelFactory.getInstance(getApplication())).get(LoginViewNewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_new;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setActivity(this);
        // The flag defaults to true and is cleared before the guide starts, so the guide opens
        // only on the first launch.
        if (SPUtils.getInstance().getBoolean("open_first", true)) {
            SPUtils.getInstance().put("open_first", false);
            startActivity(GuideActivity.class);
        }
        BabyApp.getInstance().setAPK_TYPE(101);

    }


    @Override
    public void initViewObservable() {
        viewModel.agreeObsever.observe(LoginActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted value is ignored, and each emission toggles the box: selected
                // becomes unselected and the reverse.
                binding.tvAgree.setSelected(!binding.tvAgree.isSelected());
                viewModel.setAgreeRule(binding.tvAgree.isSelected());
            }
        });
        binding.tvAgree.setSelected(true);
        viewModel.uc.pSwitchEvent.observe(LoginActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        // Copies the initial selected state set above into the view model; without this,
        // isAgreeRule keeps its default false and login would ask for agreement even though the
        // box is checked.
        viewModel.setAgreeRule(binding.tvAgree.isSelected());
    }
}
