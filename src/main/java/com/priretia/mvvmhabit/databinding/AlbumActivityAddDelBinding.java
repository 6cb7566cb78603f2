/*
 * Declares the binding for the album_activity_add_del layout: an included toolbar with its own
 * LayoutToolbarBinding, a RecyclerView and the tvTopDesc TextView, with a MoreTopicsVModel as the
 * bindable variable. The inflate overloads reach DataBindingUtil.inflate with
 * R.layout.album_activity_add_del and the default DataBindingComponent when none is given; bind
 * wraps a view already inflated from that layout.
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

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class AlbumActivityAddDelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTopDesc;

  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected AlbumActivityAddDelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView recyclerView,
      TextView tvTopDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marking the toolbar binding as contained sends its rebind requests up through this binding,
    // so the parent schedules the work for both.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.tvTopDesc = tvTopDesc;
  }

  /**
   * Implemented by a subclass; getViewModel returns null until it has been called.
   */
  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityAddDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityAddDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes the layout id maps to this binding class.
    return (AlbumActivityAddDelBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_add_del, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivityAddDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityAddDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching: the caller receives a detached root.
    return (AlbumActivityAddDelBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_add_del, null, false, component);
  }

  public static AlbumActivityAddDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivityAddDelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view, using the layout id to pick the binding.
    return (AlbumActivityAddDelBinding)bind(component, view, R.layout.album_activity_add_del);
  }
}
