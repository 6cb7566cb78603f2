/*
 * Gives typed access to the binding for the fragment_multi_rv layout, with a RecyclerView adapter
 * and a MultiRecycleViewModel as bindable variables. Callers either inflate the layout through a
 * static inflate overload or wrap an existing view with bind. The overloads that take no
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The setters are abstract, so a
 * subclass decides how a new adapter or view model reaches the views, while the getters only
 * return the stored fields.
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

import com.priretia.mvvmhabit.ui.rv_multi.MultiRecycleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMultiRvBinding extends ViewDataBinding {
  /**
   * Filled in by the subclass's setAdapter and read back unchanged by getAdapter; it stays null
   * until a setter stores a value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MultiRecycleViewModel mViewModel;

  protected FragmentMultiRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public @Nullable MultiRecycleViewModel getViewModel() {
    return mViewModel;
  }

  public @Nullable BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Subclass contract: store the value in mAdapter so that getAdapter returns it.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable MultiRecycleViewModel viewModel);

  @NonNull
  public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so a component installed through
    // DataBindingUtil.setDefaultComponent applies here as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentMultiRvBinding)DataBindingUtil.<FragmentMultiRvBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.fragment_multi_rv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return (FragmentMultiRvBinding)DataBindingUtil.<FragmentMultiRvBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.fragment_multi_rv, null, false, component);
  }

  public static FragmentMultiRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultiRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of creating a new one; the cast assumes the
    // view came from fragment_multi_rv.
    return (FragmentMultiRvBinding)bind(component, view, com.priretia.mvvmhabit.R.layout.fragment_multi_rv);
  }
}
