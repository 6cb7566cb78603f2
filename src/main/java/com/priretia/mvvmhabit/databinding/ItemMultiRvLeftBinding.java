/*
 * Binds the left-hand item layout item_multi_rv_left to a MultiRecycleLeftItemViewModel. A caller
 * gets an instance by inflating the layout through an inflate overload, or by attaching to a view
 * already inflated from it through bind. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, while
 * getViewModel reads the shared mViewModel field.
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
import com.priretia.mvvmhabit.ui.rv_multi.MultiRecycleLeftItemViewModel;

public abstract class ItemMultiRvLeftBinding extends ViewDataBinding {
  @Bindable
  protected MultiRecycleLeftItemViewModel mViewModel;

  protected ItemMultiRvLeftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleLeftItemViewModel viewModel);

  @Nullable
  public MultiRecycleLeftItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, a non-null root
    // only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMultiRvLeftBinding>inflate(inflater, R.layout.item_multi_rv_left, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root and no attaching, the returned view has no parent and no container layout
    // parameters, so the caller must place it.
    return DataBindingUtil.<ItemMultiRvLeftBinding>inflate(inflater, R.layout.item_multi_rv_left, null, false, bindingComponent);
  }

  public static ItemMultiRvLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiRvLeftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from item_multi_rv_left.
    return (ItemMultiRvLeftBinding)bind(bindingComponent, view, R.layout.item_multi_rv_left);
  }
}
