/*
 * Gives typed access to the views of the evaluate_activity_eve_done_detail layout: the included
 * toolbar binding, two RecyclerViews for students and subjects, and four text views, with a
 * bindable ToolbarViewModel. Each static factory passes the layout id to DataBindingUtil, uses the
 * default binding component when none is supplied, and casts the result back. The concrete
 * subclass implements setViewModel, and the constructor links the toolbar binding to this one.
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

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class EvaluateActivityEveDoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvSendStatus;

  @NonNull
  public final TextView tvSendToStu;

  @NonNull
  public final TextView tvTernName;

  /**
   * Stays null until setViewModel stores a model; getViewModel just returns the field.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected EvaluateActivityEveDoneDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView rvStudents,
      RecyclerView rvSubject,
      TextView tvFinishTime,
      TextView tvSendStatus,
      TextView tvSendToStu,
      TextView tvTernName) {
    // The local field count given to the base class is how many observed fields the concrete
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child, so its rebind requests go through this binding
    // instead of running alone.
    setContainedBinding(this.include);
    this.rvStudents = rvStudents;
    this.rvSubject = rvSubject;
    this.tvFinishTime = tvFinishTime;
    this.tvSendStatus = tvSendStatus;
    this.tvSendToStu = tvSendToStu;
    this.tvTernName = tvTernName;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EvaluateActivityEveDoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form of the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveDoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (EvaluateActivityEveDoneDetailBinding)DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_done_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateActivityEveDoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveDoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a view
    // tree.
    return (EvaluateActivityEveDoneDetailBinding)DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_done_detail, null, false, component);
  }

  public static EvaluateActivityEveDoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvaluateActivityEveDoneDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout; the cast expects that layout's binding type.
    return (EvaluateActivityEveDoneDetailBinding)bind(component, view, R.layout.evaluate_activity_eve_done_detail);
  }
}
