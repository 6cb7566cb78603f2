/*
 * Attaches ten click commands from a HomeMyVModel to ten views of a layout that has no includes
 * and no observed fields. The constructor maps 17 slots, clears the views' tags and calls
 * invalidateAll, which sets the flags to 0x2 and requests a rebind. setViewModel ORs in 0x1 under
 * synchronized(this). executeBindings takes and clears the flags, reads every command from the
 * model when 0x1 or 0x2 is set, and then hands each command to ViewAdapter.onClickCommand.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * mDirtyFlags starts with every bit set, but the constructor's invalidateAll replaces that with
 * 0x2 before any pass runs.
 */
public class MyFragmentHomeTabBindingImpl extends MyFragmentHomeTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout contains no included layouts.
        sIncludes = null;
        // Views with ids but no bound expressions take slots 11 to 16, after bound slots 0 to 10;
        // tv_setting in slot 16 is why 17 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_head, 11);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_user_name, 12);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_pub_time, 13);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_id, 14);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.btn_baby_change, 15);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_setting, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 5, 6, 8 and 9 have no field in the base class, so this class holds them only to attach
     * click commands to them.
     */
    @NonNull
    private final com.allen.library.SuperTextView mboundView5;
    @NonNull
    private final com.allen.library.SuperTextView mboundView6;
    @NonNull
    private final com.allen.library.SuperTextView mboundView8;
    @NonNull
    private final com.allen.library.SuperTextView mboundView9;

    public MyFragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MyFragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeButton) bindings[15]
            , (com.allen.library.shape.ShapeButton) bindings[10]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.CircleImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.allen.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[16]
            , (com.allen.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[4]
            );
        // Each bound view has its mapping tag cleared once it has been taken from the array.
        this.btnLogout.setTag(null);
        this.ivAddBaby.setTag(null);
        this.layoutHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.allen.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.allen.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.allen.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.allen.library.SuperTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCache.setTag(null);
        this.tvUpdatePwd.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Last step, so that every field exists before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-invalidation bit, and discards any pending 0x1; both bits
                // fall inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by setViewModel before a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the viewModel variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.main.vm.HomeMyVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.main.vm.HomeMyVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.main.vm.HomeMyVModel viewModel = mViewModel;
        BindingCommand clcikFeedback = null;
        BindingCommand clickAddBaby = null;
        BindingCommand clickPrivacy = null;
        BindingCommand clickUpdatePwd = null;
        BindingCommand clickUserRule = null;
        BindingCommand clickBindKaoqin = null;
        BindingCommand clickBabyHead = null;
        BindingCommand clickClear = null;
        BindingCommand clickAboutUs = null;
        BindingCommand clickLogOut = null;

        // Mask 0x3 matches either bit: 0x1 after setViewModel or 0x2 after invalidateAll. With
        // flags of 0, nothing is read or rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all ten commands null, and those nulls are passed to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.clcikFeedback
                    clcikFeedback = viewModel.clcikFeedback;
                    // read viewModel.clickAddBaby
                    clickAddBaby = viewModel.clickAddBaby;
                    // read viewModel.clickPrivacy
                    clickPrivacy = viewModel.clickPrivacy;
                    // read viewModel.clickUpdatePwd
                    clickUpdatePwd = viewModel.clickUpdatePwd;
                    // read viewModel.clickUserRule
                    clickUserRule = viewModel.clickUserRule;
                    // read viewModel.clickBindKaoqin
                    clickBindKaoqin = viewModel.clickBindKaoqin;
                    // read viewModel.clickBabyHead
                    clickBabyHead = viewModel.clickBabyHead;
                    // read viewModel.clickClear
                    clickClear = viewModel.clickClear;
                    // read viewModel.clickAboutUs
                    clickAboutUs = viewModel.clickAboutUs;
                    // read viewModel.clickLogOut
                    clickLogOut = viewModel.clickLogOut;
                }
        }
        // Same mask, so the views are touched only on a pass that also read the commands again.
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is false for every view in this binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogout, clickLogOut, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddBaby, clickAddBaby, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutHead, clickBabyHead, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, clickUserRule, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, clickPrivacy, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, clcikFeedback, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, clickBindKaoqin, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCache, clickClear, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUpdatePwd, clickUpdatePwd, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVersion, clickAboutUs, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
