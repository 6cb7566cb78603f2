/*
 * Binds the view pager item layout item_viewpager to a ViewPagerItemViewModel and exposes its
 * Button as tvContent. Instances come from the inflate overloads, which inflate the layout and
 * build the binding in one step, or from bind on a view already inflated from that layout.
 * Overloads lacking a DataBindingComponent use DataBindingUtil.getDefaultComponent(). setViewModel
 * is implemented by a concrete subclass, while getViewModel returns the mViewModel field.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.viewpager.vm.ViewPagerItemViewModel;

public abstract class ItemViewpagerBinding extends ViewDataBinding {
  /**
   * A Button despite its name; the subclass supplies it through the constructor and it never
   * changes afterwards.
   */
  @NonNull
  public final Button tvContent;

  @Bindable
  protected ViewPagerItemViewModel mViewModel;

  protected ItemViewpagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable ViewPagerItemViewModel viewModel);

  @Nullable
  public ViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false keeps it detached, with root only lending
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemViewpagerBinding>inflate(inflater, R.layout.item_viewpager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a parentless view without container layout parameters; the caller must add it to a
    // container.
    return DataBindingUtil.<ItemViewpagerBinding>inflate(inflater, R.layout.item_viewpager, null, false, bindingComponent);
  }

  public static ItemViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemViewpagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid only for a view inflated from item_viewpager, as the cast requires.
    return (ItemViewpagerBinding)bind(bindingComponent, view, R.layout.item_viewpager);
  }
}
