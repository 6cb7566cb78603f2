/*
 * Holds typed references to the views of the album_activity_sel_dynamic_detail layout: the
 * included toolbar binding, a CircleImageView head image, a gallery RecyclerView, and name, time
 * and content text views. It also carries a bindable TodayTaskListVModel. The static factories
 * hand the layout id to DataBindingUtil, fill in the default binding component when it is absent,
 * and cast the result back to this type. setViewModel is left abstract for the concrete binding to
 * implement.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;

public abstract class AlbumActivitySelDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until the subclass setViewModel stores a model; getViewModel returns this field directly.
   */
  @Bindable
  protected TodayTaskListVModel mViewModel;

  protected AlbumActivitySelDynamicDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      CircleImageView ivHead,
      RecyclerView rvGallery,
      TextView tvContent,
      TextView tvName,
      TextView tvTime) {
    // The local field count tells the base class how many observed fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included toolbar binding as a child, so rebinds requested on it run through this
    // binding.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.rvGallery = rvGallery;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable TodayTaskListVModel viewModel);

  @Nullable
  public TodayTaskListVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivitySelDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySelDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Central inflate path; the overload that takes only a parent forwards here with the default
    // component.
    return (AlbumActivitySelDynamicDetailBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_sel_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivitySelDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySelDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AlbumActivitySelDynamicDetailBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_sel_dynamic_detail, null, false, component);
  }

  public static AlbumActivitySelDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout, so that the lookup by layout id yields this
   * type.
   */
  public static AlbumActivitySelDynamicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivitySelDynamicDetailBinding)bind(component, view, R.layout.album_activity_sel_dynamic_detail);
  }
}
