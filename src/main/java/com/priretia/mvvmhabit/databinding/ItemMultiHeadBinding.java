/*
 * Binds the item_multi_head layout to a MultiItemViewModel and exposes no child views as fields.
 * Instances come from the inflate or bind factories, which pass the layout id to DataBindingUtil.
 * The concrete subclass DataBindingUtil creates implements setViewModel to store the item model.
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

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public abstract class ItemMultiHeadBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns whatever the subclass last stored here.
   */
  @Bindable
  protected MultiItemViewModel mViewModel;

  protected ItemMultiHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiItemViewModel viewModel);

  @Nullable
  public MultiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root, and the binding returned is
    // still the one for the inflated layout.
    return (ItemMultiHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_multi_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the root view gets no layout params until the caller adds it
    // somewhere.
    return (ItemMultiHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_multi_head, null, false, component);
  }

  public static ItemMultiHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of item_multi_head.
    return (ItemMultiHeadBinding)bind(component, view, R.layout.item_multi_head);
  }
}
