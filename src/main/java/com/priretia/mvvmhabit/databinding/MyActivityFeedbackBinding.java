/*
 * Declares the binding type for the feedback layout: it holds references to the confirm button,
 * input field, list and nested toolbar binding, together with the FeedbackVModel. Concrete
 * subclasses supply setViewModel. The static inflate and bind overloads all go through
 * DataBindingUtil with my_activity_feedback; overloads without a component argument use the
 * library's default component.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.my.vm.FeedbackVModel;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected FeedbackVModel mViewModel;

  protected MyActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnConfirm, EditText etInput, LayoutToolbarBinding include,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so the library treats it as part of
    // this binding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable FeedbackVModel viewModel);

  @Nullable
  public FeedbackVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view later.
    return (MyActivityFeedbackBinding)DataBindingUtil.<MyActivityFeedbackBinding>inflate(inflater, R.layout.my_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root has no layout parameters from a container until the
    // caller attaches it.
    return (MyActivityFeedbackBinding)DataBindingUtil.<MyActivityFeedbackBinding>inflate(inflater, R.layout.my_activity_feedback, null, false, component);
  }

  public static MyActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already-inflated view of this layout rather than inflating a new one.
    return (MyActivityFeedbackBinding)bind(component, view, R.layout.my_activity_feedback);
  }
}
