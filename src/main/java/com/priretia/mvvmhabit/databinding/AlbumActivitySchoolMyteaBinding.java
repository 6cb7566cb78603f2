/*
 * Gives typed access to the views of the album_activity_school_mytea layout: a name field, a
 * picture image and its label, a BLTextView confirm button and the included toolbar binding, plus
 * a bindable ToolbarViewModel. Instances are created through the static inflate and bind
 * overloads, which pass the layout id to DataBindingUtil and use the default component when none
 * is given. The constructor ties the toolbar binding to this one so that both refresh together.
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

import com.noober.background.view.BLTextView;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class AlbumActivitySchoolMyteaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * A LayoutToolbarBinding, so the toolbar's views and its own view model are reached through this
   * field.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvPic;

  /**
   * Set by the subclass setViewModel and returned unchanged by getViewModel; null until then.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected AlbumActivitySchoolMyteaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      LayoutToolbarBinding include,
      ImageView ivPic,
      BLTextView tvConfirm,
      TextView tvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.include = include;
    // Must follow the field assignment: it makes this binding the container of the toolbar
    // binding, so the child's rebinds go through here.
    setContainedBinding(this.include);
    this.ivPic = ivPic;
    this.tvConfirm = tvConfirm;
    this.tvPic = tvPic;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivitySchoolMyteaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySchoolMyteaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AlbumActivitySchoolMyteaBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_school_mytea, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivitySchoolMyteaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivitySchoolMyteaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Root is null and attachToRoot is false, so the returned root view is detached and the caller
    // must add it to a parent.
    return (AlbumActivitySchoolMyteaBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_school_mytea, null, false, component);
  }

  public static AlbumActivitySchoolMyteaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivitySchoolMyteaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivitySchoolMyteaBinding)bind(component, view, R.layout.album_activity_school_mytea);
  }
}
