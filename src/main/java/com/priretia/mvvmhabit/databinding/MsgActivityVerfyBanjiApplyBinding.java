/*
 * Declares the view fields and the view model slot for the msg_activity_verfy_banji_apply layout:
 * four ShapeButtons, an included toolbar binding, a circular avatar, name and date text views and
 * four SuperTextView rows. A concrete subclass passes the views in through the protected
 * constructor and implements setViewModel. The static inflate and bind overloads go through
 * DataBindingUtil and cast its result to this type. Overloads without a DataBindingComponent fill
 * in the default component and call the full overload, so every route ends in one of two
 * DataBindingUtil calls.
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
import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.priretia.mvvmhabit.R;

public abstract class MsgActivityVerfyBanjiApplyBinding extends ViewDataBinding {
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
    public final SuperTextView stBirth;
    @NonNull
    public final SuperTextView stClass;
    @NonNull
    public final SuperTextView stName;
    @NonNull
    public final SuperTextView stSex;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected VerfyBanjiApplyVModel mViewModel;

    /**
     * The views arrive in this fixed order. _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected MsgActivityVerfyBanjiApplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ShapeButton btnConfirm, ShapeButton btnDel, ShapeButton btnDisagree, ShapeButton btnGray, LayoutToolbarBinding include, CircleImageView ivHead, SuperTextView stBirth, SuperTextView stClass, SuperTextView stName, SuperTextView stSex, TextView tvDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDel = btnDel;
        this.btnDisagree = btnDisagree;
        this.btnGray = btnGray;
        this.include = include;
        // Makes this binding the parent of the included toolbar binding so the two are handled as
        // one.
        this.setContainedBinding(this.include);
        this.ivHead = ivHead;
        this.stBirth = stBirth;
        this.stClass = stClass;
        this.stName = stName;
        this.stSex = stSex;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable VerfyBanjiApplyVModel viewModel);

    @Nullable
    public VerfyBanjiApplyVModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static MsgActivityVerfyBanjiApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgActivityVerfyBanjiApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MsgActivityVerfyBanjiApplyBinding)DataBindingUtil.inflate(inflater, R.layout.msg_activity_verfy_banji_apply, root, attachToRoot, component);
    }

    @NonNull
    public static MsgActivityVerfyBanjiApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MsgActivityVerfyBanjiApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return (MsgActivityVerfyBanjiApplyBinding)DataBindingUtil.inflate(inflater, R.layout.msg_activity_verfy_banji_apply, (ViewGroup)null, false, component);
    }

    public static MsgActivityVerfyBanjiApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MsgActivityVerfyBanjiApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an already inflated view. The cast holds only if the view came from
        // msg_activity_verfy_banji_apply.
        return (MsgActivityVerfyBanjiApplyBinding)bind(component, view, R.layout.msg_activity_verfy_banji_apply);
    }
}
