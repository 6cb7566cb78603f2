/*
 * Declares the view handles for the msg_fragment_home_tab layout, a tab strip and a ViewPager,
 * plus a BaseViewModel slot. Each inflate and bind factory ends in DataBindingUtil with this
 * layout id and casts the result to this type; the overloads without a component use
 * DataBindingUtil's default one. The view model field is written through the abstract setViewModel
 * and read back by getViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MsgFragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored here; the field starts null.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected MsgFragmentHomeTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      XTabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return (MsgFragmentHomeTabBinding)DataBindingUtil.inflate(inflater, R.layout.msg_fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MsgFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is unattached and gets no parent layout
    // parameters.
    return (MsgFragmentHomeTabBinding)DataBindingUtil.inflate(inflater, R.layout.msg_fragment_home_tab, null, false, component);
  }

  public static MsgFragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgFragmentHomeTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from this layout; a view from any other layout makes the cast
    // fail.
    return (MsgFragmentHomeTabBinding)bind(component, view, R.layout.msg_fragment_home_tab);
  }
}
