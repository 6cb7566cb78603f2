/*
 * Holds typed references to the views of the food_activity_week_plan_list layout and to the
 * FoodsViewModel bound to it. Callers create it through inflate, which passes the layout id to
 * DataBindingUtil, or through bind on a view already inflated from that layout. Either way the
 * found views are passed to the protected constructor and kept in final fields. The view model
 * lives in mViewModel and is written by the subclass's setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.food.vm.FoodsViewModel;

public abstract class FoodActivityWeekPlanListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvWeekNext;

  @NonNull
  public final TextView tvWeekPre;

  @Bindable
  protected FoodsViewModel mViewModel;

  protected FoodActivityWeekPlanListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      LinearLayout layoutContent,
      LinearLayout layoutTop,
      TextView tvDateCenter,
      TextView tvWeekNext,
      TextView tvWeekPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar asks for is
    // scheduled through this parent.
    setContainedBinding(this.include);
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.tvDateCenter = tvDateCenter;
    this.tvWeekNext = tvWeekNext;
    this.tvWeekPre = tvWeekPre;
  }

  /**
   * Left abstract so the concrete binding can both store the value and schedule the view updates
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable FoodsViewModel viewModel);

  @Nullable
  public FoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FoodActivityWeekPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodActivityWeekPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil selects the binding class from the layout id, which is what makes this cast
    // valid.
    return (FoodActivityWeekPlanListBinding)DataBindingUtil.inflate(inflater, R.layout.food_activity_week_plan_list, root, attachToRoot, component);
  }

  @NonNull
  public static FoodActivityWeekPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodActivityWeekPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds the layout detached from any parent; the caller attaches the returned root, since
    // attachToRoot is false and no container layout params apply.
    return (FoodActivityWeekPlanListBinding)DataBindingUtil.inflate(inflater, R.layout.food_activity_week_plan_list, null, false, component);
  }

  public static FoodActivityWeekPlanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FoodActivityWeekPlanListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view passed in is expected to be the root of food_activity_week_plan_list.
    return (FoodActivityWeekPlanListBinding)bind(component, view, R.layout.food_activity_week_plan_list);
  }
}
