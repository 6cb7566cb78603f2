/*
 * Gives typed access to the views of the school_item_home_head_stu layout and keeps the
 * SchoolHomeViewModel bound to it. Unlike the other header binding, it has no banner or list, and
 * its left and right areas are plain Views split by a Guideline. Instances come from the inflate
 * overloads or from bind. Each of these uses this layout id and a supplied or default
 * DataBindingComponent. A concrete subclass provides setViewModel and passes the ten views into
 * the constructor, which stores them once in final fields.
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

import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.priretia.mvvmhabit.R;

public abstract class SchoolItemHomeHeadStuBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivHomework;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvCbDynamic;

  @NonNull
  public final TextView tvPubTxt;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final TextView tvTopicPub;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Stays null until setViewModel stores a view model; getViewModel returns it as it is.
   */
  @Bindable
  protected SchoolHomeViewModel mViewModel;

  /**
   * The view arguments must already come from the inflated school_item_home_head_stu hierarchy;
   * guidelineCenter is a layout guide, not a visible view.
   */
  protected SchoolItemHomeHeadStuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineCenter, ImageView ivHomework, ImageView ivTopic,
      TextView tvCbDynamic, TextView tvPubTxt, TextView tvTaskStatus, TextView tvTopicNum,
      TextView tvTopicPub, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineCenter = guidelineCenter;
    this.ivHomework = ivHomework;
    this.ivTopic = ivTopic;
    this.tvCbDynamic = tvCbDynamic;
    this.tvPubTxt = tvPubTxt;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTopicNum = tvTopicNum;
    this.tvTopicPub = tvTopicPub;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  public abstract void setViewModel(@Nullable SchoolHomeViewModel viewModel);

  @Nullable
  public SchoolHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolItemHomeHeadStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which DataBindingUtil.setDefaultComponent controls and which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemHomeHeadStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot chooses whether the new hierarchy is added to root at once or only takes root's
    // layout parameters.
    return DataBindingUtil.<SchoolItemHomeHeadStuBinding>inflate(inflater, R.layout.school_item_home_head_stu, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SchoolItemHomeHeadStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemHomeHeadStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the result is detached and has to be added by the caller.
    return DataBindingUtil.<SchoolItemHomeHeadStuBinding>inflate(inflater, R.layout.school_item_home_head_stu, null, false, bindingComponent);
  }

  public static SchoolItemHomeHeadStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolItemHomeHeadStuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view instead of inflating; the layout id picks the binding type that the
    // cast expects.
    return (SchoolItemHomeHeadStuBinding)bind(bindingComponent, view, R.layout.school_item_home_head_stu);
  }
}
