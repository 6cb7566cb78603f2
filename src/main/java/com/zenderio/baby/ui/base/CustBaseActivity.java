package com.zenderio.baby.ui.base;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 这里可以自定义统一的activity
 */
public abstract class CustBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
}
