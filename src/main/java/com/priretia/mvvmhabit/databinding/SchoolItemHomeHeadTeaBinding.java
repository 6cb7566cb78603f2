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

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;

public abstract class SchoolItemHomeHeadTeaBinding extends ViewDataBinding {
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

  @Bindable
  protected SchoolHomeViewModel mViewModel;

  protected SchoolItemHomeHeadTeaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineCenter,
      ImageView ivHomework,
      ImageView ivTopic,
      TextView tvCbDynamic,
      TextView tvPubTxt,
      TextView tvTaskStatus,
      TextView tvTopicNum,
      TextView tvTopicPub,
      View viewLeft,
      View viewRight) {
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
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SchoolItemHomeHeadTeaBinding)DataBindingUtil.inflate(inflater, R.layout.school_item_home_head_tea, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemHomeHeadTeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolItemHomeHeadTeaBinding)DataBindingUtil.inflate(inflater, R.layout.school_item_home_head_tea, null, false, component);
  }

  public static SchoolItemHomeHeadTeaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolItemHomeHeadTeaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SchoolItemHomeHeadTeaBinding)bind(component, view, R.layout.school_item_home_head_tea);
  }
}
