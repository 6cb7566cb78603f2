/*
 * Declares the leave list screen's binding type. It holds the included toolbar binding, a
 * RecyclerView, a SmartRefreshLayout and a LeaveListViModel slot, and leaves setViewModel to the
 * concrete subclass. Its inflate and bind overloads pass layout leave_activity_leave_list to
 * DataBindingUtil and cast the result to this type, using the default component when none is
 * given.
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

import com.zenderio.baby.ui.leave.vm.LeaveListViModel;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LeaveActivityLeaveListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Set only through the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected LeaveListViModel mViewModel;

  protected LeaveActivityLeaveListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    // The local field count comes from the subclass and sizes the base class's tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the toolbar binding as contained in this one, so this binding drives its rebinding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable LeaveListViModel viewModel);

  @Nullable
  public LeaveListViModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LeaveActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Substitutes the default component and forwards to the overload that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (LeaveActivityLeaveListBinding)DataBindingUtil.inflate(inflater, R.layout.leave_activity_leave_list, parent, attachToParent, component);
  }

  @NonNull
  public static LeaveActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveActivityLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and no attachment, so the returned root is detached until the caller adds
    // it.
    return (LeaveActivityLeaveListBinding)DataBindingUtil.inflate(inflater, R.layout.leave_activity_leave_list, null, false, component);
  }

  public static LeaveActivityLeaveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeaveActivityLeaveListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of leave_activity_leave_list and casts the binding found for it to
    // this type.
    return (LeaveActivityLeaveListBinding)bind(component, view, R.layout.leave_activity_leave_list);
  }
}
