/*
 * A class-management screen whose content comes from its layout bound to the view model; after the
 * base data setup, the activity only asks the view model to set up its toolbar.
 */
package com.zenderio.baby.ui.tea_banji;

import android.os.Bundle;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaBanjiActivityManagerBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BanjiManageActivity extends BaseActivity<TeaBanjiActivityManagerBinding, BanjiManagerVModel> {

    @Override
    public void initData() {
        super.initData();

        viewModel.initToolbar();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_banji_activity_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
