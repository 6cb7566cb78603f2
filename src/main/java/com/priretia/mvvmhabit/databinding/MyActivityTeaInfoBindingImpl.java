/*
 * Attaches click commands from a TeaInfoVModel to eight views of a layout that includes a toolbar,
 * and hands the model's toolbarViewModel to that included toolbar binding. The constructor maps
 * the views into a 13-slot array, passes them to the base class and calls invalidateAll, which
 * requests the first rebind. setViewModel and changes reported by the include set bits in
 * mDirtyFlags under synchronized(this). executeBindings then takes and clears those bits, reads
 * the commands from the model, applies them to the views and finally runs the include's own
 * bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * mDirtyFlags is the state shared across calls: 0x1 marks a change reported by the include, 0x2 a
 * new view model and 0x4 a full invalidation.
 */
public class MyActivityTeaInfoBindingImpl extends MyActivityTeaInfoBinding {

    /**
     * Slot 0 holds the root, whose include of layout_toolbar is placed in slot 9 of the 13-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // Views that have ids but no bound expressions go to slots 10 to 12, so the base
        // constructor can still receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.iv_head, 10);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_school_name, 11);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_auth, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button that receives the model's onCmtClickCommand; it is held here because the base class
     * has no field for it.
     */
    @NonNull
    private final com.allen.library.SuperButton mboundView8;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyActivityTeaInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13 slots, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyActivityTeaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that one field is the included toolbar
        // binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[9]
            , (com.allen.library.CircleImageView) bindings[10]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each view bound below is cleared
        // the same way.
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.allen.library.SuperButton) bindings[8];
        this.mboundView8.setTag(null);
        this.stClass.setTag(null);
        this.stHead.setTag(null);
        this.stJob.setTag(null);
        this.stName.setTag(null);
        this.stPhone.setTag(null);
        this.stSex.setTag(null);
        this.stSignature.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending include bit is replaced by the
                // full-invalidation bit, which the 0x6 mask in executeBindings covers.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated as well.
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
        // Even with its own flags clear, this binding reports pending work while its include still
        // has some.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id that setViewModel notifies; any other id
        // returns false, so the caller knows nothing was set.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.my.vm.TeaInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.my.vm.TeaInfoVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 3 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow the same lifecycle.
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
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, int fieldId) {
        // Field id 0 signals a change to the included binding as a whole; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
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
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.my.vm.TeaInfoVModel viewModel = mViewModel;
        BindingCommand clickBanji = null;
        BindingCommand clickName = null;
        BindingCommand clickSex = null;
        BindingCommand onCmtClickCommand = null;
        BindingCommand clickSignature = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand clickPhone = null;
        BindingCommand clickEditCommond = null;
        BindingCommand clickHeadImg = null;

        // Mask 0x6 covers the view-model and invalidate bits. After setViewModel the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the commands are read again. An include-only change gives
        // 0x1 & 0x6 = 0, so this block and the next are skipped and only the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every command stays null, and those nulls are passed to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.clickName
                    clickName = viewModel.clickName;
                    // read viewModel.clickBanji
                    clickBanji = viewModel.clickBanji;
                    // read viewModel.clickSex
                    clickSex = viewModel.clickSex;
                    // read viewModel.onCmtClickCommand
                    onCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.clickSignature
                    clickSignature = viewModel.clickSignature;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.clickPhone
                    clickPhone = viewModel.clickPhone;
                    // read viewModel.clickEditCommond
                    clickEditCommond = viewModel.clickEditCommond;
                    // read viewModel.clickHeadImg
                    clickHeadImg = viewModel.clickHeadImg;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Set before executeBindingsOn(include) below, so the toolbar binds against the
            // current toolbarViewModel.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, onCmtClickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stClass, clickBanji, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stHead, clickHeadImg, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stJob, clickEditCommond, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stName, clickName, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stPhone, clickPhone, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stSex, clickSex, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stSignature, clickSignature, false);
        }
        // Runs the include's pending bindings on every pass, whether or not this binding's own
        // blocks ran.
        executeBindingsOn(include);
    }
}
