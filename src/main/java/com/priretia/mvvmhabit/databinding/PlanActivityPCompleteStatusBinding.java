/*
 * Declares the typed view holder for the plan_activity_p_complete_status layout. It holds a
 * toolbar include, separate lists and count labels for finished and unfinished entries, and a
 * ToolbarViewModel variable. The static inflate and bind methods go through DataBindingUtil and
 * cast the result to this type, and the concrete subclass supplies setViewModel.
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
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class PlanActivityPCompleteStatusBinding extends ViewDataBinding {
  /**
   * The toolbar is kept as a nested binding, not a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvFinish;

  @NonNull
  public final RecyclerView rvUnfinish;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvUnfinishNum;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected PlanActivityPCompleteStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView rvFinish,
      RecyclerView rvUnfinish,
      TextView tvFinishNum,
      TextView tvUnfinishNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child of this one, straight after the field is assigned.
    setContainedBinding(this.include);
    this.rvFinish = rvFinish;
    this.rvUnfinish = rvUnfinish;
    this.tvFinishNum = tvFinishNum;
    this.tvUnfinishNum = tvUnfinishNum;
  }

  /**
   * Abstract; the concrete binding decides how the view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static PlanActivityPCompleteStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityPCompleteStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot chooses whether the inflated tree is added to root or only sized by root's
    // layout parameters.
    return (PlanActivityPCompleteStatusBinding)DataBindingUtil.inflate(inflater, R.layout.plan_activity_p_complete_status, root, attachToRoot, component);
  }

  @NonNull
  public static PlanActivityPCompleteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityPCompleteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no container, so the result is detached.
    return (PlanActivityPCompleteStatusBinding)DataBindingUtil.inflate(inflater, R.layout.plan_activity_p_complete_status, null, false, component);
  }

  public static PlanActivityPCompleteStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityPCompleteStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on the root view of a plan_activity_p_complete_status layout.
    return (PlanActivityPCompleteStatusBinding)bind(component, view, R.layout.plan_activity_p_complete_status);
  }
}
