/*
 * Binds the health_activity_daly_edit layout and a MoreTopicsVModel variable. The layout's views
 * are a confirm button, two guidelines, a nested toolbar binding, a content LinearLayout and
 * eleven text views. The constructor stores these as final fields and registers the toolbar
 * binding as contained in this one. A subclass sets the view model through setViewModel, and
 * getViewModel reads it back. Static inflate and bind overloads go through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.health_activity_daly_edit and cast the result to this type.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;

public abstract class HealthActivityDalyEditBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding object rather
   * than as a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvBabyAge;

  @NonNull
  public final TextView tvBabyClass;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvBabySex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstDesc;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvLable3;

  @NonNull
  public final TextView tvLable4;

  @NonNull
  public final TextView tvLastDesc;

  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected HealthActivityDalyEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, Guideline guide1, Guideline guide2, LayoutToolbarBinding include,
      LinearLayout layoutContent, TextView tvBabyAge, TextView tvBabyClass, TextView tvBabyName,
      TextView tvBabySex, TextView tvDate, TextView tvFirstDesc, TextView tvLable1,
      TextView tvLable2, TextView tvLable3, TextView tvLable4, TextView tvLastDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.include = include;
    // Makes this binding the toolbar binding's container, so rebind requests raised by the toolbar
    // are forwarded here. It runs right after the field is assigned so that include is already set
    // when it is registered.
    setContainedBinding(this.include);
    this.layoutContent = layoutContent;
    this.tvBabyAge = tvBabyAge;
    this.tvBabyClass = tvBabyClass;
    this.tvBabyName = tvBabyName;
    this.tvBabySex = tvBabySex;
    this.tvDate = tvDate;
    this.tvFirstDesc = tvFirstDesc;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvLable3 = tvLable3;
    this.tvLable4 = tvLable4;
    this.tvLastDesc = tvLastDesc;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthActivityDalyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses this layout's id so DataBindingUtil can pick the matching binding class; with
   * attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static HealthActivityDalyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HealthActivityDalyEditBinding) DataBindingUtil.inflate(inflater, R.layout.health_activity_daly_edit, root, attachToRoot, component);
  }

  @NonNull
  public static HealthActivityDalyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is returned detached from any container.
   */
  @NonNull
  public static HealthActivityDalyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (HealthActivityDalyEditBinding) DataBindingUtil.inflate(inflater, R.layout.health_activity_daly_edit, null, false, component);
  }

  public static HealthActivityDalyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view inflated elsewhere instead of creating new views.
   */
  public static HealthActivityDalyEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HealthActivityDalyEditBinding)bind(component, view, R.layout.health_activity_daly_edit);
  }
}
