/*
 * Declares the typed handle for the kaoqin_activity_apply_history layout. It holds the included
 * toolbar binding, a RecyclerView and a SmartRefreshLayout as final view references, plus a slot
 * for an ApplyHistoryViewModel. Every static inflate and bind overload ends in a data binding call
 * keyed by that one layout id. setViewModel is abstract, so a concrete subclass must store the
 * model and schedule the rebind.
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

import com.zenderio.baby.ui.kaoqin.vm.ApplyHistoryViewModel;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class KaoqinActivityApplyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it is.
   */
  @Bindable
  protected ApplyHistoryViewModel mViewModel;

  protected KaoqinActivityApplyHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child of this one, so its pending bindings run inside
    // this binding's pass.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ApplyHistoryViewModel viewModel);

  @Nullable
  public ApplyHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KaoqinActivityApplyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityApplyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil.inflate returns the type argument chosen here;
    // the layout id decides which binding class is actually built.
    return (KaoqinActivityApplyHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.kaoqin_activity_apply_history, root, attachToRoot, component);
  }

  @NonNull
  public static KaoqinActivityApplyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityApplyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is not attached and the layout params on the XML root
    // are ignored; the caller must add the returned root itself.
    return (KaoqinActivityApplyHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.kaoqin_activity_apply_history, null, false, component);
  }

  public static KaoqinActivityApplyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KaoqinActivityApplyHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the layout id lets the binding lookup pick
    // the matching class.
    return (KaoqinActivityApplyHistoryBinding)bind(component, view, R.layout.kaoqin_activity_apply_history);
  }
}
