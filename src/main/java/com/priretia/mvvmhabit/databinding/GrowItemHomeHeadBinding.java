/*
 * Gives typed access to three views of the grow_item_home_head layout, a round head image, an age
 * text and a user name text, together with an optional GrowCenterViewModel in mViewModel.
 * Instances come from the static inflate overloads through DataBindingUtil or from bind around an
 * existing root; overloads without a component forward DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views to the constructor and implements setViewModel.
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

import com.allen.library.CircleImageView;
import com.zenderio.baby.ui.main.vm.GrowCenterViewModel;
import com.priretia.mvvmhabit.R;

public abstract class GrowItemHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected GrowCenterViewModel mViewModel;

  /**
   * Stores the three views in the order given; ivHead, tvAge and tvUserName must be passed in that
   * order by the subclass.
   */
  protected GrowItemHomeHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHead, TextView tvAge, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAge = tvAge;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable GrowCenterViewModel viewModel);

  @Nullable
  public GrowCenterViewModel getViewModel() {
    // Null until setViewModel supplies a model, and after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static GrowItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Casts DataBindingUtil's result for R.layout.grow_item_home_head; with attachToRoot false the
    // caller still gets a detached root to add to an item container itself.
    return (GrowItemHomeHeadBinding)DataBindingUtil.inflate(inflater, R.layout.grow_item_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static GrowItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false leave the root detached, so layout parameters come from the caller
    // when it adds the view.
    return (GrowItemHomeHeadBinding)DataBindingUtil.inflate(inflater, R.layout.grow_item_home_head, null, false, component);
  }

  public static GrowItemHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GrowItemHomeHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a grow_item_home_head inflation, because the layout
    // id is what the ViewDataBinding bind helper checks.
    return (GrowItemHomeHeadBinding)bind(component, view, R.layout.grow_item_home_head);
  }
}
