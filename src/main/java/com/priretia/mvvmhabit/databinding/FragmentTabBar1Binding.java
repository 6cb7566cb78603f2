/*
 * Gives typed access to the binding for the fragment_tab_bar_1 layout, whose only bindable
 * variable is a BaseViewModel. Callers create it with inflate or wrap an existing view with bind.
 * Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The
 * setter is abstract, so a subclass decides how the view model reaches the views, and getViewModel
 * returns whatever was last stored.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentTabBar1Binding extends ViewDataBinding {
  /**
   * Typed as the base view model class, so any BaseViewModel subclass can be stored here.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentTabBar1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public @Nullable BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new view is added to root; otherwise root only provides layout
    // parameters.
    return (FragmentTabBar1Binding)DataBindingUtil.<FragmentTabBar1Binding>inflate(inflater, com.priretia.mvvmhabit.R.layout.fragment_tab_bar_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates a detached view with no parent, so the caller must attach getRoot() itself.
    return (FragmentTabBar1Binding)DataBindingUtil.<FragmentTabBar1Binding>inflate(inflater, com.priretia.mvvmhabit.R.layout.fragment_tab_bar_1, null, false, component);
  }

  public static FragmentTabBar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabBar1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view came from fragment_tab_bar_1.
    return (FragmentTabBar1Binding)bind(component, view, com.priretia.mvvmhabit.R.layout.fragment_tab_bar_1);
  }
}
