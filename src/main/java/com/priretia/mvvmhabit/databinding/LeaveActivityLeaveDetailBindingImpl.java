/*
 * Binds the leave detail screen's views to a LeaveDetailVModel. The static tables tell mapBindings
 * which slot of an 18-entry array each view lands in: slot 3 holds the included toolbar layout,
 * slots 4 to 17 hold views found by id, and the constructor passes those slots to the base class.
 * A long bit mask, mDirtyFlags, records what has changed, and both setViewModel and changes
 * reported by the toolbar include set bits in it. executeBindings takes and clears the mask under
 * the object lock, then wires the confirm and cancel click commands and the toolbar view model,
 * and finally rebinds the include.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LeaveActivityLeaveDetailBindingImpl extends LeaveActivityLeaveDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 18, the same slot count passed to mapBindings. Index 0 places the toolbar
        // include under the root view, which sits in slot 0, and puts it in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // Each put maps a view id to its slot in the bindings array. For example, tv_name goes to
        // slot 5, which the constructor reads back as bindings[5]. Slots 0 to 2 are not listed
        // here, so they are located some other way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_head, 4);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_name, 5);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_date, 6);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_desc, 7);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.view_line, 8);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_1, 9);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_leave_time, 10);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_2, 11);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_leave_reason, 12);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.view_line_2, 13);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_3, 14);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_approve_status, 15);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_lable_4, 16);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_approve_time, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LeaveActivityLeaveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 18-slot array before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LeaveActivityLeaveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only such field is the toolbar include,
        // which onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (com.allen.library.SuperButton) bindings[1]
            , (com.allen.library.SuperButton) bindings[2]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[3]
            , (com.allen.library.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the layout tags that were used to locate these views during mapping.
        this.btnCmt.setTag(null);
        this.btnConcel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so a later lookup or bind on that view finds
        // this object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes nulls into the click
        // commands and the toolbar even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so 0x4 replaces any other pending bits. 0x4 & 0x6 is nonzero,
                // which makes the next executeBindings re-read the view model.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding's mask is nonzero or the include still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is ignored and returns false.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.leave.vm.LeaveDetailVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.leave.vm.LeaveDetailVModel ViewModel) {
        // The field is stored before bit 0x2 is set, so the scheduled rebind reads the new model.
        // Passing null is allowed and clears every binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a toolbar
                        // change does not re-read the view model. It only forces a pass that ends
                        // in executeBindingsOn(include).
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
        // The mask is copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.leave.vm.LeaveDetailVModel viewModel = mViewModel;
        // 0x6 covers the viewModel bit 0x2 and the invalidateAll bit 0x4. After setViewModel alone
        // the mask is 0x2, and 0x2 & 0x6 = 0x2, so this branch runs. After a toolbar-only change
        // the mask is 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.clickCancel
            BindingCommand viewModelClickCancel = null;
            // read viewModel.toolbarViewModel
            com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
            // read viewModel.clickConfirm
            BindingCommand viewModelClickConfirm = null;


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, all three locals stay null. The buttons then get null
                // commands and the toolbar gets a null view model.
                if (viewModel != null) {
                    // read viewModel.clickCancel
                    viewModelClickCancel = viewModel.clickCancel;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.clickConfirm
                    viewModelClickConfirm = viewModel.clickConfirm;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                ViewAdapter.onClickCommand(this.btnCmt, viewModelClickConfirm, false);
                ViewAdapter.onClickCommand(this.btnConcel, viewModelClickCancel, false);
                this.include.setToolbarViewModel(viewModelToolbarViewModel);
            }
        }
        // Runs every pass, even when the mask check skipped the view model branch, so pending
        // toolbar changes are always applied.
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
