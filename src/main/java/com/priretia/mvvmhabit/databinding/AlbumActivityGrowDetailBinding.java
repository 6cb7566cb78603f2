/*
 * Exposes the views of the album_activity_grow_detail layout, a back image and four text actions,
 * as typed fields and carries a bindable BaseViewModel. All the inflate and bind overloads end in
 * DataBindingUtil with that layout id, using the default binding component when the caller gives
 * none. Because setViewModel is abstract, instances are always the concrete binding that the
 * library creates for this layout.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class AlbumActivityGrowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvChangeModel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  /**
   * Held as the base type, so any BaseViewModel subclass can be bound; it is null until
   * setViewModel stores one.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected AlbumActivityGrowDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvAdd,
      TextView tvChangeModel,
      TextView tvDel,
      TextView tvEdit) {
    // The base class receives the root view and the count of observed local fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.tvChangeModel = tvChangeModel;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityGrowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityGrowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The other inflate overloads end here or in the parentless overload below; the cast depends
    // on this layout id yielding this binding type.
    return (AlbumActivityGrowDetailBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_grow_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivityGrowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityGrowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AlbumActivityGrowDetailBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_grow_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AlbumActivityGrowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivityGrowDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivityGrowDetailBinding)bind(component, view, R.layout.album_activity_grow_detail);
  }
}
