/*
 * Declares the binding for the activity_login_new layout, exposing the tvAgree TextView and
 * keeping a LoginViewNewModel as its one bindable variable, read through getViewModel and written
 * by the subclass's setViewModel. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_login_new, supplying the default DataBindingComponent when none is passed;
 * bind attaches a binding to a view that was already inflated from that layout.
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

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.login.vm.LoginViewNewModel;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @Bindable
  protected LoginViewNewModel mViewModel;

  protected ActivityLoginNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
  }

  /**
   * ActivityLoginNewBindingImpl implements this by storing the model, setting its dirty bit,
   * notifying BR.viewModel and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewNewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public LoginViewNewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLoginNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ActivityLoginNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login_new, null, false, component);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
