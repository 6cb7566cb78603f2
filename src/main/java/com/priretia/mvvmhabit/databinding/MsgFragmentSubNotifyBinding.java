/*
 * Declares the handles for the msg_fragment_sub_notify layout, a RecyclerView and a
 * SmartRefreshLayout pull-to-refresh container, plus a BaseViewModel slot. Instances are produced
 * by the inflate and bind factories, which pass this layout id to DataBindingUtil and cast to this
 * type, using DataBindingUtil's default component when none is given. setViewModel is abstract,
 * and getViewModel returns the stored value, which starts null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class MsgFragmentSubNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected MsgFragmentSubNotifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both handles are final and are assigned only here.
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgFragmentSubNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentSubNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // parameters.
    return (MsgFragmentSubNotifyBinding)DataBindingUtil.inflate(inflater, R.layout.msg_fragment_sub_notify, root, attachToRoot, component);
  }

  @NonNull
  public static MsgFragmentSubNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentSubNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a binding whose root has no parent; adding it to a hierarchy is the caller's job.
    return (MsgFragmentSubNotifyBinding)DataBindingUtil.inflate(inflater, R.layout.msg_fragment_sub_notify, null, false, component);
  }

  public static MsgFragmentSubNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgFragmentSubNotifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Requires a view inflated from msg_fragment_sub_notify, or the cast fails.
    return (MsgFragmentSubNotifyBinding)bind(component, view, R.layout.msg_fragment_sub_notify);
  }
}
