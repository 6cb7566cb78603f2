/*
 * Binds the tea_banji_activity_manager layout to a BanjiManagerVModel, exposing only the toolbar
 * include's binding as a public field. The inflate and bind overloads all pass that layout id to
 * DataBindingUtil and cast the result. The concrete subclass that comes back implements
 * setViewModel and binds the remaining views.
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
import com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel;

public abstract class TeaBanjiActivityManagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BanjiManagerVModel mViewModel;

  protected TeaBanjiActivityManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained, so rebinds it requests run through this binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable BanjiManagerVModel viewModel);

  @Nullable
  public BanjiManagerVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TeaBanjiActivityManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaBanjiActivityManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TeaBanjiActivityManagerBinding)DataBindingUtil.inflate(inflater, R.layout.tea_banji_activity_manager, root, attachToRoot, component);
  }

  @NonNull
  public static TeaBanjiActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeaBanjiActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching; the caller adds the root view.
    return (TeaBanjiActivityManagerBinding)DataBindingUtil.inflate(inflater, R.layout.tea_banji_activity_manager, null, false, component);
  }

  public static TeaBanjiActivityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeaBanjiActivityManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TeaBanjiActivityManagerBinding)bind(component, view, R.layout.tea_banji_activity_manager);
  }
}
