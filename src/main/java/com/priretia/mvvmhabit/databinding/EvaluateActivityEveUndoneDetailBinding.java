/*
 * Holds typed references to the views of the evaluate_activity_eve_undone_detail layout and to the
 * ToolbarViewModel bound to it. The static inflate and bind factories pass that layout id to
 * DataBindingUtil. DataBindingUtil builds the concrete subclass, finds the views and hands them to
 * the protected constructor, which keeps them in final fields. The view model is kept in
 * mViewModel and read back through getViewModel. The subclass's setViewModel decides how a new
 * value reaches the views.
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

import com.allen.library.shape.ShapeButton;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class EvaluateActivityEveUndoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnNext;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvTernName;

  @NonNull
  public final TextView tvViewRecord;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected EvaluateActivityEveUndoneDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnNext,
      LayoutToolbarBinding include,
      RecyclerView rvSubject,
      TextView tvTernName,
      TextView tvViewRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.include = include;
    // Registers the toolbar binding as a child of this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.rvSubject = rvSubject;
    this.tvTernName = tvTernName;
    this.tvViewRecord = tvViewRecord;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EvaluateActivityEveUndoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form using the app-wide default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveUndoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout id passed
    // here.
    return (EvaluateActivityEveUndoneDetailBinding)DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_undone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateActivityEveUndoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveUndoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return (EvaluateActivityEveUndoneDetailBinding)DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_undone_detail, null, false, component);
  }

  public static EvaluateActivityEveUndoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvaluateActivityEveUndoneDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the view is expected to be that layout's
    // root.
    return (EvaluateActivityEveUndoneDetailBinding)bind(component, view, R.layout.evaluate_activity_eve_undone_detail);
  }
}
