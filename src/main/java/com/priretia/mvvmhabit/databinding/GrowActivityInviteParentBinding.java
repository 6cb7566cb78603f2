/*
 * Declares the bindable shape of grow_activity_invite_parent: a ToolbarViewModel variable, final
 * references to its bound views and included toolbar binding, and static factories that inflate or
 * bind that layout through DataBindingUtil. Callers get the concrete binding back as this type and
 * set the model through setViewModel.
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

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class GrowActivityInviteParentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ToolbarViewModel mViewModel;
    @NonNull
    public final com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include;

    @NonNull
    public final android.widget.ImageView ivBarcode;
    @NonNull
    public final com.allen.library.CircleImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivSex;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    protected GrowActivityInviteParentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, android.widget.ImageView ivBarcode, com.allen.library.CircleImageView ivHead, android.widget.ImageView ivSex, android.widget.TextView tvDate, android.widget.TextView tvDesc, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.include = include;
        // Marks the toolbar include as contained in this binding, so the include is driven from
        // here.
        setContainedBinding(this.include);
        this.ivBarcode = ivBarcode;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    /**
     * The subclass stores the model, flags it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ToolbarViewModel ViewModel);

    ;

    @Nullable
    public ToolbarViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static GrowActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root may be null; the new view is attached to it only when attachToRoot is true.
        return (GrowActivityInviteParentBinding) DataBindingUtil.<GrowActivityInviteParentBinding>inflate(inflater, R.layout.grow_activity_invite_parent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GrowActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrowActivityInviteParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (GrowActivityInviteParentBinding) DataBindingUtil.<GrowActivityInviteParentBinding>inflate(inflater, R.layout.grow_activity_invite_parent, null, false, bindingComponent);
    }

    public static GrowActivityInviteParentBinding bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GrowActivityInviteParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of grow_activity_invite_parent for this cast to hold.
        return (GrowActivityInviteParentBinding) bind(bindingComponent, view, R.layout.grow_activity_invite_parent);
    }
}
