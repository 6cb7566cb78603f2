/*
 * Maps the pub_activity_family_auth layout to typed fields: the included toolbar and three
 * SuperTextView rows. It holds a FamilyAuthVModel as the bound variable. Instances come from the
 * inflate overloads or from bind, and every path passes this layout's id to the data binding
 * library and casts the result. PubActivityFamilyAuthBindingImpl fills the fields from the mapped
 * views, implements setViewModel, and wires each row to a click command of the model.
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

import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.priretia.mvvmhabit.R;

public abstract class PubActivityFamilyAuthBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * st1, st2 and st3 receive the model's onClick_1, onClick_2 and onClick_3 commands in the
   * concrete binding.
   */
  @NonNull
  public final SuperTextView st1;

  @NonNull
  public final SuperTextView st2;

  @NonNull
  public final SuperTextView st3;

  @Bindable
  protected FamilyAuthVModel mViewModel;

  protected PubActivityFamilyAuthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, SuperTextView st1, SuperTextView st2,
      SuperTextView st3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one, so the toolbar's rebinds are handled within this
    // binding's passes.
    setContainedBinding(this.include);
    this.st1 = st1;
    this.st2 = st2;
    this.st3 = st3;
  }

  /**
   * Implemented in PubActivityFamilyAuthBindingImpl, which sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FamilyAuthVModel viewModel);

  @Nullable
  public FamilyAuthVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PubActivityFamilyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityFamilyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the library builds the binding class registered for this layout id.
    return (PubActivityFamilyAuthBinding)DataBindingUtil.inflate(inflater, R.layout.pub_activity_family_auth, root, attachToRoot, component);
  }

  @NonNull
  public static PubActivityFamilyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivityFamilyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container.
    return (PubActivityFamilyAuthBinding)DataBindingUtil.inflate(inflater, R.layout.pub_activity_family_auth, null, false, component);
  }

  public static PubActivityFamilyAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PubActivityFamilyAuthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from pub_activity_family_auth, or the library has no
    // matching binding.
    return (PubActivityFamilyAuthBinding)bind(component, view, R.layout.pub_activity_family_auth);
  }
}
