/*
 * Exposes the views of the album_activity_edit_content layout as typed, non-null fields, together
 * with a bindable MoreTopicsVModel, so callers reach them without view lookups. Every inflate and
 * bind overload funnels into DataBindingUtil with that layout id, using the default binding
 * component when none is passed, and casts the result back to this type. Instances are always a
 * concrete subclass, since setViewModel is abstract here. The constructor also links the included
 * toolbar binding so that it is driven together with this one.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class AlbumActivityEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDynamicContent;

  @NonNull
  public final EditText etDynamicTitle;

  /**
   * Binding object of the included toolbar layout rather than a plain view; the toolbar's own
   * views and variables are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDelDynamic;

  @NonNull
  public final TextView tvEditDynamic;

  @NonNull
  public final TextView tvRecordPersion;

  @NonNull
  public final TextView tvTeacherContentTip;

  /**
   * Backing field for the layout variable; the subclass setViewModel writes it and getViewModel
   * reads it back, so it stays null until a model is set.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected AlbumActivityEditContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etDynamicContent,
      EditText etDynamicTitle,
      LayoutToolbarBinding include,
      RecyclerView rvPic,
      TextView tvDelDynamic,
      TextView tvEditDynamic,
      TextView tvRecordPersion,
      TextView tvTeacherContentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDynamicContent = etDynamicContent;
    this.etDynamicTitle = etDynamicTitle;
    this.include = include;
    // Registers the toolbar binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.include);
    this.rvPic = rvPic;
    this.tvDelDynamic = tvDelDynamic;
    this.tvEditDynamic = tvEditDynamic;
    this.tvRecordPersion = tvRecordPersion;
    this.tvTeacherContentTip = tvTeacherContentTip;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AlbumActivityEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; the cast relies on this layout id
    // producing a binding of this type.
    return (AlbumActivityEditContentBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumActivityEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlbumActivityEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so nothing is attached and the caller must add the returned root
    // view itself.
    return (AlbumActivityEditContentBinding)DataBindingUtil.inflate(inflater, R.layout.album_activity_edit_content, null, false, component);
  }

  public static AlbumActivityEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlbumActivityEditContentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AlbumActivityEditContentBinding)bind(component, view, R.layout.album_activity_edit_content);
  }
}
