/*
 * Gives typed access to the views of the grow_fragment_home_tab layout, including a nested
 * GrowStuCenterBottomBinding for the included bottom layout, plus an optional GrowCenterViewModel
 * in mViewModel. Instances come from the static inflate overloads, which inflate the layout
 * through DataBindingUtil, or from bind, which wraps an already inflated root. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). A subclass supplies every
 * view and the nested binding to the protected constructor, which also registers the nested
 * binding so that lifecycle and rebinds reach it through the parent.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.ui.main.vm.GrowCenterViewModel;
import com.priretia.mvvmhabit.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GrowFragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding of the included layout rather than a plain view; its own fields reach the
   * views inside that layout.
   */
  @NonNull
  public final GrowStuCenterBottomBinding include;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final NestedScrollView layoutError;

  @NonNull
  public final LinearLayout layoutFamily;

  @NonNull
  public final LinearLayout layoutPhotos;

  /**
   * In GrowFragmentHomeTabBindingImpl this is the view at slot 1, the container into which the
   * bottom layout is included.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvEmptyBtn;

  @NonNull
  public final TextView tvFamilyNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPhotosName;

  @NonNull
  public final TextView tvPhotosNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected GrowCenterViewModel mViewModel;

  /**
   * Argument order must follow the field order used by the subclass; swapping two TextView
   * arguments compiles but wires the wrong view.
   */
  protected GrowFragmentHomeTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, GrowStuCenterBottomBinding include,
      ImageView ivBarcode, CircleImageView ivHead, ImageView ivSex, LinearLayout layoutDynamic,
      NestedScrollView layoutError, LinearLayout layoutFamily, LinearLayout layoutPhotos,
      NestedScrollView layoutScroll, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, CollapsingToolbarLayout toolbarLayout,
      TextView tvDynamicNum, TextView tvEmptyBtn, TextView tvFamilyNum, TextView tvInvite,
      TextView tvPhotosName, TextView tvPhotosNum, TextView tvPraiseNum, TextView tvTopDesc,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.include = include;
    // Called right after the assignment so the nested binding is registered as a child of this
    // one; it needs a non-null include, which the subclass provides from slot 2.
    setContainedBinding(this.include);
    this.ivBarcode = ivBarcode;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.layoutDynamic = layoutDynamic;
    this.layoutError = layoutError;
    this.layoutFamily = layoutFamily;
    this.layoutPhotos = layoutPhotos;
    this.layoutScroll = layoutScroll;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvDynamicNum = tvDynamicNum;
    this.tvEmptyBtn = tvEmptyBtn;
    this.tvFamilyNum = tvFamilyNum;
    this.tvInvite = tvInvite;
    this.tvPhotosName = tvPhotosName;
    this.tvPhotosNum = tvPhotosNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTopDesc = tvTopDesc;
    this.tvUserName = tvUserName;
  }

  /**
   * In GrowFragmentHomeTabBindingImpl this only stores the reference; the model is not forwarded
   * to include and no rebind is queued.
   */
  public abstract void setViewModel(@Nullable GrowCenterViewModel viewModel);

  @Nullable
  public GrowCenterViewModel getViewModel() {
    // Returns null until setViewModel receives a model, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static GrowFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding registered for
    // R.layout.grow_fragment_home_tab; root and attachToRoot behave as in LayoutInflater.inflate.
    return (GrowFragmentHomeTabBinding)DataBindingUtil.inflate(inflater, R.layout.grow_fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static GrowFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false the root is left detached, so the caller adds binding.getRoot()
    // to a container itself, for example as a fragment's view.
    return (GrowFragmentHomeTabBinding)DataBindingUtil.inflate(inflater, R.layout.grow_fragment_home_tab, null, false, component);
  }

  public static GrowFragmentHomeTabBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GrowFragmentHomeTabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a grow_fragment_home_tab inflation, since the layout
    // id is what the ViewDataBinding bind helper checks.
    return (GrowFragmentHomeTabBinding)bind(component, view, R.layout.grow_fragment_home_tab);
  }
}
