/*
 * Declares the typed binding for the my_activity_about_us layout. It holds the included toolbar
 * binding, three SuperTextView rows, a version TextView and a bindable MoreTopicsVModel. The
 * static inflate and bind overloads create or look up the binding through DataBindingUtil and fall
 * back to its default component. A subclass supplies setViewModel and the binding logic.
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

import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the concrete binding feeds it the view model's
   * toolbarViewModel.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final SuperTextView stMail;

  @NonNull
  public final SuperTextView stNet;

  @NonNull
  public final SuperTextView stWeixin;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected MyActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, SuperTextView stMail, SuperTextView stNet,
      SuperTextView stWeixin, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // setContainedBinding ties the toolbar binding to this one as its container, so it has to run
    // after include is assigned.
    setContainedBinding(this.include);
    this.stMail = stMail;
    this.stNet = stNet;
    this.stWeixin = stWeixin;
    this.tvVersion = tvVersion;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * clears what the toolbar receives.
   */
  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates my_activity_about_us and casts the result; the cast holds only when that layout
    // maps to this binding class.
    return (MyActivityAboutUsBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (MyActivityAboutUsBinding)DataBindingUtil.inflate(inflater, R.layout.my_activity_about_us, null, false, component);
  }

  public static MyActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyActivityAboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from my_activity_about_us, looked up or
    // created by ViewDataBinding.bind.
    return (MyActivityAboutUsBinding)bind(component, view, R.layout.my_activity_about_us);
  }
}
