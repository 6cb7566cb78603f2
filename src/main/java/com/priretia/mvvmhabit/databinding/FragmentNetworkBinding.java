/*
 * Gives typed access to the binding for the fragment_network layout. It exposes the layout's
 * TwinklingRefreshLayout as a final field, alongside bindable adapter and NetWorkViewModel
 * variables. The refresh layout reference is fixed at construction, so callers can use it
 * directly. The adapter and view model go through abstract setters that a subclass implements and
 * are read back through plain getters. The inflate overloads build the view tree from the layout
 * resource, bind wraps an existing one, and the overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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

import com.priretia.mvvmhabit.ui.network.NetWorkViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentNetworkBinding extends ViewDataBinding {
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected NetWorkViewModel mViewModel;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  protected FragmentNetworkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public @Nullable NetWorkViewModel getViewModel() {
    return mViewModel;
  }

  public @Nullable BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * A subclass stores the adapter in mAdapter, and getAdapter returns exactly that field.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable NetWorkViewModel viewModel);

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new view is added to root; with false, root only provides layout
    // parameters.
    return (FragmentNetworkBinding)DataBindingUtil.<FragmentNetworkBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.fragment_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached, so the caller must add getRoot() to a view hierarchy.
    return (FragmentNetworkBinding)DataBindingUtil.<FragmentNetworkBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.fragment_network, null, false, component);
  }

  public static FragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_network.
    return (FragmentNetworkBinding)bind(component, view, com.priretia.mvvmhabit.R.layout.fragment_network);
  }
}
