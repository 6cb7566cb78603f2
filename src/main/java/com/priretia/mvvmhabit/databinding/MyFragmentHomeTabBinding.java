/*
 * Declares typed references to twelve views of the my_fragment_home_tab layout and a bindable
 * HomeMyVModel. It also offers static factories that either inflate that layout or bind a view
 * that is already inflated. Factories called without a component fall back to DataBindingUtil's
 * default component, and the concrete subclass supplies setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.main.vm.HomeMyVModel;
import com.priretia.mvvmhabit.R;

public abstract class MyFragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnBabyChange;

  @NonNull
  public final ShapeButton btnLogout;

  @NonNull
  public final SuperTextView ivAddBaby;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final SuperTextView tvCache;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final SuperTextView tvSetting;

  @NonNull
  public final SuperTextView tvUpdatePwd;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final SuperTextView tvVersion;

  @Bindable
  protected HomeMyVModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located by the subclass's mapping.
   */
  protected MyFragmentHomeTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnBabyChange, ShapeButton btnLogout, SuperTextView ivAddBaby,
      CircleImageView ivHead, ConstraintLayout layoutHead, SuperTextView tvCache, TextView tvId,
      TextView tvPubTime, SuperTextView tvSetting, SuperTextView tvUpdatePwd, TextView tvUserName,
      SuperTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBabyChange = btnBabyChange;
    this.btnLogout = btnLogout;
    this.ivAddBaby = ivAddBaby;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.tvCache = tvCache;
    this.tvId = tvId;
    this.tvPubTime = tvPubTime;
    this.tvSetting = tvSetting;
    this.tvUpdatePwd = tvUpdatePwd;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeMyVModel viewModel);

  @Nullable
  public HomeMyVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id is registered to produce this binding type.
    return (MyFragmentHomeTabBinding)DataBindingUtil.inflate(inflater, R.layout.my_fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MyFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and gets no
    // layout params from a parent.
    return (MyFragmentHomeTabBinding)DataBindingUtil.inflate(inflater, R.layout.my_fragment_home_tab, null, false, component);
  }

  public static MyFragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the base class's bind to wrap a view already inflated from this layout, rather than
   * inflating a new one.
   */
  public static MyFragmentHomeTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MyFragmentHomeTabBinding)bind(component, view, R.layout.my_fragment_home_tab);
  }
}
