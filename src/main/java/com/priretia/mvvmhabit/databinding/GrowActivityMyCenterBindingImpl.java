/*
 * Implements the binding for grow_activity_my_center. The static block maps each view id to a slot
 * in the array that mapBindings fills from the root view; the private constructor casts those
 * slots into the parent's fields and keeps slot 0, the root LinearLayout, as mboundView0. Shared
 * state is mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it. setVariable accepts only
 * variable id 3, and executeBindings writes nothing to the views.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.mvvmhabit.R;

public class GrowActivityMyCenterBindingImpl extends GrowActivityMyCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor; for example
        // R.id.iv_head goes to slot 1, which the constructor passes on as ivHead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_age, 3);
        sViewsWithIds.put(R.id.guide_1, 4);
        sViewsWithIds.put(R.id.iv_father, 5);
        sViewsWithIds.put(R.id.tv_father, 6);
        sViewsWithIds.put(R.id.iv_mother, 7);
        sViewsWithIds.put(R.id.tv_mother, 8);
        sViewsWithIds.put(R.id.guide_2, 9);
        sViewsWithIds.put(R.id.iv_yeye, 10);
        sViewsWithIds.put(R.id.iv_nainai, 11);
        sViewsWithIds.put(R.id.tv_yeye, 12);
        sViewsWithIds.put(R.id.tv_nainai, 13);
        sViewsWithIds.put(R.id.iv_waigong, 14);
        sViewsWithIds.put(R.id.iv_waipo, 15);
        sViewsWithIds.put(R.id.tv_waigong, 16);
        sViewsWithIds.put(R.id.tv_waipo, 17);
        sViewsWithIds.put(R.id.btn_invite, 18);
        sViewsWithIds.put(R.id.rv_content, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GrowActivityMyCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 for the root plus the nineteen ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GrowActivityMyCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.allen.library.CircleImageView) bindings[5]
            , (com.allen.library.CircleImageView) bindings[1]
            , (com.allen.library.CircleImageView) bindings[7]
            , (com.allen.library.CircleImageView) bindings[11]
            , (com.allen.library.CircleImageView) bindings[14]
            , (com.allen.library.CircleImageView) bindings[15]
            , (com.allen.library.CircleImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits are replaced by this single nonzero
                // value, which is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of another type throws ClassCastException here instead of returning false;
            // any other id returns false and leaves the binding unchanged.
            setViewModel((com.zenderio.baby.ui.main.vm.GrowCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.main.vm.GrowCenterViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so changing the model alone never refreshes
        // the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps a concurrent invalidateAll from being
            // overwritten by this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
