/*
 * Declares the binding for the activity_tab_bar layout, which exposes no view fields and keeps
 * only a BaseViewModel as its bindable variable, set through a subclass's setViewModel. All
 * inflate overloads reach DataBindingUtil.inflate with R.layout.activity_tab_bar, using the
 * default DataBindingComponent when the caller gives none; the bind overloads wrap an existing
 * view from that layout.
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

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityTabBarBinding extends ViewDataBinding {
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Only the component, the root and the local field count are passed, as the layout names no
   * views for direct access.
   */
  protected ActivityTabBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; with false and a non-null root,
    // root still supplies the layout parameters.
    return (ActivityTabBarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTabBarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tab_bar, null, false, component);
  }

  public static ActivityTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTabBarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTabBarBinding)bind(component, view, R.layout.activity_tab_bar);
  }
}
