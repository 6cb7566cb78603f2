/*
 * Declares the typed binding for the my_activity_baby_change layout, exposing the included toolbar
 * binding, a content RecyclerView and a bindable BabyExchangeVModel. The static inflate overloads
 * inflate through DataBindingUtil with the given or default component. The bind overloads attach
 * to a view already inflated from that layout. A subclass implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.my.vm.BabyExchangeVModel;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityBabyChangeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * The screen's list view; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected BabyExchangeVModel mViewModel;

  protected MyActivityBabyChangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained; this needs include to be assigned first.
    setContainedBinding(this.include);
    this.rvContent = rvContent;
  }

  public abstract void setViewModel(@Nullable BabyExchangeVModel viewModel);

  @Nullable
  public BabyExchangeVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyActivityBabyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityBabyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (MyActivityBabyChangeBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_baby_change, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityBabyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityBabyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the caller must add the returned root view.
    return (MyActivityBabyChangeBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_baby_change, null, false, component);
  }

  public static MyActivityBabyChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityBabyChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for a view already inflated from my_activity_baby_change.
    return (MyActivityBabyChangeBinding)bind(component, view, R.layout.my_activity_baby_change);
  }
}
