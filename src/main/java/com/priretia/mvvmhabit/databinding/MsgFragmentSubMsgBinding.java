/*
 * Gives typed access to the msg_fragment_sub_msg layout and holds its SubMsgTypeVModel. The class
 * exposes no public view fields, so its views are reached only by the subclass. Instances come
 * from the inflate or bind factories, which pass this layout id to DataBindingUtil and cast the
 * result, using the default component when none is given. setViewModel is left to the subclass,
 * and getViewModel returns what it stored.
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

import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.message.vm.SubMsgTypeVModel;

public abstract class MsgFragmentSubMsgBinding extends ViewDataBinding {
  /**
   * Starts null; getViewModel returns null until setViewModel has run.
   */
  @Bindable
  protected SubMsgTypeVModel mViewModel;

  /**
   * Takes no view arguments because no view of this layout is exposed as a field.
   */
  protected MsgFragmentSubMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SubMsgTypeVModel viewModel);

  @Nullable
  public SubMsgTypeVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid only for a binding built from msg_fragment_sub_msg.
    return (MsgFragmentSubMsgBinding)DataBindingUtil.inflate(inflater, R.layout.msg_fragment_sub_msg, root, attachToRoot, component);
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentSubMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached; the caller attaches the root view itself.
    return (MsgFragmentSubMsgBinding)DataBindingUtil.inflate(inflater, R.layout.msg_fragment_sub_msg, null, false, component);
  }

  public static MsgFragmentSubMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MsgFragmentSubMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view from this layout instead of inflating one.
    return (MsgFragmentSubMsgBinding)bind(component, view, R.layout.msg_fragment_sub_msg);
  }
}
