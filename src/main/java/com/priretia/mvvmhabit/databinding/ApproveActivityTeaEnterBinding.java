/*
 * Typed holder for the views of the approve_activity_tea_enter layout. It keeps final references
 * to the back ImageView, the XTabLayout and the ViewPager, plus a bindable TeaApprovalEnterVModel.
 * Each static inflate and bind factory ends in DataBindingUtil or the shared bind helper with that
 * one layout id, then casts the result to this type. Applying the model to the views is left to
 * the subclass through setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.zenderio.baby.ui.approve.vm.TeaApprovalEnterVModel;
import com.priretia.mvvmhabit.R;

public abstract class ApproveActivityTeaEnterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected TeaApprovalEnterVModel mViewModel;

  protected ApproveActivityTeaEnterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, XTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TeaApprovalEnterVModel viewModel);

  @Nullable
  public TeaApprovalEnterVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ApproveActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApproveActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if this layout yields this binding type; otherwise it throws
    // ClassCastException.
    return (ApproveActivityTeaEnterBinding) DataBindingUtil.inflate(inflater, R.layout.approve_activity_tea_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ApproveActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApproveActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the caller must
    // add it to a container.
    return (ApproveActivityTeaEnterBinding) DataBindingUtil.inflate(inflater, R.layout.approve_activity_tea_enter, null, false, component);
  }

  public static ApproveActivityTeaEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ApproveActivityTeaEnterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of a tree already inflated from this layout; its existing views
    // are wired and nothing new is inflated.
    return (ApproveActivityTeaEnterBinding)bind(component, view, R.layout.approve_activity_tea_enter);
  }
}
