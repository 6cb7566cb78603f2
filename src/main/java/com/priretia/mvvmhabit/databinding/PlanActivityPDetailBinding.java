/*
 * Declares the typed view holder for the plan_activity_p_detail layout. It holds a status text
 * view, a toolbar include, a finished-entries list, several labels (one of them a ShapeTextView)
 * and a ToolbarViewModel variable. Callers create it through the inflate overloads or attach it to
 * an existing view through bind. Both go through DataBindingUtil and cast the result to this type,
 * and a concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class PlanActivityPDetailBinding extends ViewDataBinding {
  /**
   * A TextView, even though its name suggests a button.
   */
  @NonNull
  public final TextView btnStatus;

  /**
   * The toolbar is held as a nested binding that has its own variables.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvFinish;

  @NonNull
  public final TextView tvContentMain;

  /**
   * Only the first label is a ShapeTextView; the other labels are plain TextViews.
   */
  @NonNull
  public final ShapeTextView tvLable1;

  @NonNull
  public final TextView tvLable4;

  @NonNull
  public final TextView tvLable5;

  @NonNull
  public final TextView tvRecordRequest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewFinishStatus;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected PlanActivityPDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnStatus,
      LayoutToolbarBinding include,
      RecyclerView rvFinish,
      TextView tvContentMain,
      ShapeTextView tvLable1,
      TextView tvLable4,
      TextView tvLable5,
      TextView tvRecordRequest,
      TextView tvTitle,
      TextView tvViewFinishStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.include = include;
    // Registers the toolbar binding as a child of this binding, straight after the field is set.
    setContainedBinding(this.include);
    this.rvFinish = rvFinish;
    this.tvContentMain = tvContentMain;
    this.tvLable1 = tvLable1;
    this.tvLable4 = tvLable4;
    this.tvLable5 = tvLable5;
    this.tvRecordRequest = tvRecordRequest;
    this.tvTitle = tvTitle;
    this.tvViewFinishStatus = tvViewFinishStatus;
  }

  /**
   * Abstract; the concrete binding decides how the new value reaches the views.
   */
  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    // Returns null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the tree joins root; with false, root only supplies layout
    // parameters.
    return (PlanActivityPDetailBinding)DataBindingUtil.inflate(inflater, R.layout.plan_activity_p_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanActivityPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container is given, so the view is detached and has no parent layout parameters.
    return (PlanActivityPDetailBinding)DataBindingUtil.inflate(inflater, R.layout.plan_activity_p_detail, null, false, component);
  }

  public static PlanActivityPDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlanActivityPDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated plan_activity_p_detail layout.
    return (PlanActivityPDetailBinding)bind(component, view, R.layout.plan_activity_p_detail);
  }
}
