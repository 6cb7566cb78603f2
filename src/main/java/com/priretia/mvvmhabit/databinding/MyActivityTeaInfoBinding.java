/*
 * Declares the typed view holder for the my_activity_tea_info layout: a toolbar include, a round
 * head image, a LinearLayout row and eight SuperTextView rows. It also holds a TeaInfoVModel
 * variable. The static inflate overloads and the bind overloads resolve the layout through
 * DataBindingUtil and cast the result to this type, and a concrete subclass implements
 * setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.my.vm.TeaInfoVModel;

public abstract class MyActivityTeaInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SuperTextView stAuth;

  @NonNull
  public final SuperTextView stClass;

  /**
   * Unlike the other st rows, this header row is a plain LinearLayout rather than a SuperTextView.
   */
  @NonNull
  public final LinearLayout stHead;

  @NonNull
  public final SuperTextView stJob;

  @NonNull
  public final SuperTextView stName;

  @NonNull
  public final SuperTextView stPhone;

  @NonNull
  public final SuperTextView stSchoolName;

  @NonNull
  public final SuperTextView stSex;

  @NonNull
  public final SuperTextView stSignature;

  @Bindable
  protected TeaInfoVModel mViewModel;

  /**
   * The _localFieldCount value is passed straight to the base class. The view arguments arrive
   * already cast, in the order the concrete binding found them.
   */
  protected MyActivityTeaInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      CircleImageView ivHead,
      SuperTextView stAuth,
      SuperTextView stClass,
      LinearLayout stHead,
      SuperTextView stJob,
      SuperTextView stName,
      SuperTextView stPhone,
      SuperTextView stSchoolName,
      SuperTextView stSex,
      SuperTextView stSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the include a child of this binding, so work on the parent can reach the toolbar
    // binding.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.stAuth = stAuth;
    this.stClass = stClass;
    this.stHead = stHead;
    this.stJob = stJob;
    this.stName = stName;
    this.stPhone = stPhone;
    this.stSchoolName = stSchoolName;
    this.stSex = stSex;
    this.stSignature = stSignature;
  }

  /**
   * Abstract, so each concrete binding supplies its own way of storing the view model and
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable TeaInfoVModel viewModel);

  @Nullable
  public TeaInfoVModel getViewModel() {
    // Returns the stored reference, which is null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static MyActivityTeaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that uses the default component set for the application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityTeaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters for
    // the inflated tree.
    return (MyActivityTeaInfoBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_tea_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityTeaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityTeaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container is given, so the result is detached and has no parent layout parameters.
    return (MyActivityTeaInfoBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_tea_info, null, false, component);
  }

  public static MyActivityTeaInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityTeaInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view that is the root of an inflated my_activity_tea_info layout.
    return (MyActivityTeaInfoBinding)bind(component, view, R.layout.my_activity_tea_info);
  }
}
