/*
 * Binds the fragment_base_pager layout to a BaseViewModel without exposing any child views as
 * fields. The inflate and bind factories pass the layout id to DataBindingUtil. The concrete
 * subclass it creates stores the view model through setViewModel.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentBasePagerBinding extends ViewDataBinding {
  /**
   * Starts null, so getViewModel returns null until setViewModel has run.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentBasePagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass implements this to store the value and schedule the views that depend on
   * it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, which is what makes the cast to
    // this type hold.
    return (FragmentBasePagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_base_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller must add the returned root to a container itself.
    return (FragmentBasePagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_base_pager, null, false, component);
  }

  public static FragmentBasePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBasePagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_base_pager; the view is expected to be that
    // layout's root.
    return (FragmentBasePagerBinding)bind(component, view, R.layout.fragment_base_pager);
  }
}
