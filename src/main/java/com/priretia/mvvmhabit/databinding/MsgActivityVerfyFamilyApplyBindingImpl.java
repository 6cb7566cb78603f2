/*
 * Connects the family-apply verification layout's views to a VerfyFamilyApplyVModel. Construction
 * maps the view tree into a 12-slot array and passes the slots to the parent constructor: four
 * shape buttons, the included toolbar binding, an avatar, three SuperTextViews and two text views.
 * It then marks everything dirty. setViewModel, toolbar changes and invalidateAll record bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits, reads the toolbar
 * model and five click commands from the view model, and attaches them to the toolbar and six
 * clickable views. The included toolbar binding follows this one on invalidation, pending checks,
 * lifecycle owner and execution.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class MsgActivityVerfyFamilyApplyBindingImpl extends MsgActivityVerfyFamilyApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes layout_toolbar, whose binding fills slot 7; the 12 matches
        // the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // Only slots 8 to 11 are located by id here; slots 1 to 6 are found through the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.st_msg_apply, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MsgActivityVerfyFamilyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MsgActivityVerfyFamilyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[4]
            , (com.allen.library.shape.ShapeButton) bindings[6]
            , (com.allen.library.shape.ShapeButton) bindings[3]
            , (com.allen.library.shape.ShapeButton) bindings[5]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[7]
            , (com.allen.library.CircleImageView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // These views carry binding tags that only mapBindings needed; clearing them leaves their
        // tags null.
        this.btnConfirm.setTag(null);
        this.btnDel.setTag(null);
        this.btnDisagree.setTag(null);
        this.btnGray.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stAuth.setTag(null);
        this.stRelation.setTag(null);
        // Lets a later lookup on the root view find this binding.
        setRootTag(root);
        // Called last so the first pass sees every field assigned above; it sets bit 0x4 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with exactly 0x4, which passes the 0x6 check
                // in executeBindings, so every command is re-read and reattached.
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
        // Pending work in the toolbar binding alone also makes this return true.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Property id 3 is the same id that setViewModel announces; any other id yields false and
        // leaves the binding untouched.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model. Null is accepted, and null is then what each click
            // binding receives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding's observations on the same lifecycle owner.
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
        // Only a whole-object change on the toolbar binding is recorded, as bit 0x1; other field
        // ids return false and request nothing.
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
            // Taking and zeroing the flags inside the lock keeps bits set by another thread during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickRelation = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAuthClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCancleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtGrayClicked = null;

        // Runs when the view model changed (0x2) or everything was invalidated (0x4); a
        // toolbar-only change (0x1) leaves the commands as already attached. Example: after
        // setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so all six locals are
        // read again.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onClickRelation
                        viewModelOnClickRelation = viewModel.onClickRelation;
                        // read viewModel.onAuthClickCommand
                        viewModelOnAuthClickCommand = viewModel.onAuthClickCommand;
                        // read viewModel.onCancleClickCommand
                        viewModelOnCancleClickCommand = viewModel.onCancleClickCommand;
                        // read viewModel.onCmtClickCommand
                        viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                        // read viewModel.onCmtGrayClicked
                        viewModelOnCmtGrayClicked = viewModel.onCmtGrayClicked;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar model goes to the included binding first; executeBindingsOn below then
            // applies it in this same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stRelation, viewModelOnClickRelation, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stAuth, viewModelOnAuthClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDisagree, viewModelOnCancleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelOnCmtClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGray, viewModelOnCmtGrayClicked, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnDel, viewModelOnCmtClickCommand, false);
        }
        // Flushes the toolbar binding's own pending work after its model was replaced above.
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
