/*
 * Gives typed access to the views of the grow_activity_my_center layout: each public final field
 * holds one view from that layout, and mViewModel holds an optional GrowCenterViewModel. Callers
 * get an instance from the static inflate overloads, which inflate the layout through
 * DataBindingUtil, or from bind, which wraps a view that is already inflated. Every overload
 * without a DataBindingComponent argument forwards DataBindingUtil.getDefaultComponent() to its
 * sibling. A subclass passes the view references to the protected constructor and implements
 * setViewModel, while getViewModel here only reads the stored field.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.main.vm.GrowCenterViewModel;
import com.priretia.mvvmhabit.R;

public abstract class GrowActivityMyCenterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnInvite;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final CircleImageView ivFather;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivMother;

  @NonNull
  public final CircleImageView ivNainai;

  @NonNull
  public final CircleImageView ivWaigong;

  @NonNull
  public final CircleImageView ivWaipo;

  @NonNull
  public final CircleImageView ivYeye;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvNainai;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaigong;

  @NonNull
  public final TextView tvWaipo;

  @NonNull
  public final TextView tvYeye;

  @Bindable
  protected GrowCenterViewModel mViewModel;

  /**
   * Stores each view exactly as passed, so the subclass decides which view lands in which field;
   * swapping two arguments of the same type still compiles but wires the wrong view.
   */
  protected GrowActivityMyCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnInvite, Guideline guide1, Guideline guide2,
      CircleImageView ivFather, CircleImageView ivHead, CircleImageView ivMother,
      CircleImageView ivNainai, CircleImageView ivWaigong, CircleImageView ivWaipo,
      CircleImageView ivYeye, RecyclerView rvContent, TextView tvAge, TextView tvFather,
      TextView tvMother, TextView tvNainai, TextView tvUserName, TextView tvWaigong,
      TextView tvWaipo, TextView tvYeye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivFather = ivFather;
    this.ivHead = ivHead;
    this.ivMother = ivMother;
    this.ivNainai = ivNainai;
    this.ivWaigong = ivWaigong;
    this.ivWaipo = ivWaipo;
    this.ivYeye = ivYeye;
    this.rvContent = rvContent;
    this.tvAge = tvAge;
    this.tvFather = tvFather;
    this.tvMother = tvMother;
    this.tvNainai = tvNainai;
    this.tvUserName = tvUserName;
    this.tvWaigong = tvWaigong;
    this.tvWaipo = tvWaipo;
    this.tvYeye = tvYeye;
  }

  /**
   * Abstract so the subclass decides how the model is stored; GrowActivityMyCenterBindingImpl only
   * assigns mViewModel and queues no rebind.
   */
  public abstract void setViewModel(@Nullable GrowCenterViewModel viewModel);

  @Nullable
  public GrowCenterViewModel getViewModel() {
    // Returns null until setViewModel receives a model, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static GrowActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class registered for
    // R.layout.grow_activity_my_center; attachToRoot decides whether the new root is added to
    // root.
    return (GrowActivityMyCenterBinding)DataBindingUtil.inflate(inflater, R.layout.grow_activity_my_center, root, attachToRoot, component);
  }

  @NonNull
  public static GrowActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowActivityMyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the root view is not attached anywhere and the caller
    // must add binding.getRoot() to its hierarchy itself.
    return (GrowActivityMyCenterBinding)DataBindingUtil.inflate(inflater, R.layout.grow_activity_my_center, null, false, component);
  }

  public static GrowActivityMyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GrowActivityMyCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in is expected to be the root of a grow_activity_my_center inflation,
    // because the layout id is what the ViewDataBinding bind helper matches against.
    return (GrowActivityMyCenterBinding)bind(component, view, R.layout.grow_activity_my_center);
  }
}
