/*
 * Connects the grow_activity_family_info views to a VerfyBanjiApplyVModel, but applies only the
 * model's toolbarViewModel, which it passes to the included toolbar binding. The constructor
 * resolves the view tree into a ten-slot bindings array and schedules the first bind. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits, applies the toolbar model and then runs the include's own bindings. The remaining views
 * are exposed as fields with no bound values.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.priretia.mvvmhabit.R;

public class GrowActivityFamilyInfoBindingImpl extends GrowActivityFamilyInfoBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ten slots hold the root LinearLayout at 0, the toolbar include at 1 (declared under
        // slot 0) and the id-only views at 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.st_phone, 4);
        sViewsWithIds.put(R.id.st_relation, 5);
        sViewsWithIds.put(R.id.st_auth, 6);
        sViewsWithIds.put(R.id.st_range, 7);
        sViewsWithIds.put(R.id.rv_baby, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 marks an include change, 0x2 a new view model and 0x4 a full invalidation. Every bit
     * starts set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GrowActivityFamilyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GrowActivityFamilyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, id 0, is the toolbar include that onFieldChange watches; the
        // cast indices match the slots in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
                , (com.allen.library.shape.ShapeButton) bindings[9]
                , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
                , (com.allen.library.CircleImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.allen.library.SuperTextView) bindings[6]
                , (com.allen.library.SuperTextView) bindings[4]
                , (com.allen.library.SuperTextView) bindings[7]
                , (com.allen.library.SuperTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a lookup tag to clear here, because every other view was located
        // by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 outright leaves a value inside the 0x6 mask, so the next executeBindings
            // reapplies the toolbar model even if no view model has been set yet.
            mDirtyFlags = 4;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with unapplied changes keeps this binding pending, because executeBindings
        // runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((VerfyBanjiApplyVModel) variable);
        } else {
            // Unknown ids return false and leave the model untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerfyBanjiApplyVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the variable change before scheduling the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include observes with the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so an include-only change skips
                // setToolbarViewModel and only reaches executeBindingsOn(include).
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setViewModel call during this
            // pass adds its bit afresh and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.toolbarViewModel
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // For example, invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so this branch runs. A null
        // view model keeps viewModelToolbarViewModel null, so the include is given null.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Executes the include after it has received its new toolbar model.
        executeBindingsOn(include);
    }
}
