/*
 * Holds typed references to the views of the kaoqin_activity_apply_buka layout and to the
 * ApplyBukaViewModel bound to it. The views include two ShapeButtons, a RecyclerView and an
 * included toolbar. KaoqinActivityApplyBukaBindingImpl extends this class. Its constructor maps
 * the layout's views into an array and passes them here. Its setViewModel stores the model and
 * later pushes the model's toolbarViewModel into the included toolbar binding. The static
 * factories reach that subclass through DataBindingUtil using the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.kaoqin.vm.ApplyBukaViewModel;

public abstract class KaoqinActivityApplyBukaBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCmt;

  @NonNull
  public final ShapeButton btnHistory;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout layoutRecevier;

  @NonNull
  public final RecyclerView rvApplyDate;

  @NonNull
  public final TextView tvBukaDays;

  @NonNull
  public final TextView tvReceiver;

  /**
   * Written by KaoqinActivityApplyBukaBindingImpl.setViewModel; a null value makes the toolbar
   * binding receive a null toolbar view model on the next binding pass.
   */
  @Bindable
  protected ApplyBukaViewModel mViewModel;

  /**
   * Arguments arrive from the subclass as casts of binding slots 8, 7, 1, 6, 4, 3, 2 and 5, in
   * this parameter order.
   */
  protected KaoqinActivityApplyBukaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCmt,
      ShapeButton btnHistory,
      LayoutToolbarBinding include,
      ImageView ivAdd,
      LinearLayout layoutRecevier,
      RecyclerView rvApplyDate,
      TextView tvBukaDays,
      TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.btnHistory = btnHistory;
    this.include = include;
    // Makes include a contained binding, so the toolbar's rebind requests are forwarded here and
    // this binding's executeBindings runs the toolbar's bindings too.
    setContainedBinding(this.include);
    this.ivAdd = ivAdd;
    this.layoutRecevier = layoutRecevier;
    this.rvApplyDate = rvApplyDate;
    this.tvBukaDays = tvBukaDays;
    this.tvReceiver = tvReceiver;
  }

  public abstract void setViewModel(@Nullable ApplyBukaViewModel viewModel);

  @Nullable
  public ApplyBukaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KaoqinActivityApplyBukaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityApplyBukaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (KaoqinActivityApplyBukaBinding)DataBindingUtil.inflate(inflater, R.layout.kaoqin_activity_apply_buka, root, attachToRoot, component);
  }

  @NonNull
  public static KaoqinActivityApplyBukaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KaoqinActivityApplyBukaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (KaoqinActivityApplyBukaBinding)DataBindingUtil.inflate(inflater, R.layout.kaoqin_activity_apply_buka, null, false, component);
  }

  public static KaoqinActivityApplyBukaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static KaoqinActivityApplyBukaBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (KaoqinActivityApplyBukaBinding)bind(component, view, R.layout.kaoqin_activity_apply_buka);
  }
}
