/*
 * Abstract binding for the notice-detail screen layout. It exposes the included toolbar binding
 * and the content TextView, and holds a MoreTopicsVModel as its bindable view model, which a
 * concrete subclass sets through setViewModel. Static inflate and bind overloads create or attach
 * the binding for msg_activity_notice_detail through DataBindingUtil. Overloads without a
 * DataBindingComponent forward to their counterparts using the default component.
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

import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class MsgActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected MoreTopicsVModel mViewModel;

  /**
   * The toolbar is registered as a contained binding, so the parent binding can drive the child's
   * bindings.
   */
  protected MsgActivityNoticeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the model and schedule a rebind, so the bound views reflect its values.
   */
  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the binding class mapped to
    // msg_activity_notice_detail.
    return (MsgActivityNoticeDetailBinding)DataBindingUtil.inflate(inflater, com.priretia.mvvmhabit.R.layout.msg_activity_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated without a parent and left unattached, and the caller adds the root view
    // where needed.
    return (MsgActivityNoticeDetailBinding)DataBindingUtil.inflate(inflater, com.priretia.mvvmhabit.R.layout.msg_activity_notice_detail, null, false, component);
  }

  public static MsgActivityNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgActivityNoticeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The given view must be the root of an inflated msg_activity_notice_detail layout for this
    // cast to succeed.
    return (MsgActivityNoticeDetailBinding)bind(component, view, com.priretia.mvvmhabit.R.layout.msg_activity_notice_detail);
  }
}
