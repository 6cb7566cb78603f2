/*
 * Exposes the two views of the album_activity_tea_enter layout, the included toolbar binding and a
 * RecyclerView, plus a bindable ToolbarViewModel. Instances come from the static inflate and bind
 * overloads, which pass this layout id to DataBindingUtil and fall back to its default component.
 * setViewModel is abstract and is implemented by the concrete binding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class AlbumActivityTeaEnterBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected AlbumActivityTeaEnterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the toolbar binding, so rebinds that the toolbar
    // requests are handled here.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id producing a binding of this type.
    return (AlbumActivityTeaEnterBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_tea_enter, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityTeaEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation, with a null parent and no attaching, so the caller must place the root
    // view.
    return (AlbumActivityTeaEnterBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_tea_enter, null, false, component);
  }

  public static AlbumActivityTeaEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from this layout; the default-component overload above
   * forwards here.
   */
  public static AlbumActivityTeaEnterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivityTeaEnterBinding)bind(component, view, R.layout.album_activity_tea_enter);
  }
}
