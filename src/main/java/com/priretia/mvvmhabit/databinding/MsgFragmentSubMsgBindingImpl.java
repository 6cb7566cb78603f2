/*
 * Wires three text views of the sub-message layout to click commands of a SubMsgTypeVModel. The
 * constructor maps four views into a 4-slot array, keeps them as private fields and marks
 * everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and, when the view model or everything changed,
 * attaches the confirm-list, system-message and apply commands to the three text views. There are
 * no observed fields, so onFieldChange never reports a change.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class MsgFragmentSubMsgBindingImpl extends MsgFragmentSubMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views located by id, so
        // mapBindings fills every slot from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MsgFragmentSubMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgFragmentSubMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            );
        // The root and the three text views occupy slots 0 to 3; each tag is cleared to null once
        // the view has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the all-dirty bit is 0x2 rather than 0x4, because only two flags exist; it
                // satisfies the 0x3 check in executeBindings.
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
        // 3 is the id that setViewModel also announces through notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.message.vm.SubMsgTypeVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.message.vm.SubMsgTypeVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; a null value is recorded the same way, and null
            // commands are then passed on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps flags set by another thread for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.message.vm.SubMsgTypeVModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickMsgConfirmList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickSysMsg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickApply = null;

        // 0x3 is view model (0x1) or full invalidation (0x2), so either flag set here passes. If
        // the view model is null, all three commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickMsgConfirmList
                        viewModelClickMsgConfirmList = viewModel.clickMsgConfirmList;
                        // read viewModel.clickSysMsg
                        viewModelClickSysMsg = viewModel.clickSysMsg;
                        // read viewModel.clickApply
                        viewModelClickApply = viewModel.clickApply;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text views are private, so these click bindings are the only place this code
            // acts on them.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickMsgConfirmList, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelClickSysMsg, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClickApply, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
