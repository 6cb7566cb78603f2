/*
 * Exposes the evaluate_activity_eve_sucess layout's two ShapeButton actions and its included
 * toolbar binding as typed fields, plus a bindable ToolbarViewModel. Instances are made through
 * the static inflate and bind overloads, which route the layout id through DataBindingUtil with
 * its default component when none is given. setViewModel is abstract and is implemented by the
 * concrete binding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class EvaluateActivityEveSucessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnNoSend;

  @NonNull
  public final ShapeButton btnSendStu;

  /**
   * The toolbar's binding object, not a view; its views and variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ToolbarViewModel mViewModel;

  protected EvaluateActivityEveSucessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnNoSend,
      ShapeButton btnSendStu,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoSend = btnNoSend;
    this.btnSendStu = btnSendStu;
    this.include = include;
    // Done after the field is assigned, so the toolbar binding is registered as this binding's
    // child and its rebinds are routed through here.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EvaluateActivityEveSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload lands here or in the parentless one below; attachToRoot controls
    // whether the tree is added to root.
    return (EvaluateActivityEveSucessBinding)DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateActivityEveSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (EvaluateActivityEveSucessBinding)DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_sucess, null, false, component);
  }

  public static EvaluateActivityEveSucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be inflated from this layout, or the cast to this type cannot hold.
   */
  public static EvaluateActivityEveSucessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (EvaluateActivityEveSucessBinding)bind(component, view, R.layout.evaluate_activity_eve_sucess);
  }
}
