/*
 * Holds typed references to the nine identified views of the grow_item_home_tea_head layout plus a
 * GrowCenterViewModel slot, and offers static factories that inflate or bind that layout. Every
 * inflate and bind overload passes R.layout.grow_item_home_tea_head to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type. The object returned is therefore a
 * concrete subclass whose constructor has already filled the view fields. The view model is
 * written only through the subclass's setViewModel and read back by getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.zenderio.baby.ui.main.vm.GrowCenterViewModel;
import com.priretia.mvvmhabit.R;

public abstract class GrowItemHomeTeaHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutPhotos;

  @NonNull
  public final TextView tvDynamicNum;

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
   * Takes views the subclass has already located and stores them as final fields; the base
   * constructor gets the binding component, the root view and the count of observed local fields.
   */
  protected GrowItemHomeTeaHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivSex, LinearLayout layoutDynamic,
      LinearLayout layoutPhotos, TextView tvDynamicNum, TextView tvPhotosNum, TextView tvPraiseNum,
      TextView tvTopDesc, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.layoutDynamic = layoutDynamic;
    this.layoutPhotos = layoutPhotos;
    this.tvDynamicNum = tvDynamicNum;
    this.tvPhotosNum = tvPhotosNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTopDesc = tvTopDesc;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable GrowCenterViewModel viewModel);

  @Nullable
  public GrowCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component; when attachToRoot is false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static GrowItemHomeTeaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowItemHomeTeaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GrowItemHomeTeaHeadBinding) DataBindingUtil.inflate(inflater, R.layout.grow_item_home_tea_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root parameters are not resolved
   * against any container.
   */
  @NonNull
  public static GrowItemHomeTeaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowItemHomeTeaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GrowItemHomeTeaHeadBinding) DataBindingUtil.inflate(inflater, R.layout.grow_item_home_tea_head, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views, passing this layout's id
   * so the matching binding class is chosen.
   */
  public static GrowItemHomeTeaHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GrowItemHomeTeaHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GrowItemHomeTeaHeadBinding)bind(component, view, R.layout.grow_item_home_tea_head);
  }
}
