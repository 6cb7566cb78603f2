/*
 * Connects the apply-detail layout's views to a KaoqinDetailVModel. Construction maps the view
 * tree into an 11-slot array, hands the slots to the parent constructor and marks everything
 * dirty. setViewModel, toolbar changes and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the toolbar
 * model and the cancel and confirm commands from the view model, and pushes them to the included
 * toolbar and the two buttons. The included toolbar binding is kept in step on invalidation,
 * pending checks, lifecycle owner and execution.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class KaoqinActivityApplyDetailBindingImpl extends KaoqinActivityApplyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_toolbar, whose binding goes to slot 3; the 11 matches
        // the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Views found by id get the fixed slots 4 to 10. Slots 1 and 2, the two buttons, are not
        // listed here, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_leave_time, 8);
        sViewsWithIds.put(R.id.tv_approve_status, 9);
        sViewsWithIds.put(R.id.tv_approve_time, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public KaoqinActivityApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private KaoqinActivityApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included toolbar, which
        // onFieldChange handles as field 0. Slot 2 becomes btnCmt and slot 1 becomes btnConcel.
        super(bindingComponent, root, 1
            , (com.allen.library.SuperButton) bindings[2]
            , (com.allen.library.SuperButton) bindings[1]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[3]
            , (com.allen.library.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags on these views were only needed to locate them; clearing them leaves
        // each tag null for other code.
        this.btnCmt.setTag(null);
        this.btnConcel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on that view can
        // find it.
        setRootTag(root);
        // Must come last: it sets the all-dirty bit and schedules the first executeBindings, which
        // needs every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, but this write, run last in the constructor,
                // replaces the flags with 0x4 instead of ORing into them; 0x4 alone passes the 0x6
                // test in executeBindings, so a full rebind follows.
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
        // A change queued only in the toolbar binding still counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the property id that setViewModel also passes to notifyPropertyChanged; any other
        // id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.kaoqin.vm.KaoqinDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.kaoqin.vm.KaoqinDetailVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next executeBindings re-reads all
            // three of its fields, even when the new value is null.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the view-model property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes with the same owner as this one.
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
        // ignored and returns false, so no rebind is asked for.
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
        synchronized(this) {
            // Snapshot and reset under the lock, so flags set by another thread during this pass
            // are kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.kaoqin.vm.KaoqinDetailVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCancel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickConfirm = null;

        // 0x6 covers a new view model (0x2) or a full invalidation (0x4); a change flagged only as
        // 0x1 skips this block and leaves the toolbar model and click commands as they were. With
        // a null view model all three locals stay null, and those nulls are what gets passed on.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.clickCancel
                        viewModelClickCancel = viewModel.clickCancel;
                        // read viewModel.clickConfirm
                        viewModelClickConfirm = viewModel.clickConfirm;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConcel, viewModelClickCancel, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCmt, viewModelClickConfirm, false);
        }
        // Runs the toolbar binding's own pending work after its model was set above, so it applies
        // the new value in this same pass.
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
