/*
 * Typed holder for the views of the eva_activity_update_score layout: an included toolbar binding,
 * a CircleImageView, a RecyclerView, a SmartRefreshLayout and two TextViews, with a bindable
 * MoreTopicsVModel. The static inflate and bind factories resolve that layout id through
 * DataBindingUtil or the shared bind helper and cast the result to this type. The constructor
 * stores each view and links the toolbar binding to this one. Applying the model is left to the
 * subclass's setViewModel.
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

import com.allen.library.CircleImageView;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class EvaActivityUpdateScoreBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTernName;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected EvaActivityUpdateScoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, CircleImageView ivHead, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvName, TextView tvTernName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained in this one, so it is handled as part of this
    // binding when pending bindings run; it must follow the assignment above, or null would be
    // registered.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvTernName = tvTernName;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EvaActivityUpdateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaActivityUpdateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast succeeds only if this layout yields this binding type; otherwise ClassCastException
    // is thrown.
    return (EvaActivityUpdateScoreBinding) DataBindingUtil.inflate(inflater, R.layout.eva_activity_update_score, root, attachToRoot, component);
  }

  @NonNull
  public static EvaActivityUpdateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaActivityUpdateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root comes back detached for the caller to
    // add.
    return (EvaActivityUpdateScoreBinding) DataBindingUtil.inflate(inflater, R.layout.eva_activity_update_score, null, false, component);
  }

  public static EvaActivityUpdateScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvaActivityUpdateScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view should be the root of a tree already inflated from this layout.
    return (EvaActivityUpdateScoreBinding)bind(component, view, R.layout.eva_activity_update_score);
  }
}
