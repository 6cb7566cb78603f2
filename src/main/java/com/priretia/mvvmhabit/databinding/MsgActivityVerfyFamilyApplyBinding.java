/*
 * Declares the views and view model slot of the msg_activity_verfy_family_apply layout: four
 * ShapeButtons, an included toolbar binding, a circular avatar, name and date text views and three
 * SuperTextView rows, plus a @Bindable VerfyFamilyApplyVModel. A concrete subclass supplies the
 * views through the protected constructor and implements setViewModel. The static inflate and bind
 * overloads reach that subclass through DataBindingUtil and cast the result. Overloads that omit a
 * DataBindingComponent fill in the default component and then call the full overload.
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
import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel;
import com.priretia.mvvmhabit.R;

public abstract class MsgActivityVerfyFamilyApplyBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnConfirm;
    @NonNull
    public final ShapeButton btnDel;
    @NonNull
    public final ShapeButton btnDisagree;
    @NonNull
    public final ShapeButton btnGray;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final SuperTextView stAuth;
    @NonNull
    public final SuperTextView stMsgApply;
    @NonNull
    public final SuperTextView stRelation;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected VerfyFamilyApplyVModel mViewModel;

    /**
     * Each view is stored in the field of the same name. _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected MsgActivityVerfyFamilyApplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConfirm, ShapeButton btnDel, ShapeButton btnDisagree, ShapeButton btnGray, LayoutToolbarBinding include, CircleImageView ivHead, SuperTextView stAuth, SuperTextView stMsgApply, SuperTextView stRelation, TextView tvDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDel = btnDel;
        this.btnDisagree = btnDisagree;
        this.btnGray = btnGray;
        this.include = include;
        // Makes this binding the parent of the included toolbar binding.
        this.setContainedBinding(this.include);
        this.ivHead = ivHead;
        this.stAuth = stAuth;
        this.stMsgApply = stMsgApply;
        this.stRelation = stRelation;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable VerfyFamilyApplyVModel viewModel);

    @Nullable
    public VerfyFamilyApplyVModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static MsgActivityVerfyFamilyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component. root may be null, and then attachToRoot has no
        // parent to add to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgActivityVerfyFamilyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MsgActivityVerfyFamilyApplyBinding)DataBindingUtil.inflate(inflater, R.layout.msg_activity_verfy_family_apply, root, attachToRoot, component);
    }

    @NonNull
    public static MsgActivityVerfyFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgActivityVerfyFamilyApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller adds the returned root view itself.
        return (MsgActivityVerfyFamilyApplyBinding)DataBindingUtil.inflate(inflater, R.layout.msg_activity_verfy_family_apply, (ViewGroup)null, false, component);
    }

    public static MsgActivityVerfyFamilyApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MsgActivityVerfyFamilyApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view. The cast holds only if the view was inflated from
        // msg_activity_verfy_family_apply.
        return (MsgActivityVerfyFamilyApplyBinding)bind(component, view, R.layout.msg_activity_verfy_family_apply);
    }
}
