/*
 * Holds typed references to the views of the grow_activity_accepte_baby_invite layout and to the
 * AcceptFamilyInviteVModel bound to them. The views include a CircleImageView, an EditText, a
 * ShapeButton and an included toolbar. DataBindingUtil creates the concrete subclass from the
 * layout id given in inflate or bind. It passes the found views to the protected constructor,
 * which keeps them in final fields. The view model is stored by the subclass's setViewModel and
 * read by getViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeButton;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.stu_invite.vm.AcceptFamilyInviteVModel;

public abstract class GrowActivityAccepteBabyInviteBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnCmt;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  /**
   * A plain View rather than a widget subclass, so only generic View properties are available on
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRelate;

  @NonNull
  public final TextView tvRelateDesc;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected AcceptFamilyInviteVModel mViewModel;

  /**
   * The concrete subclass passes the views in this parameter order; reordering same-typed
   * parameters such as the TextViews would silently swap them.
   */
  protected GrowActivityAccepteBabyInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCmt,
      EditText etOther,
      LayoutToolbarBinding include,
      CircleImageView ivHead,
      ImageView ivSex,
      View line,
      TextView tvDate,
      TextView tvName,
      TextView tvOther,
      TextView tvRelate,
      TextView tvRelateDesc,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.etOther = etOther;
    this.include = include;
    // Links the toolbar binding to this one as its container, so toolbar rebind requests are
    // forwarded here rather than scheduled separately.
    setContainedBinding(this.include);
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.line = line;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvRelate = tvRelate;
    this.tvRelateDesc = tvRelateDesc;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable AcceptFamilyInviteVModel viewModel);

  @Nullable
  public AcceptFamilyInviteVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GrowActivityAccepteBabyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; pass an explicit component through the
    // four-argument overload when one is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowActivityAccepteBabyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GrowActivityAccepteBabyInviteBinding)DataBindingUtil.inflate(inflater, R.layout.grow_activity_accepte_baby_invite, root, attachToRoot, component);
  }

  @NonNull
  public static GrowActivityAccepteBabyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowActivityAccepteBabyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false, the returned root has no parent, and the caller
    // decides where to add it.
    return (GrowActivityAccepteBabyInviteBinding)DataBindingUtil.inflate(inflater, R.layout.grow_activity_accepte_baby_invite, null, false, component);
  }

  public static GrowActivityAccepteBabyInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GrowActivityAccepteBabyInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for an existing view inflated from this layout, using the given
    // component.
    return (GrowActivityAccepteBabyInviteBinding)bind(component, view, R.layout.grow_activity_accepte_baby_invite);
  }
}
