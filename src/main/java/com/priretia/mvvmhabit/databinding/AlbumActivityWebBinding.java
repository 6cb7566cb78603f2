/*
 * Wraps the album_activity_web layout, exposing its one bound view, a LinearLayout content
 * container, and a bindable BaseViewModel. Every factory method hands that layout id to
 * DataBindingUtil, with the default binding component when none is given, and casts the result.
 * setViewModel is abstract, left for the concrete binding to implement.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class AlbumActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as the base view model, so any subclass can be bound; null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected AlbumActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent) {
    // Passes the root view and the observed-field count to the base class before storing the
    // container.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new tree is added to root; the parentless overloads pass
    // null and false.
    return (AlbumActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AlbumActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_web, null, false, component);
  }

  public static AlbumActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the cast to this type to hold.
   */
  public static AlbumActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivityWebBinding)bind(component, view, R.layout.album_activity_web);
  }
}
