/*
 * Declares the typed binding for the my_activity_baby_edit layout. It exposes the included toolbar
 * binding, a CircleImageView head image, a LinearLayout row, ten SuperTextView rows and a bindable
 * BabyEditVModel. The constructor stores each view it is passed and registers the toolbar as a
 * contained binding. The static inflate and bind overloads create or look up the binding through
 * DataBindingUtil and default to its global component, while a subclass supplies setViewModel.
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
import com.zenderio.baby.ui.my.vm.BabyEditVModel;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityBabyEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SuperTextView stAddress;

  @NonNull
  public final SuperTextView stBanji;

  @NonNull
  public final SuperTextView stBirth;

  @NonNull
  public final SuperTextView stDesc;

  /**
   * Typed as a LinearLayout, unlike the SuperTextView rows around it, so SuperTextView setters
   * cannot be used on it.
   */
  @NonNull
  public final LinearLayout stHead;

  @NonNull
  public final SuperTextView stHeight;

  @NonNull
  public final SuperTextView stJoinSchoolDate;

  @NonNull
  public final SuperTextView stName;

  @NonNull
  public final SuperTextView stRelation;

  @NonNull
  public final SuperTextView stSex;

  @NonNull
  public final SuperTextView stWeight;

  /**
   * Stays null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected BabyEditVModel mViewModel;

  /**
   * Views arrive in the same order as the fields and each is stored once, so a caller passing them
   * out of order would put views in the wrong fields.
   */
  protected MyActivityBabyEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, CircleImageView ivHead, SuperTextView stAddress,
      SuperTextView stBanji, SuperTextView stBirth, SuperTextView stDesc, LinearLayout stHead,
      SuperTextView stHeight, SuperTextView stJoinSchoolDate, SuperTextView stName,
      SuperTextView stRelation, SuperTextView stSex, SuperTextView stWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained right after include is assigned.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.stAddress = stAddress;
    this.stBanji = stBanji;
    this.stBirth = stBirth;
    this.stDesc = stDesc;
    this.stHead = stHead;
    this.stHeight = stHeight;
    this.stJoinSchoolDate = stJoinSchoolDate;
    this.stName = stName;
    this.stRelation = stRelation;
    this.stSex = stSex;
    this.stWeight = stWeight;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BabyEditVModel viewModel);

  @Nullable
  public BabyEditVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyActivityBabyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityBabyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates my_activity_baby_edit and casts the result; the cast holds only when that layout
    // maps to this binding class.
    return (MyActivityBabyEditBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_baby_edit, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityBabyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityBabyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, leaving the caller to add the returned root view.
    return (MyActivityBabyEditBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_baby_edit, null, false, component);
  }

  public static MyActivityBabyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityBabyEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from my_activity_baby_edit.
    return (MyActivityBabyEditBinding)bind(component, view, R.layout.my_activity_baby_edit);
  }
}
