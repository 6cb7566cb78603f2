/*
 * Declares the binding for the activity_main_tab layout, giving direct access to the flContent
 * FrameLayout, the ivPub image and four tab TextViews, and holding a BaseViewModel as its bindable
 * variable, whose setter a subclass supplies. Every inflate overload reaches
 * DataBindingUtil.inflate with R.layout.activity_main_tab, filling in the default
 * DataBindingComponent when the caller passes none, and each bind overload wraps a view already
 * inflated from that layout.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityMainTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPub;

  @NonNull
  public final TextView tvTabGrow;

  @NonNull
  public final TextView tvTabMsg;

  @NonNull
  public final TextView tvTabMy;

  @NonNull
  public final TextView tvTabSchool;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActivityMainTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      ImageView ivPub,
      TextView tvTabGrow,
      TextView tvTabMsg,
      TextView tvTabMy,
      TextView tvTabSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivPub = ivPub;
    this.tvTabGrow = tvTabGrow;
    this.tvTabMsg = tvTabMsg;
    this.tvTabMy = tvTabMy;
    this.tvTabSchool = tvTabSchool;
  }

  /**
   * Implemented by a concrete subclass; getViewModel reads back mViewModel, which is null until it
   * is set.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMainTabBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach set to false, the root comes back detached, and the caller is
    // left to attach it.
    return (ActivityMainTabBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_tab, null, false, component);
  }

  public static ActivityMainTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding.bind, which builds the binding for the view from the given layout id.
    return (ActivityMainTabBinding)bind(component, view, R.layout.activity_main_tab);
  }
}
