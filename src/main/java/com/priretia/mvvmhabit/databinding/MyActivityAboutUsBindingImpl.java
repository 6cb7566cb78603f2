/*
 * Concrete about-us binding that tracks three dirty bits: 0x1 for the toolbar binding, 0x2 for the
 * view model and 0x4 for a full refresh. Setting the view model or invalidating sets a bit and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, copies
 * viewModel.toolbarViewModel into the toolbar binding when bit 0x2 or 0x4 is set, and then runs
 * the toolbar's own pending bindings. Invalidation and the lifecycle owner are passed on to the
 * toolbar binding, and hasPendingBindings also reports the toolbar's queued work.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyActivityAboutUsBindingImpl extends MyActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root layout, slot 1 is the layout_toolbar include, and
        // slots 2 to 5 are the id'd views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.tv_version, 2);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_net, 3);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_mail, 4);
        sViewsWithIds.put(com.priretia.mvvmhabit.R.id.st_weixin, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar binding be observed as local field 0, matching
        // the case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's layout tag and stores this binding on the root view, then
        // invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-refresh bit 0x4, which
                // executeBindings treats like a view model change.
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
        // A toolbar with queued changes counts as pending even when this binding's own flags are
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 3 is the view model; any other id leaves state unchanged and returns
            // false.
            if (3 == variableId) {
                setViewModel((com.zenderio.baby.ui.topic.vm.MoreTopicsVModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenderio.baby.ui.topic.vm.MoreTopicsVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; for example 0x2 & 0x6 = 0x2, so the next
            // executeBindings pushes the new toolbar model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with field id 0 sets bit 0x1, but 0x1 & 0x6 = 0, so it alone
                        // does not reassign the toolbar model.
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
            // Snapshot and clear under the lock, so bits set while binding runs are picked up by a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.zenderio.baby.ui.topic.vm.MoreTopicsVModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves viewModelToolbarViewModel null, and that null is passed
                // to the toolbar binding.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar binding's pending work only after its model has been set above.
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
