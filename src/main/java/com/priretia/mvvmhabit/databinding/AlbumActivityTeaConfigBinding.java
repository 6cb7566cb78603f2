/*
 * Holds typed references to the views of the album_activity_tea_config layout: a Banner with its
 * CircleIndicator, three text views and the included toolbar binding, along with a bindable
 * ToolbarViewModel. Its static inflate and bind overloads reach DataBindingUtil with that layout
 * id. AlbumActivityTeaConfigBindingImpl passes the views from its slot table to the constructor
 * and implements setViewModel. That setViewModel pushes the model's toolbarViewModel into the
 * toolbar binding.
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

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class AlbumActivityTeaConfigBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvToSet;

  /**
   * Written by AlbumActivityTeaConfigBindingImpl.setViewModel, which also marks the binding dirty;
   * assigning this field directly would skip that refresh.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected AlbumActivityTeaConfigBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LayoutToolbarBinding include,
      CircleIndicator indicator,
      TextView tvLable1,
      TextView tvTitleName,
      TextView tvToSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.include = include;
    // Registers the toolbar binding as a child; the Impl also forwards invalidation, the lifecycle
    // owner and pending checks to it.
    setContainedBinding(this.include);
    this.indicator = indicator;
    this.tvLable1 = tvLable1;
    this.tvTitleName = tvTitleName;
    this.tvToSet = tvToSet;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityTeaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityTeaConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AlbumActivityTeaConfigBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_tea_config, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivityTeaConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityTeaConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the view tree detached from any parent.
    return (AlbumActivityTeaConfigBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_tea_config, null, false, component);
  }

  public static AlbumActivityTeaConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view inflated from album_activity_tea_config; the cast expects the binding built
   * for that layout.
   */
  public static AlbumActivityTeaConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivityTeaConfigBinding)bind(component, view, R.layout.album_activity_tea_config);
  }
}
