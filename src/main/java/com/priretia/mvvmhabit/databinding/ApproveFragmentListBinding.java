/*
 * Typed holder for the views of the approve_fragment_list layout: a RecyclerView, a
 * SmartRefreshLayout and two TextViews, with a bindable BaseViewModel. The static inflate and bind
 * factories resolve that layout id through DataBindingUtil or the shared bind helper and cast the
 * result to this type. Storing the model is left to the subclass's setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class ApproveFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvHasApproved;

  @NonNull
  public final TextView tvUnApprove;

  /**
   * Typed as BaseViewModel, so any subclass of it can be set; it stays null until setViewModel
   * stores one.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected ApproveFragmentListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvHasApproved,
      TextView tvUnApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvHasApproved = tvHasApproved;
    this.tvUnApprove = tvUnApprove;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ApproveFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, giving the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApproveFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new tree is added to root, and the binding for the inflated
    // layout is still returned.
    return (ApproveFragmentListBinding) DataBindingUtil.inflate(inflater, R.layout.approve_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApproveFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller attaches the
    // root itself.
    return (ApproveFragmentListBinding) DataBindingUtil.inflate(inflater, R.layout.approve_fragment_list, null, false, component);
  }

  public static ApproveFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ApproveFragmentListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of a tree already inflated from approve_fragment_list; its
    // existing views are wired, not re-created.
    return (ApproveFragmentListBinding)bind(component, view, R.layout.approve_fragment_list);
  }
}
