/*
 * Exposes the pub_activity_dynamic_auth layout as typed fields: the included toolbar binding and
 * one RecyclerView for the content list. It also keeps a PubAuthVModel as the layout's variable.
 * The inflate overloads create the view tree, and bind attaches to one that already exists. Every
 * path passes this layout's id to the data binding library and narrows the result to this type.
 * Pushing the model's values into the views is left to a subclass through setViewModel.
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

import com.zenderio.baby.ui.publish.vm.PubAuthVModel;
import com.priretia.mvvmhabit.R;

public abstract class PubActivityDynamicAuthBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected PubAuthVModel mViewModel;

  protected PubActivityDynamicAuthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar binding a child of this one, so its rebind requests run through this
    // binding rather than on their own.
    setContainedBinding(this.include);
    this.rvContent = rvContent;
  }

  /**
   * A subclass implements this to store the model and mark the binding dirty so the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable PubAuthVModel viewModel);

  @Nullable
  public PubAuthVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PubActivityDynamicAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component, so custom binding adapters come from the
    // default set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityDynamicAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Whether the new views are attached to root depends only on attachToRoot; a null root means
    // no parent layout parameters.
    return (PubActivityDynamicAuthBinding)DataBindingUtil.inflate(inflater, R.layout.pub_activity_dynamic_auth, root, attachToRoot, component);
  }

  @NonNull
  public static PubActivityDynamicAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityDynamicAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Always inflates detached, so the caller must add the returned root view to a container
    // itself.
    return (PubActivityDynamicAuthBinding)DataBindingUtil.inflate(inflater, R.layout.pub_activity_dynamic_auth, null, false, component);
  }

  public static PubActivityDynamicAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PubActivityDynamicAuthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only works on a view inflated from pub_activity_dynamic_auth, because the library resolves
    // the binding by this layout id.
    return (PubActivityDynamicAuthBinding)bind(component, view, R.layout.pub_activity_dynamic_auth);
  }
}
