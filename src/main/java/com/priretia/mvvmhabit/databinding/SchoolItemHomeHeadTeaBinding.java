/*
 * Declares the typed view holder for the school_item_home_head_tea layout: three text views, two
 * LinearLayout panels and a SchoolHomeViewModel variable. Unlike the screen bindings beside it, it
 * holds no toolbar include, so it registers no child binding. The static inflate and bind
 * overloads resolve the layout through DataBindingUtil and cast the result to this type, and the
 * concrete subclass implements setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;

public abstract class SchoolItemHomeHeadTeaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCbDynamic;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTopicNum;

  /**
   * This panel and viewRight are LinearLayouts, so a click anywhere in a panel can be bound as one
   * target.
   */
  @NonNull
  public final LinearLayout viewLeft;

  @NonNull
  public final LinearLayout viewRight;

  @Bindable
  protected SchoolHomeViewModel mViewModel;

  /**
   * The view arguments come in already cast, and _localFieldCount goes straight to the base class.
   */
  protected SchoolItemHomeHeadTeaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCbDynamic,
      TextView tvTaskStatus,
      TextView tvTopicNum,
      LinearLayout viewLeft,
      LinearLayout viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCbDynamic = tvCbDynamic;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTopicNum = tvTopicNum;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and bound.
   */
  public abstract void setViewModel(@Nullable SchoolHomeViewModel viewModel);

  @Nullable
  public SchoolHomeViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the header is added to root or only takes root's layout
    // parameters.
    return (SchoolItemHomeHeadTeaBinding)DataBindingUtil.inflate(inflater, R.layout.school_item_home_head_tea, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a container, so the result is detached.
    return (SchoolItemHomeHeadTeaBinding)DataBindingUtil.inflate(inflater, R.layout.school_item_home_head_tea, null, false, component);
  }

  public static SchoolItemHomeHeadTeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolItemHomeHeadTeaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of an inflated school_item_home_head_tea layout.
    return (SchoolItemHomeHeadTeaBinding)bind(component, view, R.layout.school_item_home_head_tea);
  }
}
