/*
 * Declares the binding for the activity_refresh_list layout: a RecyclerView, a SmartRefreshLayout
 * and an included toolbar whose own LayoutToolbarBinding is nested inside, with a ToolbarViewModel
 * as the bindable variable. The inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.activity_refresh_list, using the default DataBindingComponent when none is given; bind
 * wraps a view already built from that layout.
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
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected ActivityRefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // setContainedBinding links the toolbar binding to this one, so a rebind that the toolbar
    // requests is routed through this parent binding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityRefreshListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, returning a detached root.
    return (ActivityRefreshListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refresh_list, null, false, component);
  }

  public static ActivityRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRefreshListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_refresh_list layout for this cast to hold.
    return (ActivityRefreshListBinding)bind(component, view, R.layout.activity_refresh_list);
  }
}
