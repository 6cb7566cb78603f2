/*
 * Connects the school garden layout to a ToolbarViewModel. The constructor fills eleven binding
 * slots, passes the located views to the parent class and marks the whole binding dirty.
 * setViewModel, invalidateAll and changes reported by the toolbar include each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock. When
 * the view model bit or the full-invalidate bit is set, it forwards the view model's
 * toolbarViewModel field into the toolbar binding before running that binding's pending work.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class AlbumActivitySchoolGardenBindingImpl extends AlbumActivitySchoolGardenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 0 is the root LinearLayout, which contains the toolbar include in
        // slot 1, and slots 2 to 10 hold the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pic, 2);
        sViewsWithIds.put(R.id.iv_pic, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.tv_lable_2, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.line3, 7);
        sViewsWithIds.put(R.id.tv_lable_1, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4, a full
     * refresh. setViewModel adds 0x2, and toolbar field changes add 0x1.
     */
    private long mDirtyFlags = -1L;

    public AlbumActivitySchoolGardenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlbumActivitySchoolGardenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLEditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root; setRootTag then records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set, or if the toolbar binding has unapplied changes of
            // its own.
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
        if (3 == variableId) {
            setViewModel((com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it under
            // the same monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar binding observe lifecycle-aware data with the
        // same owner.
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
        // Only field id 0 from the toolbar binding marks this binding dirty. Returning false for
        // other ids tells the caller that no rebind is needed.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set after this point is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // Example: a full invalidate leaves 0x4, and 0x4 & 0x6 is 4, so the toolbar receives the
        // current value, which is null when no view model is set.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        executeBindingsOn(include);
    }
}
