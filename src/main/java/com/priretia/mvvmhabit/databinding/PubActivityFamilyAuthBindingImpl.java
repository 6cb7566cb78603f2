/*
 * Implements the family-auth binding by mapping the layout's views into an array and copying the
 * model's click commands and toolbar model into them. Writes from setViewModel, invalidateAll or a
 * toolbar change set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits, updates only the affected views, then runs the toolbar's own pending
 * bindings. mDirtyFlags is read and written only inside synchronized blocks on this binding,
 * because setters and the binding pass can run at different times.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PubActivityFamilyAuthBindingImpl extends PubActivityFamilyAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has five slots: [0] root LinearLayout, [1..3] st1 to st3, [4] the
        // toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar include sits inside the view at slot 0 and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // No views are looked up by id alone; every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PubActivityFamilyAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PubActivityFamilyAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means one observed object, the toolbar binding, which is local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[4]
            , (com.allen.library.SuperTextView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags used during mapping so they are not mistaken for data later.
        this.mboundView0.setTag(null);
        this.st1.setTag(null);
        this.st2.setTag(null);
        this.st3.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // Forces an initial full pass so the views reflect the model as soon as bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask in executeBindings, so every model-dependent
                // view is refreshed.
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
        // A pending update inside the toolbar also counts, even when this binding's own flags are
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setViewModel announces; any other id returns false so the caller
        // knows it was not handled.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x2; for example, flags 0x2 & 0x6 = 0x2, so the next pass rereads the
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's observed data follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, int fieldId) {
        // Field id 0 marks a change to the whole toolbar binding. Bit 0x1 lies outside the 0x6
        // mask, so only executeBindingsOn runs.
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
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick1 = null;
        com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, every local stays null and that null is what is passed to the
                // toolbar and the three rows.
                if (viewModel != null) {
                    // read viewModel.onClick_3
                    viewModelOnClick3 = viewModel.onClick_3;
                    // read viewModel.onClick_2
                    viewModelOnClick2 = viewModel.onClick_2;
                    // read viewModel.onClick_1
                    viewModelOnClick1 = viewModel.onClick_1;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The toolbar model is set before executeBindingsOn, so the toolbar's pass sees the
            // new value.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each row gets the matching click command; all three are updated together whenever
            // the model changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.st1, viewModelOnClick1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.st2, viewModelOnClick2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.st3, viewModelOnClick3, false);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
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
