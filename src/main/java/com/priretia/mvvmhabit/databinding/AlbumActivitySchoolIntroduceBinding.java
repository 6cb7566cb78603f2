/*
 * Exposes the views of the school introduce layout as final fields, the included toolbar binding
 * among them, plus static factories that inflate the layout or attach to an existing root of it.
 * The protected constructor receives the views already located by a subclass and registers the
 * toolbar binding as a child. The ToolbarViewModel slot is set only through the abstract
 * setViewModel. Each factory overload without a DataBindingComponent delegates using the default
 * one.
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

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class AlbumActivitySchoolIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvPic;

  /**
   * Starts null and is written only through setViewModel in a subclass; getViewModel returns it as
   * is.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected AlbumActivitySchoolIntroduceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BLEditText etContent, LayoutToolbarBinding include, ImageView ivPic,
      BLTextView tvConfirm, TextView tvLable1, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.include = include;
    // Links the toolbar binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.include);
    this.ivPic = ivPic;
    this.tvConfirm = tvConfirm;
    this.tvLable1 = tvLable1;
    this.tvPic = tvPic;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivitySchoolIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySchoolIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller gets a detached root and is responsible for
    // placing it in a view hierarchy.
    return (AlbumActivitySchoolIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.album_activity_school_introduce, null, false, component);
  }

  @NonNull
  public static AlbumActivitySchoolIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySchoolIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the root is added to the given parent. Otherwise the parent only
    // supplies layout params.
    return (AlbumActivitySchoolIntroduceBinding) DataBindingUtil.inflate(inflater, R.layout.album_activity_school_introduce, root, attachToRoot, component);
  }

  public static AlbumActivitySchoolIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivitySchoolIntroduceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Fails unless the view is the root of album_activity_school_introduce, since the lookup is
    // keyed by that layout id and the result is cast to this type.
    return (AlbumActivitySchoolIntroduceBinding)bind(component, view, R.layout.album_activity_school_introduce);
  }
}
