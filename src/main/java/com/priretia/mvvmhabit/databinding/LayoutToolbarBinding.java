/*
 * Declares the binding for the toolbar layout: six view references set once by the constructor, a
 * bindable ToolbarViewModel slot, and static factories. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.layout_toolbar; the shorter forms fill in the default
 * component and, in the parentless forms, no parent and no attach. bind wraps a view that has
 * already been inflated. getToolbarViewModel returns whatever mToolbarViewModel holds, so it
 * reflects only a value that a concrete setter stored there.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getToolbarViewModel; it is not written anywhere in this class.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  protected LayoutToolbarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivRightIcon, Toolbar toolbar,
      TextView tvLeftText, TextView tvRightText, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.toolbar = toolbar;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  /**
   * KaoqinActivityMykqBindingImpl calls this on its include during executeBindings, passing null
   * when its own view model is null.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the toolbar is added to root as it is
    // inflated.
    return (LayoutToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach false, the view stays detached and gets no layout params from
    // a parent.
    return (LayoutToolbarBinding)DataBindingUtil.inflate(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a layout_toolbar inflation for the lookup by layout id to
    // match.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
