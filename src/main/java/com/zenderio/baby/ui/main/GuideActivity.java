package com.zenderio.baby.ui.main;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityGuideBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 首次打开的引导页，关闭后回到登录
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Entering only finishes this screen, so the activity below it in the back stack is shown
        // again. Nothing here starts the next screen.
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
