/*
 * Gives typed access to the two views of the health_item_single_choice layout, a RecyclerView and
 * a title TextView. It declares no view model variable and so has no setViewModel. The inflate and
 * bind factories pass the layout id to DataBindingUtil, which builds the concrete subclass and
 * passes the found views to the protected constructor.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.R;

public abstract class HealthItemSingleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * No included layout is held here, so unlike the toolbar-bearing bindings there is no
   * setContainedBinding call.
   */
  protected HealthItemSingleChoiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChoice,
      TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoice = rvChoice;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static HealthItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return (HealthItemSingleChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.health_item_single_choice, root, attachToRoot, component);
  }

  @NonNull
  public static HealthItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HealthItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent at all, the root gets no container layout params until the caller adds it
    // somewhere.
    return (HealthItemSingleChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.health_item_single_choice, null, false, component);
  }

  public static HealthItemSingleChoiceBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HealthItemSingleChoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HealthItemSingleChoiceBinding)bind(component, view, R.layout.health_item_single_choice);
  }
}
