/*
 * Gives typed access to the views of the school_home_head layout and holds the SchoolHomeViewModel
 * that drives them. The layout contains a banner, a function list, and two panels with homework
 * and topic details. The static inflate and bind methods all pass this layout id to
 * DataBindingUtil, with a given or default DataBindingComponent. A concrete subclass fills the
 * final view fields through the constructor and supplies setViewModel.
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

import com.allen.library.shape.ShapeFrameLayout;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.priretia.mvvmhabit.R;
import com.youth.banner.Banner;

public abstract class SchoolHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivHomework;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final RecyclerView rvFunc;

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
  public final ShapeFrameLayout viewLeft;

  @NonNull
  public final ShapeFrameLayout viewRight;

  /**
   * Read through getViewModel; it is null until setViewModel assigns it.
   */
  @Bindable
  protected SchoolHomeViewModel mViewModel;

  /**
   * The eleven views arrive already located by the subclass, in the order of the parameter list,
   * and are stored unchanged; the base class receives the component, the root and the count of
   * observable fields to track.
   */
  protected SchoolHomeHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivHomework, ImageView ivTopic, RecyclerView rvFunc,
      TextView tvCbDynamic, TextView tvPubTxt, TextView tvTaskStatus, TextView tvTopicNum,
      TextView tvTopicPub, ShapeFrameLayout viewLeft, ShapeFrameLayout viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivHomework = ivHomework;
    this.ivTopic = ivTopic;
    this.rvFunc = rvFunc;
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
  public static SchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the returned view.
    return DataBindingUtil.<SchoolHomeHeadBinding>inflate(inflater, R.layout.school_home_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return DataBindingUtil.<SchoolHomeHeadBinding>inflate(inflater, R.layout.school_home_head, null, false, bindingComponent);
  }

  public static SchoolHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolHomeHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over a view that already exists; the layout id tells DataBindingUtil
    // which binding class to create.
    return (SchoolHomeHeadBinding)bind(bindingComponent, view, R.layout.school_home_head);
  }
}
