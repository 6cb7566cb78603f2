/*
 * Declares the typed view handles and view-model slot for the kaoqin_activity_apply_detail layout:
 * two buttons, an included toolbar binding, a round avatar image and six text views. Callers get
 * an instance through the inflate or bind factories. Each factory ends in DataBindingUtil with
 * this layout id and returns the concrete subclass cast to this type; the overloads without a
 * component pass DataBindingUtil's default component. The view model lives in mViewModel, is
 * written by the subclass's setViewModel and is read back through getViewModel.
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

import com.allen.library.CircleImageView;
import com.allen.library.SuperButton;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.kaoqin.vm.KaoqinDetailVModel;

public abstract class KaoqinActivityApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton btnCmt;

  @NonNull
  public final SuperButton btnConcel;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvApproveStatus;

  @NonNull
  public final TextView tvApproveTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected KaoqinDetailVModel mViewModel;

  protected KaoqinActivityApplyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SuperButton btnCmt,
      SuperButton btnConcel,
      LayoutToolbarBinding include,
      CircleImageView ivHead,
      TextView tvApproveStatus,
      TextView tvApproveTime,
      TextView tvDate,
      TextView tvDesc,
      TextView tvLeaveTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.btnConcel = btnConcel;
    this.include = include;
    // Links the included toolbar binding to this one as its container; the subclass then drives it
    // through executeBindingsOn and forwards invalidation and the lifecycle owner to it.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.tvApproveStatus = tvApproveStatus;
    this.tvApproveTime = tvApproveTime;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvLeaveTime = tvLeaveTime;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable KaoqinDetailVModel viewModel);

  @Nullable
  public KaoqinDetailVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KaoqinActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil picks the binding class from the layout id; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return (KaoqinActivityApplyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.kaoqin_activity_apply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static KaoqinActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (KaoqinActivityApplyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.kaoqin_activity_apply_detail, null, false, component);
  }

  public static KaoqinActivityApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KaoqinActivityApplyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from this layout or the cast fails.
    return (KaoqinActivityApplyDetailBinding)bind(component, view, R.layout.kaoqin_activity_apply_detail);
  }
}
