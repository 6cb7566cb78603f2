/*
 * Gives typed access to the views of the school_fragment_home_tab layout and holds the
 * SchoolHomeViewModel they are bound to. Callers get an instance from one of the inflate overloads
 * or from bind. Each of these goes through DataBindingUtil with this layout id and either the
 * caller's DataBindingComponent or the default one. The object returned is a concrete subclass
 * that implements setViewModel. The view fields are final and set once in the constructor, so a
 * binding keeps referring to the same view instances for its whole life.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.github.florent37.shapeofview.shapes.CircleView;
import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SchoolFragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final CircleView viewMsgNum;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel stores a view model
   * here.
   */
  @Bindable
  protected SchoolHomeViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated hierarchy; _localFieldCount is
   * the number of observable fields the base class tracks for change notifications.
   */
  protected SchoolFragmentHomeTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivRightIcon, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvLeftTitle, TextView tvMessage,
      CircleView viewMsgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivRightIcon = ivRightIcon;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLeftTitle = tvLeftTitle;
    this.tvMessage = tvMessage;
    this.viewMsgNum = viewMsgNum;
  }

  public abstract void setViewModel(@Nullable SchoolHomeViewModel viewModel);

  @Nullable
  public SchoolHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which DataBindingUtil.setDefaultComponent can
    // replace and which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return DataBindingUtil.<SchoolFragmentHomeTabBinding>inflate(inflater, R.layout.school_fragment_home_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SchoolFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller has to add the returned root view to a container
    // itself.
    return DataBindingUtil.<SchoolFragmentHomeTabBinding>inflate(inflater, R.layout.school_fragment_home_tab, null, false, bindingComponent);
  }

  public static SchoolFragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolFragmentHomeTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view hierarchy that is already inflated instead of inflating a new one; the cast
    // matches the binding type that the layout id selects.
    return (SchoolFragmentHomeTabBinding)bind(bindingComponent, view, R.layout.school_fragment_home_tab);
  }
}
