/*
 * Binds the tea_activity_accepte_invite layout to an AcceptInviteVModel. The toolbar include's
 * binding, a CircleImageView, four SuperTextView rows and an invite TextView are exposed as public
 * fields. Every inflate and bind overload hands that layout id to DataBindingUtil and casts the
 * result, so what returns is the concrete subclass supplied for the layout, which implements
 * setViewModel. The view model should be set after inflating, because the views are filled from
 * it.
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
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.tea_banji.vm.AcceptInviteVModel;

public abstract class TeaActivityAccepteInviteBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SuperTextView stBirth;

  @NonNull
  public final SuperTextView stClass;

  @NonNull
  public final SuperTextView stName;

  @NonNull
  public final SuperTextView stSex;

  @NonNull
  public final TextView tvTeaInvite;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AcceptInviteVModel mViewModel;

  protected TeaActivityAccepteInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      CircleImageView ivHead,
      SuperTextView stBirth,
      SuperTextView stClass,
      SuperTextView stName,
      SuperTextView stSex,
      TextView tvTeaInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one as its container, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.stBirth = stBirth;
    this.stClass = stClass;
    this.stName = stName;
    this.stSex = stSex;
    this.tvTeaInvite = tvTeaInvite;
  }

  public abstract void setViewModel(@Nullable AcceptInviteVModel viewModel);

  @Nullable
  public AcceptInviteVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaActivityAccepteInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; the four-argument form accepts a caller's
    // component or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaActivityAccepteInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TeaActivityAccepteInviteBinding)DataBindingUtil.inflate(inflater, R.layout.tea_activity_accepte_invite, root, attachToRoot, component);
  }

  @NonNull
  public static TeaActivityAccepteInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaActivityAccepteInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return (TeaActivityAccepteInviteBinding)DataBindingUtil.inflate(inflater, R.layout.tea_activity_accepte_invite, null, false, component);
  }

  public static TeaActivityAccepteInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeaActivityAccepteInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches a binding to a view that was already inflated from this layout, rather than
    // inflating a new one.
    return (TeaActivityAccepteInviteBinding)bind(component, view, R.layout.tea_activity_accepte_invite);
  }
}
