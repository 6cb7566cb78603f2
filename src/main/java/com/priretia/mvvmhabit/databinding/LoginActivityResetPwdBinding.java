/*
 * Abstract binding for the reset-password screen layout. It exposes the submit button and the
 * included toolbar binding, and holds the bindable view model that a concrete subclass stores
 * through setViewModel. Static inflate and bind overloads create or attach the binding for
 * login_activity_reset_pwd through DataBindingUtil. Overloads without a DataBindingComponent
 * forward to their counterparts using the default component.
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

import com.allen.library.SuperButton;
import com.zenderio.baby.ui.login.vm.UpdatePwdVModel;

public abstract class LoginActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnCmt;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected UpdatePwdVModel mViewModel;

  /**
   * setContainedBinding links the included toolbar binding to this one, so the parent's binding
   * machinery can drive the child binding.
   */
  protected LoginActivityResetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnCmt, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.include = include;
    setContainedBinding(this.include);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind so the views pick up its
   * fields.
   */
  public abstract void setViewModel(@Nullable UpdatePwdVModel viewModel);

  @Nullable
  public UpdatePwdVModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class that is mapped to this
    // layout resource.
    return (LoginActivityResetPwdBinding)DataBindingUtil.inflate(inflater, com.priretia.mvvmhabit.R.layout.login_activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller must add it to a hierarchy itself.
    return (LoginActivityResetPwdBinding)DataBindingUtil.inflate(inflater, com.priretia.mvvmhabit.R.layout.login_activity_reset_pwd, null, false, component);
  }

  public static LoginActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginActivityResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated login_activity_reset_pwd layout, or the binding
    // lookup will not produce this class.
    return (LoginActivityResetPwdBinding)bind(component, view, com.priretia.mvvmhabit.R.layout.login_activity_reset_pwd);
  }
}
