/*
 * Exposes sixteen views of the grow_stu_center_bottom layout as final typed fields, and has no
 * view model variable. The views are an invite button, two guidelines, six circular images, six
 * text views and a RecyclerView. Static inflate and bind overloads resolve the layout through
 * DataBindingUtil with R.layout.grow_stu_center_bottom and cast the result to this type. Callers
 * therefore receive a concrete subclass that has already filled every field. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeButton;
import com.priretia.mvvmhabit.R;

public abstract class GrowStuCenterBottomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnInvite;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final CircleImageView ivFather;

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
  public final RecyclerView rvFamily;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvMother;

  @NonNull
  public final TextView tvNainai;

  @NonNull
  public final TextView tvWaigong;

  @NonNull
  public final TextView tvWaipo;

  @NonNull
  public final TextView tvYeye;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  protected GrowStuCenterBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnInvite, Guideline guide1, Guideline guide2, CircleImageView ivFather,
      CircleImageView ivMother, CircleImageView ivNainai, CircleImageView ivWaigong,
      CircleImageView ivWaipo, CircleImageView ivYeye, RecyclerView rvFamily, TextView tvFather,
      TextView tvMother, TextView tvNainai, TextView tvWaigong, TextView tvWaipo, TextView tvYeye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivFather = ivFather;
    this.ivMother = ivMother;
    this.ivNainai = ivNainai;
    this.ivWaigong = ivWaigong;
    this.ivWaipo = ivWaipo;
    this.ivYeye = ivYeye;
    this.rvFamily = rvFamily;
    this.tvFather = tvFather;
    this.tvMother = tvMother;
    this.tvNainai = tvNainai;
    this.tvWaigong = tvWaigong;
    this.tvWaipo = tvWaipo;
    this.tvYeye = tvYeye;
  }

  /**
   * Inflates into root with the default binding component; attachToRoot decides whether the new
   * view is added to root or only takes root's layout parameters.
   */
  @NonNull
  public static GrowStuCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowStuCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GrowStuCenterBottomBinding) DataBindingUtil.inflate(inflater, R.layout.grow_stu_center_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and no layout parameters are created
   * for it until a caller adds it to a container.
   */
  @NonNull
  public static GrowStuCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowStuCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GrowStuCenterBottomBinding) DataBindingUtil.inflate(inflater, R.layout.grow_stu_center_bottom, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component; passing the layout id lets
   * the library pick the binding class registered for it.
   */
  public static GrowStuCenterBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GrowStuCenterBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GrowStuCenterBottomBinding)bind(component, view, R.layout.grow_stu_center_bottom);
  }
}
