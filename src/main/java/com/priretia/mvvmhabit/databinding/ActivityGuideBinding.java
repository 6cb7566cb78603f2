/*
 * Declares the binding for the activity_guide layout: it exposes the btnEnter button as a field
 * and holds a BaseViewModel as the bindable variable, whose setter a subclass implements. The
 * static inflate overloads all lead to DataBindingUtil.inflate with R.layout.activity_guide,
 * filling in the default component, a null parent and no attaching where the caller gives none;
 * the bind overloads wrap an already inflated view the same way.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding tracks.
   */
  protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGuideBinding)DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach set to false, the root view comes back detached, and its
    // layout parameters are not resolved against any parent.
    return (ActivityGuideBinding)DataBindingUtil.inflate(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
