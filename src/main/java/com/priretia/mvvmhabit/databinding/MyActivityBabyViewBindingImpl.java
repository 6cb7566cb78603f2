/*
 * Binds the read-only baby info screen to a BabyInfoVModel. Only the delete button and the
 * included toolbar take values from the view model. The other rows are id-only views collected
 * into slots 3 to 13. A view model change, or a change from the toolbar, sets dirty bits and
 * requests a rebind. executeBindings then reads the command and the toolbar view model under the
 * same 0x6 mask and always runs the nested toolbar binding afterwards.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MyActivityBabyViewBindingImpl extends MyActivityBabyViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root includes layout_toolbar, whose binding lands in slot 2 of the 14-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // These eleven views have ids but no expressions; they are passed to the base class only
        // so callers can reach them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.st_head, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.st_name, 5);
        sViewsWithIds.put(R.id.st_sex, 6);
        sViewsWithIds.put(R.id.st_birth, 7);
        sViewsWithIds.put(R.id.st_join_school_date, 8);
        sViewsWithIds.put(R.id.st_banji, 9);
        sViewsWithIds.put(R.id.st_desc, 10);
        sViewsWithIds.put(R.id.st_address, 11);
        sViewsWithIds.put(R.id.st_height, 12);
        sViewsWithIds.put(R.id.st_weight, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyActivityBabyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyActivityBabyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button bound to onCmtClickCommand. The one observed local field is the
        // toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (com.allen.library.SuperButton) bindings[1]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[2]
            , (com.allen.library.CircleImageView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[11]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.allen.library.SuperTextView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[8]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[13]
            );
        this.btnDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 passes executeBindings' 0x6 mask (0x4 & 0x6 = 0x4), so the first
                // pass reads both view model values.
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
        // Pending toolbar work counts as pending here too, because executeBindings drives the
        // nested binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.my.vm.BabyInfoVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.my.vm.BabyInfoVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is ORed in, so a toolbar change already pending stays pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar's observed data follows the same lifecycle.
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
        switch (fieldId) {
            case 0: {
                // Only field id 0 from the toolbar sets bit 0; other ids return false and skip the
                // rebind.
                synchronized(this) {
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
        // Zeroing the flags while holding the lock means a change made during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.my.vm.BabyInfoVModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand onCmtClickCommand = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the button with a null command and the toolbar with a
                // null view model.
                if (viewModel != null) {
                    // read viewModel.onCmtClickCommand
                    onCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnDel, onCmtClickCommand, false);
            this.include.setToolbarViewModel(toolbarViewModel);
        }
        // Runs regardless of the flags, so a toolbar-only change (0x1 & 0x6 = 0) is still applied
        // here.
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
