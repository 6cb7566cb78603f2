/*
 * Declares the binding for the leave-detail layout. It holds 17 view references, one of them the
 * nested toolbar binding, plus a bindable LeaveDetailVModel slot and the same set of inflate and
 * bind factories. The constructor stores each view once and registers the toolbar binding as
 * contained, so both are driven as one unit. The view model setter is abstract, and getViewModel
 * returns only what a concrete setter left in mViewModel.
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

import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.zenderio.baby.ui.leave.vm.LeaveDetailVModel;
import com.priretia.mvvmhabit.R;

public abstract class LeaveActivityLeaveDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnCmt;

  @NonNull
  public final SuperButton btnConcel;

  /**
   * The toolbar is held as its own LayoutToolbarBinding, not as a plain view, so it keeps its own
   * views and its ToolbarViewModel slot.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvApproveTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvLable3;

  @NonNull
  public final TextView tvLable4;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Read by getViewModel; this class never assigns it.
   */
  @Bindable
  protected LeaveDetailVModel mViewModel;

  /**
   * The arguments are positional. Swapping two of the same type, such as tvLable1 and tvLable2,
   * still compiles but wires the fields to the wrong views.
   */
  protected LeaveActivityLeaveDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperButton btnCmt, SuperButton btnConcel, LayoutToolbarBinding include,
      CircleImageView ivHead, TextView tvApproveStatus, TextView tvApproveTime, TextView tvDate,
      TextView tvDesc, TextView tvLable1, TextView tvLable2, TextView tvLable3, TextView tvLable4,
      TextView tvLeaveReason, TextView tvLeaveTime, TextView tvName, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.btnConcel = btnConcel;
    this.include = include;
    // This must follow the assignment above, since it reads this.include; it links the toolbar
    // binding to this one so that its rebinds are handled through this binding.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.tvApproveStatus = tvApproveStatus;
    this.tvApproveTime = tvApproveTime;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvLable3 = tvLable3;
    this.tvLable4 = tvLable4;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveTime = tvLeaveTime;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Only the concrete subclass decides how a new view model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable LeaveDetailVModel viewModel);

  @Nullable
  public LeaveDetailVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Same path as the toolbar factory but with R.layout.leave_activity_leave_detail; attachToRoot
    // matters only when root is non-null.
    return (LeaveActivityLeaveDetailBinding)DataBindingUtil.inflate(inflater, R.layout.leave_activity_leave_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeaveActivityLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result is detached, with no parent layout params applied.
    return (LeaveActivityLeaveDetailBinding)DataBindingUtil.inflate(inflater, R.layout.leave_activity_leave_detail, null, false, component);
  }

  public static LeaveActivityLeaveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeaveActivityLeaveDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a leave_activity_leave_detail inflation for the layout-id
    // lookup to match.
    return (LeaveActivityLeaveDetailBinding)bind(component, view, R.layout.leave_activity_leave_detail);
  }
}
