/*
 * Declares the typed holder of views for the pub_activity_select_address layout. It holds the
 * search input, the included toolbar binding, the list and the refresh container, plus a bindable
 * MoreTopicsVModel. The inflate and bind overloads reach the concrete binding through
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id, and they use
 * DataBindingUtil's default component when none is passed. Setting the view model is abstract, so
 * the subclass stores it and schedules the rebind.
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

import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PubActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * Binding of the included toolbar layout; the constructor ties it to this parent binding through
   * setContainedBinding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @Bindable
  protected MoreTopicsVModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes its own count.
   */
  protected PubActivitySelectAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, LayoutToolbarBinding include,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    // Must follow the assignment of include, since it reads that field.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PubActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates and returns the binding DataBindingUtil creates for this layout; with attachToRoot
    // false the view is not added to root.
    return DataBindingUtil.<PubActivitySelectAddressBinding>inflate(inflater, R.layout.pub_activity_select_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PubActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PubActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller places the returned root view.
    return DataBindingUtil.<PubActivitySelectAddressBinding>inflate(inflater, R.layout.pub_activity_select_address, null, false, bindingComponent);
  }

  public static PubActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PubActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from pub_activity_select_address.
    return (PubActivitySelectAddressBinding)bind(bindingComponent, view, R.layout.pub_activity_select_address);
  }
}
