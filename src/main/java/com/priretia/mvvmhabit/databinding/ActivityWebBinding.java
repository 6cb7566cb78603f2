/*
 * Declares the binding for the activity_web layout: an included toolbar with its own nested
 * LayoutToolbarBinding, a layoutContent LinearLayout, and a ToolbarViewModel as the bindable
 * variable. The inflate overloads end in DataBindingUtil.inflate with R.layout.activity_web,
 * supplying the default DataBindingComponent when none is passed, and bind wraps an already
 * inflated view of that layout.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutContent;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      LinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Linking the toolbar binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.include);
    this.layoutContent = layoutContent;
  }

  /**
   * Supplied by a concrete subclass; getViewModel returns the stored value, which is null before
   * the first set.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a null root the attach flag has no effect, and the view comes back detached.
    return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind builds the binding from an existing view, using the layout id to choose
    // it.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
