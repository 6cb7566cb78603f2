/*
 * Connects grow_activity_invite_parent to a ToolbarViewModel and applies only that model's
 * toolbarViewModel field, which goes to the included toolbar binding; the other views are exposed
 * as fields with nothing bound. The constructor maps the view tree into eight slots and schedules
 * a first bind. setViewModel and invalidateAll record bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits, updates the include when a new model or a full invalidation
 * is pending, and then runs the include's own bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class GrowActivityInviteParentBindingImpl extends GrowActivityInviteParentBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The eight slots hold the root at 0, the toolbar include at 1 (nested under slot 0) and
        // the id-only views at 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_sex, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.iv_barcode, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 tracks the include, 0x2 a new view model and 0x4 a full invalidation. The field
     * begins as all ones until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public GrowActivityInviteParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GrowActivityInviteParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar include, and each cast picks its slot by the indices
        // registered above.
        super(bindingComponent, root, 1
                , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (com.allen.library.CircleImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the include receives its model (or null) once the binding is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies inside the 0x6 mask that executeBindings checks, so every setter is
            // reapplied.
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
        // An include with pending work keeps this binding pending too.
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
            setViewModel((ToolbarViewModel) variable);
        } else {
            // Other variable ids are not part of this layout, so they return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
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
                // An include-only change sets 0x1, which the 0x6 mask ignores, so only
                // executeBindingsOn(include) reacts to it.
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
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags under the lock lets changes made during the pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.toolbarViewModel
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // For example, setViewModel with the flags at 0 gives 0x2, and 0x2 & 0x6 is non-zero, so
        // the toolbarViewModel field is read. With a null model the include gets null.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include last so that it binds the model just assigned.
        executeBindingsOn(include);
    }
}
