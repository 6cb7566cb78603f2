/*
 * Declares typed references to the views of the notify_activity_publish layout, including the
 * included toolbar's own binding, and a bindable FeedbackVModel. Static factories either inflate
 * the layout or bind a view that already exists. The constructor registers the toolbar binding as
 * contained, and a subclass supplies setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenderio.baby.ui.my.vm.FeedbackVModel;
import com.priretia.mvvmhabit.R;

public abstract class NotifyActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutRecevier;

  @NonNull
  public final TextView tvReceiver;

  @Bindable
  protected FeedbackVModel mViewModel;

  protected NotifyActivityPublishBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, EditText etTitle, LayoutToolbarBinding include,
      ImageView ivAdd, LinearLayout layoutRecevier, TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.include = include;
    // Registers this binding as the container of the toolbar binding, so that rebind requests from
    // the toolbar are routed through this binding.
    setContainedBinding(this.include);
    this.ivAdd = ivAdd;
    this.layoutRecevier = layoutRecevier;
    this.tvReceiver = tvReceiver;
  }

  /**
   * Left abstract; the subclass stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable FeedbackVModel viewModel);

  @Nullable
  public FeedbackVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotifyActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and creates the binding registered for it; the cast
    // depends on that registration.
    return (NotifyActivityPublishBinding)DataBindingUtil.inflate(inflater, R.layout.notify_activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotifyActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached to one.
    return (NotifyActivityPublishBinding)DataBindingUtil.inflate(inflater, R.layout.notify_activity_publish, null, false, component);
  }

  public static NotifyActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static NotifyActivityPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (NotifyActivityPublishBinding)bind(component, view, R.layout.notify_activity_publish);
  }
}
