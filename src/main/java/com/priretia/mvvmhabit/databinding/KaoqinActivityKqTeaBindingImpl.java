/*
 * Concrete binding for kaoqin_activity_kq_tea. Two static tables tell mapBindings which slot of an
 * 18-entry array each view fills, and the constructor hands those slots to the base-class fields.
 * The only bound data is the toolbar: setViewModel sets a dirty bit and requests a rebind, then
 * executeBindings copies viewModel.toolbarViewModel into the included binding. A bitmask guarded
 * by synchronized(this) records what changed between a setter call and the next executeBindings,
 * which clears it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class KaoqinActivityKqTeaBindingImpl extends KaoqinActivityKqTeaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0; it is kept only so its mapping tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0, the root, holds one include: layout_toolbar is mapped to slot 1 of the 18-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // Views with ids but no binding expressions take slots 2 to 17; for example,
        // R.id.tv_percent goes to slot 10, which the constructor casts into tvPercent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_head, 2);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_name, 3);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_shcool_name, 4);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_time, 5);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.view_top_circle, 6);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.cicle_view, 7);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_num_normal, 8);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_num_total, 9);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_percent, 10);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_leave_days, 11);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_chuqian_days, 12);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_queqin_days, 13);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_month_pre, 14);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_year_month, 15);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_month_next, 16);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.rv_content, 17);
    }

    public KaoqinActivityKqTeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-entry array from the two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private KaoqinActivityKqTeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included toolbar, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.zenderio.baby.widget.CircularProgressView) bindings[7]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (com.allen.library.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.github.florent37.shapeofview.shapes.CircleView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping, then setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the toolbar model even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1; executeBindings reads only the 0x6
                // mask, so bit 0x4 alone forces the toolbar rebind.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child binding too, so the toolbar's own bindings are rebuilt on the next
        // pass.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException here rather than being ignored.
            setViewModel((com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel) variable);
        }
        else {
            // Any other id is reported as false, so a caller can tell this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is the viewModel flag; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is the bindable viewModel, matching the id checked in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar include, is observed; any other id returns false, so no
        // rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding InclueObj, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all fields
            case 0: {
                synchronized(this) {
                        // Returning true reports that the include changed and a rebind is wanted;
                        // other field ids report no change.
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
            // Snapshot and clear under the lock, so a setter running during the rest of this
            // method sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 is the viewModel bit 0x2 plus the invalidate-all bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the toolbar model is read; with a null viewModel
        // the include receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's bindings in this same pass on every call, even when neither bit was
        // set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
