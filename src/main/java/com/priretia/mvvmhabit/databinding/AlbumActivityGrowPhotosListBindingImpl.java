/*
 * Connects the grow-photos list layout to its view model. The constructor maps the inflated views
 * into slots, hands them to the parent class, then marks everything dirty. Setting the view model,
 * invalidating, and a change reported by the toolbar include each set a bit in mDirtyFlags.
 * executeBindings snapshots and clears those bits under a lock. Only when the view model bit or
 * the full-invalidate bit is set does it push the view model's toolbarViewModel into the toolbar
 * binding, which then runs its own pending work.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class AlbumActivityGrowPhotosListBindingImpl extends AlbumActivityGrowPhotosListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all. Slot 0, the root, contains the toolbar include, which is
        // placed in slot 1 and inflated from layout_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each remaining view id to a slot from 2 to 14, the indices the private constructor
        // reads back from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.iv_pre, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.layout_dynamic_num, 7);
        sViewsWithIds.put(R.id.tv_tern_num, 8);
        sViewsWithIds.put(R.id.layout_tea_record, 9);
        sViewsWithIds.put(R.id.tv_tea_record_num, 10);
        sViewsWithIds.put(R.id.layout_family_record, 11);
        sViewsWithIds.put(R.id.tv_family_record_num, 12);
        sViewsWithIds.put(R.id.smartRefreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Dirty bits: 0x1 means the toolbar binding reported a change, 0x2 means a view model was set,
     * and 0x4 means a full invalidate. Starting at -1 sets every bit, so the binding reads as
     * pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public AlbumActivityGrowPhotosListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AlbumActivityGrowPhotosListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the toolbar include that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[4]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll comes last, after every
        // field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, since it keeps its own dirty state that
        // these flags do not cover.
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
        // Only variable id 3, the same id notified in setViewModel, is accepted. Any other id
        // returns false and changes nothing, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.topic.vm.MoreTopicsVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.topic.vm.MoreTopicsVModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.topic.vm.MoreTopicsVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x6 tests the view model and full-invalidate bits. After setViewModel the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the toolbar value is re-read. A toolbar-only change
        // leaves 0x1, and 0x1 & 0x6 is 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs whatever the flags say, so the toolbar binding applies anything it has pending,
        // including the value just pushed.
        executeBindingsOn(include);
    }
}
