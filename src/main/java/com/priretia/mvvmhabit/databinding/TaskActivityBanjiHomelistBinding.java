/*
 * Binds the task_activity_banji_homelist layout to a BanjiHomeListVModel. The toolbar include's
 * binding, a RecyclerView and a SmartRefreshLayout are exposed as public fields. Every inflate and
 * bind overload passes that layout id to DataBindingUtil and casts the result, so the object
 * returned is the concrete subclass data binding supplies for the layout, which also implements
 * setViewModel. Inflate or bind first, then set the view model so the layout's expressions have
 * data.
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

import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.homework.vm.BanjiHomeListVModel;

public abstract class TaskActivityBanjiHomelistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected BanjiHomeListVModel mViewModel;

  protected TaskActivityBanjiHomelistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained in this one, so rebind requests it raises are
    // carried out through this binding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BanjiHomeListVModel viewModel);

  @Nullable
  public BanjiHomeListVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskActivityBanjiHomelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component; the four-argument overload lets a caller pass
    // its own component, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskActivityBanjiHomelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TaskActivityBanjiHomelistBinding)DataBindingUtil.inflate(inflater, R.layout.task_activity_banji_homelist, root, attachToRoot, component);
  }

  @NonNull
  public static TaskActivityBanjiHomelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskActivityBanjiHomelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the root view comes back unattached, and the caller
    // must add it, for example through setContentView.
    return (TaskActivityBanjiHomelistBinding)DataBindingUtil.inflate(inflater, R.layout.task_activity_banji_homelist, null, false, component);
  }

  public static TaskActivityBanjiHomelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TaskActivityBanjiHomelistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (TaskActivityBanjiHomelistBinding)bind(component, view, R.layout.task_activity_banji_homelist);
  }
}
