/*
 * Typed handle for the kaoqin_activity_kq_tea layout. It holds seventeen view references (the
 * toolbar include, an avatar, month arrows, a RecyclerView, a circular progress view, a circle
 * shape and a set of TextViews) and a MyKaoqinViewModel slot. KaoqinActivityKqTeaBindingImpl, a
 * subclass, fills these fields from mapped view slots and implements setViewModel. The static
 * inflate and bind overloads all route through DataBindingUtil with the single layout id.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel;
import com.zenderio.baby.widget.CircularProgressView;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.priretia.mvvmhabit.R;

public abstract class KaoqinActivityKqTeaBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each reference stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final CircularProgressView cicleView;

  /**
   * Nested toolbar binding; the Impl pushes viewModel.toolbarViewModel into it whenever the view
   * model changes or everything is invalidated.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMonthNext;

  @NonNull
  public final ImageView ivMonthPre;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvChuqianDays;

  @NonNull
  public final TextView tvLeaveDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumNormal;

  @NonNull
  public final TextView tvNumTotal;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvQueqinDays;

  @NonNull
  public final TextView tvShcoolName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final CircleView viewTopCircle;

  /**
   * Written by the Impl's setViewModel, which also announces property id 3 so observers of
   * getViewModel are told.
   */
  @Bindable
  protected MyKaoqinViewModel mViewModel;

  protected KaoqinActivityKqTeaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView cicleView, LayoutToolbarBinding include, CircleImageView ivHead,
      ImageView ivMonthNext, ImageView ivMonthPre, RecyclerView rvContent, TextView tvChuqianDays,
      TextView tvLeaveDays, TextView tvName, TextView tvNumNormal, TextView tvNumTotal,
      TextView tvPercent, TextView tvQueqinDays, TextView tvShcoolName, TextView tvTime,
      TextView tvYearMonth, CircleView viewTopCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.include = include;
    // Makes the toolbar binding a child of this one, so its work runs from this binding's
    // executeBindings via executeBindingsOn.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.rvContent = rvContent;
    this.tvChuqianDays = tvChuqianDays;
    this.tvLeaveDays = tvLeaveDays;
    this.tvName = tvName;
    this.tvNumNormal = tvNumNormal;
    this.tvNumTotal = tvNumTotal;
    this.tvPercent = tvPercent;
    this.tvQueqinDays = tvQueqinDays;
    this.tvShcoolName = tvShcoolName;
    this.tvTime = tvTime;
    this.tvYearMonth = tvYearMonth;
    this.viewTopCircle = viewTopCircle;
  }

  /**
   * The Impl stores the model, sets its dirty bit and schedules a rebind; nothing on screen
   * updates until that rebind runs.
   */
  public abstract void setViewModel(@Nullable MyKaoqinViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a non-null model.
   */
  @Nullable
  public MyKaoqinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KaoqinActivityKqTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityKqTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches to root only when attachToRoot is true; root may still be null, and then the
    // inflated tree is left unattached.
    return (KaoqinActivityKqTeaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.kaoqin_activity_kq_tea, root, attachToRoot, component);
  }

  @NonNull
  public static KaoqinActivityKqTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityKqTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflate suited to setContentView or a dialog; the returned root has no layout
    // params from a parent.
    return (KaoqinActivityKqTeaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.kaoqin_activity_kq_tea, null, false, component);
  }

  public static KaoqinActivityKqTeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KaoqinActivityKqTeaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a view inflated from this same layout; the cast relies on the layout id mapping to
    // this binding type.
    return (KaoqinActivityKqTeaBinding)bind(component, view, R.layout.kaoqin_activity_kq_tea);
  }
}
