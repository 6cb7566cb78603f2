/*
 * Exposes the views of the school garden layout as final fields, the included toolbar binding
 * among them, and offers static factories to inflate that layout or bind an existing view of it. A
 * concrete subclass finds the views and passes them to the protected constructor, which registers
 * the toolbar binding as a child. The view model slot holds a ToolbarViewModel and changes only
 * through the abstract setViewModel. Factory overloads without a DataBindingComponent fall back to
 * the default one.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class AlbumActivitySchoolGardenBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvLable1;

  @NonNull
  public final TextView tvLable2;

  @NonNull
  public final TextView tvPic;

  /**
   * Holds whatever setViewModel last received. It is null at first, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected AlbumActivitySchoolGardenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BLEditText etContent, EditText etName, LayoutToolbarBinding include,
      ImageView ivPic, View line1, View line3, BLTextView tvConfirm, TextView tvLable1,
      TextView tvLable2, TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etName = etName;
    this.include = include;
    // Registration routes rebind requests raised by the toolbar binding through this binding.
    setContainedBinding(this.include);
    this.ivPic = ivPic;
    this.line1 = line1;
    this.line3 = line3;
    this.tvConfirm = tvConfirm;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvPic = tvPic;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivitySchoolGardenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySchoolGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller receives a detached root and must add it to a view
    // hierarchy.
    return (AlbumActivitySchoolGardenBinding) DataBindingUtil.inflate(inflater, R.layout.album_activity_school_garden, null, false, component);
  }

  @NonNull
  public static AlbumActivitySchoolGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySchoolGardenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AlbumActivitySchoolGardenBinding) DataBindingUtil.inflate(inflater, R.layout.album_activity_school_garden, root, attachToRoot, component);
  }

  public static AlbumActivitySchoolGardenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivitySchoolGardenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on the root of album_activity_school_garden, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (AlbumActivitySchoolGardenBinding)bind(component, view, R.layout.album_activity_school_garden);
  }
}
