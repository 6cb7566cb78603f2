/*
 * Binds the right-hand item layout item_multi_rv_right to a MultiRecycleRightItemViewModel. An
 * instance comes either from one of the inflate overloads, which inflate the layout and create the
 * binding together, or from bind on an existing view of that layout. Any overload without a
 * DataBindingComponent argument passes DataBindingUtil.getDefaultComponent() on. setViewModel is
 * left to a concrete subclass, and getViewModel returns the mViewModel field.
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
import com.priretia.mvvmhabit.ui.rv_multi.MultiRecycleRightItemViewModel;

public abstract class ItemMultiRvRightBinding extends ViewDataBinding {
  @Bindable
  protected MultiRecycleRightItemViewModel mViewModel;

  protected ItemMultiRvRightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleRightItemViewModel viewModel);

  @Nullable
  public MultiRecycleRightItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false leaves it detached, with root, if
    // present, used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMultiRvRightBinding>inflate(inflater, R.layout.item_multi_rv_right, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null root and false attach: the view is returned parentless and without container layout
    // parameters.
    return DataBindingUtil.<ItemMultiRvRightBinding>inflate(inflater, R.layout.item_multi_rv_right, null, false, bindingComponent);
  }

  public static ItemMultiRvRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiRvRightBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from item_multi_rv_right; the cast depends on that.
    return (ItemMultiRvRightBinding)bind(bindingComponent, view, R.layout.item_multi_rv_right);
  }
}
