/*
 * Declares the leave edit screen's binding type. It keeps final references to the submit button,
 * the reason EditText, the included toolbar binding and four SuperTextView rows, plus a view model
 * slot that the concrete subclass fills through setViewModel. The static inflate and bind
 * overloads all pass layout leave_activity_leave_edit to DataBindingUtil and cast the result to
 * this type. Overloads without a component argument use the default component.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.leave.vm.LeaveEditVModel;
import com.priretia.mvvmhabit.R;

public abstract class LeaveActivityLeaveEditBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnCmt;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final SuperTextView tvApprover;

  @NonNull
  public final SuperTextView tvEndTime;

  @NonNull
  public final SuperTextView tvStartTime;

  @NonNull
  public final SuperTextView tvType;

  /**
   * Written only by the subclass's setViewModel. It is null until that call, and getViewModel
   * returns it as it stands.
   */
  @Bindable
  protected LeaveEditVModel mViewModel;

  protected LeaveActivityLeaveEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnCmt, EditText etReason, LayoutToolbarBinding include, SuperTextView tvApprover,
      SuperTextView tvEndTime, SuperTextView tvStartTime, SuperTextView tvType) {
    // _localFieldCount tells the base class how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.etReason = etReason;
    this.include = include;
    // Registers the toolbar binding as nested in this one, so the parent binding drives its
    // rebinding.
    setContainedBinding(this.include);
    this.tvApprover = tvApprover;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvType = tvType;
  }

  public abstract void setViewModel(@Nullable LeaveEditVModel viewModel);

  @Nullable
  public LeaveEditVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LeaveActivityLeaveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveActivityLeaveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (LeaveActivityLeaveEditBinding)DataBindingUtil.inflate(inflater, R.layout.leave_activity_leave_edit, parent, attachToParent, component);
  }

  @NonNull
  public static LeaveActivityLeaveEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveActivityLeaveEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (LeaveActivityLeaveEditBinding)DataBindingUtil.inflate(inflater, R.layout.leave_activity_leave_edit, null, false, component);
  }

  public static LeaveActivityLeaveEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeaveActivityLeaveEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root view of leave_activity_leave_edit and casts the binding found for that
    // layout to this type.
    return (LeaveActivityLeaveEditBinding)bind(component, view, R.layout.leave_activity_leave_edit);
  }
}
