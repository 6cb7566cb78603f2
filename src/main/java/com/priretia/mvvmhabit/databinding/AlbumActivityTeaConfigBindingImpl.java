/*
 * Implements the tea-config binding: it maps the inflated views into slots, records changes as
 * bits in mDirtyFlags, and on each binding pass pushes the view model's toolbarViewModel into the
 * included toolbar binding. setViewModel and the toolbar change callback set these bits under the
 * object lock and request a rebind. executeBindings later takes the bits and clears them.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class AlbumActivityTeaConfigBindingImpl extends AlbumActivityTeaConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, its layout_toolbar include goes to slot 1, and the id
        // map fills slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_name, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tv_lable_1, 5);
        sViewsWithIds.put(R.id.tv_to_set, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlbumActivityTeaConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AlbumActivityTeaConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base constructor in its parameter order, not in slot order, so the
        // banner from slot 3 comes first; the count 1 is the one observed local field, the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[3]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (com.youth.banner.indicator.CircleIndicator) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit 0x4.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, the same id that setViewModel notifies; any other id
        // returns false.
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
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a change to the whole toolbar binding object sets bit 0x1 and asks for a rebind.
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
            // Clearing the flags under the lock lets changes made during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // The mask 0x6 covers viewModel (0x2) and full refresh (0x4). A toolbar-only change (0x1 &
        // 0x6 = 0) skips rereading the model, and a null model pushes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after its model has been set.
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
