/*
 * Declares the typed view holder for the my_activity_report layout: a confirm button, an input
 * field, a toolbar include, two recycler views, a count label and a MoreTopicsVModel variable. Its
 * static inflate and bind methods go through DataBindingUtil and cast the result to this type, and
 * a concrete subclass supplies setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class MyActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etInput;

  /**
   * The toolbar is held as its own binding, not as a plain view, so it has variables and rebinds
   * of its own.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvNumTotal;

  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected MyActivityReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm,
      EditText etInput,
      LayoutToolbarBinding include,
      RecyclerView rvChoice,
      RecyclerView rvPic,
      TextView tvNumTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.include = include;
    // Registers the toolbar binding as a child of this one, which must happen before the
    // constructor finishes.
    setContainedBinding(this.include);
    this.rvChoice = rvChoice;
    this.rvPic = rvPic;
    this.tvNumTotal = tvNumTotal;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (MyActivityReportBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the layout is inflated without layout parameters from a container and
    // is not attached.
    return (MyActivityReportBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_report, null, false, component);
  }

  public static MyActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated my_activity_report layout.
    return (MyActivityReportBinding)bind(component, view, R.layout.my_activity_report);
  }
}
