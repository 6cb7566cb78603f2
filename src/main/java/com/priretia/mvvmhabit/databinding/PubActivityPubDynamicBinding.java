/*
 * Declares the typed holder of views for the pub_activity_pub_dynamic layout. It keeps final
 * references to the save button, the two text inputs, the included toolbar binding, the video
 * image, the list and three clickable rows, and it also holds a bindable view model. Every static
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with that
 * layout id, so callers receive a concrete subclass instead of constructing one. Overloads without
 * a component pass DataBindingUtil's default component. Setting the view model is abstract, so the
 * subclass decides how a new model is stored and rebound.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.publish.vm.PubDynamicVModel;
import com.priretia.mvvmhabit.R;

public abstract class PubActivityPubDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnSaveBottom;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etTitle;

  /**
   * Binding of the included toolbar layout, registered with setContainedBinding in the constructor
   * so it is tied to this parent binding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stLocation;

  @NonNull
  public final SuperTextView stRange;

  @NonNull
  public final SuperTextView stTime;

  @Bindable
  protected PubDynamicVModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the subclass passes the number it registers.
   */
  protected PubActivityPubDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnSaveBottom, EditText etInput, EditText etTitle, LayoutToolbarBinding include,
      ImageView ivVideo, RecyclerView recyclerView, SuperTextView stLocation,
      SuperTextView stRange, SuperTextView stTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveBottom = btnSaveBottom;
    this.etInput = etInput;
    this.etTitle = etTitle;
    this.include = include;
    // Must come after the assignment above, since it reads this.include.
    setContainedBinding(this.include);
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.stLocation = stLocation;
    this.stRange = stRange;
    this.stTime = stTime;
  }

  public abstract void setViewModel(@Nullable PubDynamicVModel viewModel);

  @Nullable
  public PubDynamicVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PubActivityPubDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom adapters come from DataBindingUtil's global
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityPubDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a root and attachToRoot false, the root supplies layout parameters but the inflated
    // view is not added to it.
    return DataBindingUtil.<PubActivityPubDynamicBinding>inflate(inflater, R.layout.pub_activity_pub_dynamic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PubActivityPubDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityPubDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return DataBindingUtil.<PubActivityPubDynamicBinding>inflate(inflater, R.layout.pub_activity_pub_dynamic, null, false, bindingComponent);
  }

  public static PubActivityPubDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PubActivityPubDynamicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast relies on the view having come from
    // pub_activity_pub_dynamic.
    return (PubActivityPubDynamicBinding)bind(bindingComponent, view, R.layout.pub_activity_pub_dynamic);
  }
}
