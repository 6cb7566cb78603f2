/*
 * Tracks what changed in a bitmask and copies the ApplyBukaViewModel's toolbarViewModel into the
 * included toolbar binding. The constructor maps the layout into a nine-slot array, hands the
 * slots to the parent and marks everything dirty. setViewModel and changes reported by the toolbar
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and applies only the updates they call for.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class KaoqinActivityApplyBukaBindingImpl extends KaoqinActivityApplyBukaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 8 the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_buka_days, 2);
        sViewsWithIds.put(R.id.rv_apply_date, 3);
        sViewsWithIds.put(R.id.layout_recevier, 4);
        sViewsWithIds.put(R.id.tv_receiver, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.btn_history, 7);
        sViewsWithIds.put(R.id.btn_cmt, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KaoqinActivityApplyBukaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private KaoqinActivityApplyBukaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, watched as field
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[8]
            , (com.allen.library.shape.ShapeButton) bindings[7]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking all dirty here schedules the first binding pass, which pushes the initial
        // toolbar view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces any other bits; executeBindings
                // treats it like a view model change because it tests against 0x6.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar binding counts as well, since this binding runs it from
        // executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same property id that setViewModel announces through notifyPropertyChanged; any
        // other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.kaoqin.vm.ApplyBukaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.kaoqin.vm.ApplyBukaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next pass rereads its
            // toolbarViewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes LiveData with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.kaoqin.vm.ApplyBukaViewModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        // 0x6 covers the view model bit and the invalidate-all bit. After setViewModel alone the
        // flags are 0x2, so the toolbar model is pushed. A toolbar change alone gives 0x1, which
        // skips this push and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's own pending bindings after its view model has been assigned.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
