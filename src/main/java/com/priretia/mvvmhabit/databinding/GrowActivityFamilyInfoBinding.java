/*
 * Declares the bindable shape of the grow_activity_family_info layout: a VerfyBanjiApplyVModel
 * variable, final references to the layout's bound views and included toolbar binding, and static
 * factories. The inflate and bind methods go through DataBindingUtil with
 * R.layout.grow_activity_family_info and use the default binding component when none is passed.
 * They return the concrete subclass, whose setViewModel carries out binding.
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

import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.priretia.mvvmhabit.R;

public abstract class GrowActivityFamilyInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected VerfyBanjiApplyVModel mViewModel;

    @NonNull
    public final com.allen.library.shape.ShapeButton btnCancel;
    @NonNull
    public final com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include;
    @NonNull
    public final com.allen.library.CircleImageView ivHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBaby;
    @NonNull
    public final com.allen.library.SuperTextView stAuth;
    @NonNull
    public final com.allen.library.SuperTextView stPhone;
    @NonNull
    public final com.allen.library.SuperTextView stRange;
    @NonNull
    public final com.allen.library.SuperTextView stRelation;
    @NonNull
    public final android.widget.TextView tvName;

    protected GrowActivityFamilyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.allen.library.shape.ShapeButton btnCancel, com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, com.allen.library.CircleImageView ivHead, androidx.recyclerview.widget.RecyclerView rvBaby, com.allen.library.SuperTextView stAuth, com.allen.library.SuperTextView stPhone, com.allen.library.SuperTextView stRange, com.allen.library.SuperTextView stRelation, android.widget.TextView tvName) {
        // localFieldCount is the number of observed fields that the subclass handles in
        // onFieldChange.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.include = include;
        // Registers the toolbar include as contained in this binding, so the include is driven
        // from this binding rather than on its own.
        setContainedBinding(this.include);
        this.ivHead = ivHead;
        this.rvBaby = rvBaby;
        this.stAuth = stAuth;
        this.stPhone = stPhone;
        this.stRange = stRange;
        this.stRelation = stRelation;
        this.tvName = tvName;
    }

    /**
     * The subclass implements this by storing the model, marking it dirty and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable VerfyBanjiApplyVModel ViewModel);

    ;

    @Nullable
    public VerfyBanjiApplyVModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static GrowActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true; root may be null.
        return (GrowActivityFamilyInfoBinding) DataBindingUtil.<GrowActivityFamilyInfoBinding>inflate(inflater, R.layout.grow_activity_family_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GrowActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowActivityFamilyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (GrowActivityFamilyInfoBinding) DataBindingUtil.<GrowActivityFamilyInfoBinding>inflate(inflater, R.layout.grow_activity_family_info, null, false, bindingComponent);
    }

    public static GrowActivityFamilyInfoBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GrowActivityFamilyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the base bind result for this layout id, so the view must come from
        // grow_activity_family_info.
        return (GrowActivityFamilyInfoBinding) bind(bindingComponent, view, R.layout.grow_activity_family_info);
    }
}
