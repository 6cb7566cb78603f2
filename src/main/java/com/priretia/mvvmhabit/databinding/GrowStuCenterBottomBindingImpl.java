/*
 * Concrete binding for grow_stu_center_bottom: mapBindings walks the root view and fills a
 * seventeen-slot array using a static id-to-slot table. The private constructor then casts each
 * slot into the parent's typed fields. The layout has no variables and no observed fields. As a
 * result, setVariable, onFieldChange and executeBindings do no binding work beyond keeping the
 * dirty flag that hasPendingBindings reports.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class GrowStuCenterBottomBindingImpl extends GrowStuCenterBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 cover the identified views and slot 0 is the root, which gives the array
        // size of 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_1, 1);
        sViewsWithIds.put(R.id.iv_father, 2);
        sViewsWithIds.put(R.id.tv_father, 3);
        sViewsWithIds.put(R.id.iv_mother, 4);
        sViewsWithIds.put(R.id.tv_mother, 5);
        sViewsWithIds.put(R.id.guide_2, 6);
        sViewsWithIds.put(R.id.iv_yeye, 7);
        sViewsWithIds.put(R.id.iv_nainai, 8);
        sViewsWithIds.put(R.id.tv_yeye, 9);
        sViewsWithIds.put(R.id.tv_nainai, 10);
        sViewsWithIds.put(R.id.iv_waigong, 11);
        sViewsWithIds.put(R.id.iv_waipo, 12);
        sViewsWithIds.put(R.id.tv_waigong, 13);
        sViewsWithIds.put(R.id.tv_waipo, 14);
        sViewsWithIds.put(R.id.btn_invite, 15);
        sViewsWithIds.put(R.id.rv_family, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GrowStuCenterBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GrowStuCenterBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order: slot 15 (btn_invite) is first,
        // slot 1 (guide_1) is second, and slot 9 (tv_yeye) is last.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.allen.library.CircleImageView) bindings[2]
            , (com.allen.library.CircleImageView) bindings[4]
            , (com.allen.library.CircleImageView) bindings[8]
            , (com.allen.library.CircleImageView) bindings[11]
            , (com.allen.library.CircleImageView) bindings[12]
            , (com.allen.library.CircleImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // The root LinearLayout sits in slot 0; its tag is cleared, and setRootTag then stores
        // this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero flag and then calling requestRebind schedules executeBindings;
                // the lock keeps this write consistent with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, since this binding has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means the pending state set by
        // invalidateAll is consumed once, and hasPendingBindings then reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
