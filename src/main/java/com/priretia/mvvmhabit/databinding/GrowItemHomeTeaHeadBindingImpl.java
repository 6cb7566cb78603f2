/*
 * Concrete binding for grow_item_home_tea_head that maps the layout's tagged views into a ten-slot
 * array and hands the slots to the parent constructor as typed fields. The static table links each
 * view id to a slot, mapBindings fills the array using that table, and the private constructor
 * casts each slot to its field type. Pending work is tracked in mDirtyFlags: invalidateAll sets it
 * and executeBindings clears it, both under the object's lock, and hasPendingBindings reads it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class GrowItemHomeTeaHeadBindingImpl extends GrowItemHomeTeaHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout; the largest index,
        // 9, is why mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_sex, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_top_desc, 4);
        sViewsWithIds.put(R.id.tv_praise_num, 5);
        sViewsWithIds.put(R.id.layout_dynamic, 6);
        sViewsWithIds.put(R.id.tv_dynamic_num, 7);
        sViewsWithIds.put(R.id.layout_photos, 8);
        sViewsWithIds.put(R.id.tv_photos_num, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GrowItemHomeTeaHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GrowItemHomeTeaHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 3 (tv_user_name)
        // goes last as tvUserName, and slot 6 (layout_dynamic) goes third as layoutDynamic. The 0
        // means no observable local fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.allen.library.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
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
        // Returns false for any id other than 3, telling the caller that this binding holds no
        // such variable.
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.main.vm.GrowCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.main.vm.GrowCenterViewModel ViewModel) {
        // Stores the reference only; mDirtyFlags is left as it is.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
