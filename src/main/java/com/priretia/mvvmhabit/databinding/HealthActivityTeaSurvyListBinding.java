/*
 * Holds typed references to the views of the health_activity_tea_survy_list layout and to the
 * MoreTopicsVModel bound to it. The views include a RecyclerView, a SmartRefreshLayout and an
 * included toolbar. The factories hand the layout id to DataBindingUtil, whose concrete subclass
 * collects the views and passes them to the protected constructor. The view model is read through
 * getViewModel and written by the abstract setViewModel, which the subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class HealthActivityTeaSurvyListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDateCenter;

  @NonNull
  public final TextView tvHasSubmit;

  @NonNull
  public final TextView tvUnSubmit;

  @NonNull
  public final TextView tvWeekNext;

  @NonNull
  public final TextView tvWeekPre;

  /**
   * Stays null until setViewModel runs; the field is protected so the concrete subclass can assign
   * it.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  /**
   * Parameter order must match the order in which the concrete subclass passes the views; the four
   * TextViews share a type, so a reorder would swap them without any error.
   */
  protected HealthActivityTeaSurvyListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      LinearLayout layoutTop,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvDateCenter,
      TextView tvHasSubmit,
      TextView tvUnSubmit,
      TextView tvWeekNext,
      TextView tvWeekPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers include as a contained binding, so the toolbar's rebind requests go through this
    // parent binding.
    setContainedBinding(this.include);
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDateCenter = tvDateCenter;
    this.tvHasSubmit = tvHasSubmit;
    this.tvUnSubmit = tvUnSubmit;
    this.tvWeekNext = tvWeekNext;
    this.tvWeekPre = tvWeekPre;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HealthActivityTeaSurvyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthActivityTeaSurvyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil selects the binding class from the layout id passed
    // here.
    return (HealthActivityTeaSurvyListBinding)DataBindingUtil.inflate(inflater, R.layout.health_activity_tea_survy_list, root, attachToRoot, component);
  }

  @NonNull
  public static HealthActivityTeaSurvyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthActivityTeaSurvyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (HealthActivityTeaSurvyListBinding)DataBindingUtil.inflate(inflater, R.layout.health_activity_tea_survy_list, null, false, component);
  }

  public static HealthActivityTeaSurvyListBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HealthActivityTeaSurvyListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of health_activity_tea_survy_list.
    return (HealthActivityTeaSurvyListBinding)bind(component, view, R.layout.health_activity_tea_survy_list);
  }
}
