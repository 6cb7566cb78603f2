/*
 * Typed handle for the kaoqin_activity_mykq layout, using the same MyKaoqinViewModel type and
 * toolbar include as the kq_tea binding. Its final fields cover a CalendarView, two plain Views, a
 * Guideline, an avatar, month arrows, a circle shape and many TextViews. A concrete subclass must
 * implement setViewModel. The inflate and bind overloads each resolve to the single
 * kaoqin_activity_mykq layout id.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.priretia.mvvmhabit.R;
import com.haibin.calendarview.CalendarView;

public abstract class KaoqinActivityMykqBinding extends ViewDataBinding {
  /**
   * Month calendar widget from the CalendarView library, exposed so callers can configure it
   * directly.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View cirle1;

  @NonNull
  public final View cirle2;

  /**
   * A ConstraintLayout Guideline; it only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guide1;

  /**
   * Same toolbar binding type as the other screens; the constructor registers it as a contained
   * child.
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
  public final TextView tvApplyBuka;

  @NonNull
  public final TextView tvBanji;

  @NonNull
  public final TextView tvCenterDakaStatus;

  @NonNull
  public final TextView tvCenterTime;

  @NonNull
  public final TextView tvChilidName;

  @NonNull
  public final TextView tvChuqianDays;

  @NonNull
  public final TextView tvFirstDakaTime;

  @NonNull
  public final TextView tvFirstLocate;

  @NonNull
  public final TextView tvLableFxTime;

  @NonNull
  public final TextView tvLableSxTime;

  @NonNull
  public final TextView tvLeaveDays;

  @NonNull
  public final TextView tvLocationDec;

  @NonNull
  public final TextView tvLocationRetry;

  @NonNull
  public final TextView tvQueqinDays;

  @NonNull
  public final TextView tvSecondDakaTime;

  @NonNull
  public final TextView tvSecondLocate;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final CircleView viewTopCircle;

  @Bindable
  protected MyKaoqinViewModel mViewModel;

  protected KaoqinActivityMykqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, View cirle1, View cirle2, Guideline guide1,
      LayoutToolbarBinding include, CircleImageView ivHead, ImageView ivMonthNext,
      ImageView ivMonthPre, TextView tvApplyBuka, TextView tvBanji, TextView tvCenterDakaStatus,
      TextView tvCenterTime, TextView tvChilidName, TextView tvChuqianDays,
      TextView tvFirstDakaTime, TextView tvFirstLocate, TextView tvLableFxTime,
      TextView tvLableSxTime, TextView tvLeaveDays, TextView tvLocationDec,
      TextView tvLocationRetry, TextView tvQueqinDays, TextView tvSecondDakaTime,
      TextView tvSecondLocate, TextView tvYearMonth, CircleView viewTopCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cirle1 = cirle1;
    this.cirle2 = cirle2;
    this.guide1 = guide1;
    this.include = include;
    // Child registration so the toolbar's bindings run from this binding's pass.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.ivMonthNext = ivMonthNext;
    this.ivMonthPre = ivMonthPre;
    this.tvApplyBuka = tvApplyBuka;
    this.tvBanji = tvBanji;
    this.tvCenterDakaStatus = tvCenterDakaStatus;
    this.tvCenterTime = tvCenterTime;
    this.tvChilidName = tvChilidName;
    this.tvChuqianDays = tvChuqianDays;
    this.tvFirstDakaTime = tvFirstDakaTime;
    this.tvFirstLocate = tvFirstLocate;
    this.tvLableFxTime = tvLableFxTime;
    this.tvLableSxTime = tvLableSxTime;
    this.tvLeaveDays = tvLeaveDays;
    this.tvLocationDec = tvLocationDec;
    this.tvLocationRetry = tvLocationRetry;
    this.tvQueqinDays = tvQueqinDays;
    this.tvSecondDakaTime = tvSecondDakaTime;
    this.tvSecondLocate = tvSecondLocate;
    this.tvYearMonth = tvYearMonth;
    this.viewTopCircle = viewTopCircle;
  }

  /**
   * Concrete subclasses store the model and schedule the rebind; the setter alone changes nothing
   * on screen until then.
   */
  public abstract void setViewModel(@Nullable MyKaoqinViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, including null.
   */
  @Nullable
  public MyKaoqinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KaoqinActivityMykqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityMykqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Keeps the caller's choice of parent and attachToRoot; the cast relies on the layout id
    // mapping to this class.
    return (KaoqinActivityMykqBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.kaoqin_activity_mykq, root, attachToRoot, component);
  }

  @NonNull
  public static KaoqinActivityMykqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityMykqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root means the XML root's layout params are dropped and nothing is attached.
    return (KaoqinActivityMykqBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.kaoqin_activity_mykq, null, false, component);
  }

  public static KaoqinActivityMykqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KaoqinActivityMykqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was inflated from kaoqin_activity_mykq; the layout id selects the binding
    // class for it.
    return (KaoqinActivityMykqBinding)bind(component, view, R.layout.kaoqin_activity_mykq);
  }
}
