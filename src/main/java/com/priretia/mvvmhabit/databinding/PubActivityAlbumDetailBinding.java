/*
 * Gives typed, non-null handles to the views of the pub_activity_album_detail layout, and holds
 * the FamilyAuthVModel that the layout binds to. Callers get an instance from an inflate method
 * when creating the views, or from bind when the view tree already exists. Each path hands this
 * layout's id to the data binding library and casts the result. The view model is kept in
 * mViewModel, but storing it and pushing its values into the views is left to a concrete subclass
 * through setViewModel.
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

import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.priretia.mvvmhabit.R;

public abstract class PubActivityAlbumDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so callers can reach the toolbar's own views and
   * variables.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMonth;

  /**
   * Marked bindable so that changes to it can be announced to observers of this binding;
   * getViewModel only reads it back.
   */
  @Bindable
  protected FamilyAuthVModel mViewModel;

  protected PubActivityAlbumDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView rvGallery, TextView tvDay,
      TextView tvDelete, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained by this one, so a rebind the toolbar requests is
    // forwarded to this outer binding.
    setContainedBinding(this.include);
    this.rvGallery = rvGallery;
    this.tvDay = tvDay;
    this.tvDelete = tvDelete;
    this.tvMonth = tvMonth;
  }

  /**
   * Abstract: a subclass stores the model and schedules the rebind that copies its values into the
   * views.
   */
  public abstract void setViewModel(@Nullable FamilyAuthVModel viewModel);

  @Nullable
  public FamilyAuthVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PubActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on this layout id mapping to this binding type; the root only supplies
    // layout parameters unless attachToRoot is true.
    return (PubActivityAlbumDetailBinding)DataBindingUtil.inflate(inflater, R.layout.pub_activity_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PubActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return (PubActivityAlbumDetailBinding)DataBindingUtil.inflate(inflater, R.layout.pub_activity_album_detail, null, false, component);
  }

  public static PubActivityAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PubActivityAlbumDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this layout; ViewDataBinding's static bind looks the binding up by
    // the layout id.
    return (PubActivityAlbumDetailBinding)bind(component, view, R.layout.pub_activity_album_detail);
  }
}
