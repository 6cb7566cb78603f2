/*
 * Binds the leave edit screen's views to a LeaveEditVModel. mapBindings fills an 8-slot array:
 * slot 0 is the root LinearLayout, slots 1 to 6 are the rows, the reason input and the submit
 * button, and slot 7 is the included toolbar. No id table is used. A long bit mask records pending
 * changes from setViewModel, invalidateAll and the toolbar include. executeBindings clears the
 * mask under the lock, then attaches five click commands, a text-change command on the reason
 * field and the toolbar view model, before rebinding the include.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LeaveActivityLeaveEditBindingImpl extends LeaveActivityLeaveEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 8, matching the count passed to mapBindings. The toolbar include goes under the
        // root in slot 0 and occupies slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // Null because no view is looked up by id. Every bound view is reached through the layout
        // tags that the constructor later clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LeaveActivityLeaveEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LeaveActivityLeaveEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the base constructor's parameter order: slot 6 becomes btnCmt and slot 5 becomes
        // etReason. Slots 4, 3, 2 and 1 become tvApprover, tvEndTime, tvStartTime and tvType. The
        // 1 is the single observed local field, the include.
        super(bindingComponent, root, 1
            , (com.allen.library.SuperButton) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[7]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[1]
            );
        // Removes the mapping tags from every bound view, including the root layout.
        this.btnCmt.setTag(null);
        this.etReason.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvApprover.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so 0x4 replaces earlier bits. 0x4 & 0x6 is nonzero, which
                // means the next pass re-reads all seven view model members.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask is nonzero or the toolbar include has its own pending
        // bindings.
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
        // Variable id 3 is viewModel. Unknown ids leave the binding unchanged and return false.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.leave.vm.LeaveEditVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.leave.vm.LeaveEditVModel ViewModel) {
        // The field is stored before bit 0x2 is set, so the rebind that requestRebind schedules
        // sees the new model.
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
        // Local field 0 is the toolbar include. No other local field is observed.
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
                        // Bit 0x1 does not match the 0x6 mask in executeBindings. A toolbar change
                        // therefore skips the view model reads and is only handled through
                        // executeBindingsOn(include).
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
        // Takes a snapshot of the mask and clears it atomically, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.leave.vm.LeaveEditVModel viewModel = mViewModel;
        // Runs when the mask holds 0x2 (a new view model) or 0x4 (invalidateAll). For example, a
        // mask of 0x5 gives 0x5 & 0x6 = 0x4, so the branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.onCmtClickCommand
            BindingCommand viewModelOnCmtClickCommand = null;
            // read viewModel.clickEndTime
            BindingCommand viewModelClickEndTime = null;
            // read viewModel.clickApprover
            BindingCommand viewModelClickApprover = null;
            // read viewModel.onConentChanged
            BindingCommand<java.lang.String> viewModelOnConentChanged = null;
            // read viewModel.toolbarViewModel
            com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
            // read viewModel.clickLeaveType
            BindingCommand viewModelClickLeaveType = null;
            // read viewModel.clickStartTime
            BindingCommand viewModelClickStartTime = null;


            if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves all seven locals null, which detaches every command and
                // clears the toolbar view model.
                if (viewModel != null) {
                    // read viewModel.onCmtClickCommand
                    viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.clickEndTime
                    viewModelClickEndTime = viewModel.clickEndTime;
                    // read viewModel.clickApprover
                    viewModelClickApprover = viewModel.clickApprover;
                    // read viewModel.onConentChanged
                    viewModelOnConentChanged = viewModel.onConentChanged;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.clickLeaveType
                    viewModelClickLeaveType = viewModel.clickLeaveType;
                    // read viewModel.clickStartTime
                    viewModelClickStartTime = viewModel.clickStartTime;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                ViewAdapter.onClickCommand(this.btnCmt, viewModelOnCmtClickCommand, false);
                // Uses the edittext ViewAdapter, not the view one imported above, to route text
                // changes in the reason field to onConentChanged.
                me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etReason, viewModelOnConentChanged);
                this.include.setToolbarViewModel(viewModelToolbarViewModel);
                ViewAdapter.onClickCommand(this.tvApprover, viewModelClickApprover, false);
                ViewAdapter.onClickCommand(this.tvEndTime, viewModelClickEndTime, false);
                ViewAdapter.onClickCommand(this.tvStartTime, viewModelClickStartTime, false);
                ViewAdapter.onClickCommand(this.tvType, viewModelClickLeaveType, false);
            }
        }
        // The include is rebound on every pass, whether or not the view model branch ran.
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
