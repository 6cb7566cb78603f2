/*
 * Implements the binding for grow_fragment_home_tab, which contains one included layout. The
 * static block records where that included layout sits and maps each other view id to a slot;
 * mapBindings fills a 23-slot array from the root, and the private constructor casts the slots
 * into the parent's fields. mDirtyFlags, guarded by synchronizing on this, is set by invalidateAll
 * and by changes reported from the nested binding, read by hasPendingBindings and cleared by
 * executeBindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also pass the call on to include.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.mvvmhabit.R;

public class GrowFragmentHomeTabBindingImpl extends GrowFragmentHomeTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots in all; setIncludes says the view at slot 1 contains
        // grow_stu_center_bottom, whose binding goes into slot 2 and is built from
        // R.layout.grow_stu_center_bottom.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"grow_stu_center_bottom"},
            new int[] {2},
            new int[] {com.priretia.mvvmhabit.R.layout.grow_stu_center_bottom});
        // Slots 3 to 22 come from ids; 0 is the root, 1 the include's container and 2 the included
        // binding, so no id here may reuse those numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_barcode, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_top_desc, 9);
        sViewsWithIds.put(R.id.tv_praise_num, 10);
        sViewsWithIds.put(R.id.tv_invite, 11);
        sViewsWithIds.put(R.id.layout_dynamic, 12);
        sViewsWithIds.put(R.id.tv_dynamic_num, 13);
        sViewsWithIds.put(R.id.layout_photos, 14);
        sViewsWithIds.put(R.id.tv_photos_name, 15);
        sViewsWithIds.put(R.id.tv_photos_num, 16);
        sViewsWithIds.put(R.id.layout_family, 17);
        sViewsWithIds.put(R.id.tv_family_num, 18);
        sViewsWithIds.put(R.id.smartRefreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.layout_error, 21);
        sViewsWithIds.put(R.id.tv_empty_btn, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GrowFragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GrowFragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes room for one tracked observable, the nested binding,
        // which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (GrowStuCenterBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // layoutScroll is reached through the include's position in sIncludes rather than through
        // an id, so its tag is cleared here just like the root's.
        this.layoutScroll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with one nonzero value so hasPendingBindings reports true
                // until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Passes invalidation down so the included layout is re-evaluated in the same pass as this
        // one.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting on this
        // binding also waits for include.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; a value of another type throws ClassCastException, and any other
        // id returns false without changing anything.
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
        // Stores the model only: no dirty bit, no rebind, and include does not receive it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this line, LiveData in the included layout would never see a lifecycle owner and
        // would not update.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; any other id returns false, so the change
                // is ignored.
                return onChangeInclude((GrowStuCenterBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(GrowStuCenterBottomBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Ors in the low bit so a change in the nested binding marks this one
                        // dirty, and returning true asks the framework to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work within this pass, so both are up to date when
        // this returns.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
