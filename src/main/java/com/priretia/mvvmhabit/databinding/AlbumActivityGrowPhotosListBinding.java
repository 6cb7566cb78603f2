/*
 * Exposes the views of the album grow-photos list layout as final fields, with static factories
 * that either inflate that layout or attach to a view already inflated from it. A concrete
 * subclass locates each view and passes it to the protected constructor, which also registers the
 * included toolbar binding as a child. The view model slot is declared here but written only
 * through the abstract setViewModel. Each inflate overload that lacks a DataBindingComponent fills
 * in the default one and delegates to the fuller overload.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract, so that layout-specific wiring, dirty tracking and view-model forwarding live in the
 * subclass, while callers depend only on these fields and factories.
 */
public abstract class AlbumActivityGrowPhotosListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout layoutDynamicNum;

  @NonNull
  public final LinearLayout layoutFamilyRecord;

  @NonNull
  public final LinearLayout layoutTeaRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFamilyRecordNum;

  @NonNull
  public final TextView tvTeaRecordNum;

  @NonNull
  public final TextView tvTernNum;

  /**
   * Last value handed to setViewModel; null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected AlbumActivityGrowPhotosListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Banner banner, LayoutToolbarBinding include,
      ImageView ivNext, ImageView ivPre, LinearLayout layoutDynamicNum,
      LinearLayout layoutFamilyRecord, LinearLayout layoutTeaRecord, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, CollapsingToolbarLayout toolbarLayout,
      TextView tvFamilyRecordNum, TextView tvTeaRecordNum, TextView tvTernNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.include = include;
    // Registers the toolbar binding as a child of this one, so rebind requests it raises are
    // routed through this binding.
    setContainedBinding(this.include);
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.layoutDynamicNum = layoutDynamicNum;
    this.layoutFamilyRecord = layoutFamilyRecord;
    this.layoutTeaRecord = layoutTeaRecord;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvFamilyRecordNum = tvFamilyRecordNum;
    this.tvTeaRecordNum = tvTeaRecordNum;
    this.tvTernNum = tvTernNum;
  }

  /**
   * Callers set the view model here instead of writing mViewModel, so the subclass can mark itself
   * dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityGrowPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityGrowPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached root view with no parent layout
    // params applied, and the caller must add it to a hierarchy.
    return (AlbumActivityGrowPhotosListBinding) DataBindingUtil.inflate(inflater, R.layout.album_activity_grow_photos_list, null, false, component);
  }

  @NonNull
  public static AlbumActivityGrowPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityGrowPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a parent and attachToRoot true the root is added to that parent. With false, the parent
    // only supplies layout params.
    return (AlbumActivityGrowPhotosListBinding) DataBindingUtil.inflate(inflater, R.layout.album_activity_grow_photos_list, root, attachToRoot, component);
  }

  public static AlbumActivityGrowPhotosListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivityGrowPhotosListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of album_activity_grow_photos_list, because the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (AlbumActivityGrowPhotosListBinding)bind(component, view, R.layout.album_activity_grow_photos_list);
  }
}
