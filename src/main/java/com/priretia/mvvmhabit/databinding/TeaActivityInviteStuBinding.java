/*
 * Binds the tea_activity_invite_stu layout to an InviteStudentVModel. The toolbar include's
 * binding, an ImageView named ivBarcode and a TextView are exposed as public fields. All inflate
 * and bind overloads resolve through DataBindingUtil with that layout id and cast the result to
 * this type. setViewModel is left to the concrete subclass returned for the layout.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.tea_banji.vm.InviteStudentVModel;

public abstract class TeaActivityInviteStuBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final TextView tvBanji;

  /**
   * Set through the subclass's setViewModel; null until a view model has been given.
   */
  @Bindable
  protected InviteStudentVModel mViewModel;

  protected TeaActivityInviteStuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      ImageView ivBarcode,
      TextView tvBanji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar binding a contained child, so its rebind requests are carried out by this
    // binding.
    setContainedBinding(this.include);
    this.ivBarcode = ivBarcode;
    this.tvBanji = tvBanji;
  }

  public abstract void setViewModel(@Nullable InviteStudentVModel viewModel);

  @Nullable
  public InviteStudentVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaActivityInviteStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload takes an explicit one, or
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaActivityInviteStuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TeaActivityInviteStuBinding)DataBindingUtil.inflate(inflater, R.layout.tea_activity_invite_stu, root, attachToRoot, component);
  }

  @NonNull
  public static TeaActivityInviteStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaActivityInviteStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view.
    return (TeaActivityInviteStuBinding)DataBindingUtil.inflate(inflater, R.layout.tea_activity_invite_stu, null, false, component);
  }

  public static TeaActivityInviteStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeaActivityInviteStuBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view from this layout instead of creating new views.
    return (TeaActivityInviteStuBinding)bind(component, view, R.layout.tea_activity_invite_stu);
  }
}
