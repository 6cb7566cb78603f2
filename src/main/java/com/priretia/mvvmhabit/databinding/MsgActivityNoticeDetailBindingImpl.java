/*
 * Binds the notice-detail layout, a root LinearLayout with an included toolbar and a content text
 * view, to a MoreTopicsVModel. Changes are kept as bits in mDirtyFlags: 1 for a change reported by
 * the included toolbar binding, 2 for a new view model and 4 for a full invalidation. Setters and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits,
 * and when bit 2 or 4 is set it hands the view model's toolbarViewModel to the included binding.
 * The included binding is also invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public class MsgActivityNoticeDetailBindingImpl extends MsgActivityNoticeDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public MsgActivityNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MsgActivityNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included toolbar binding is watched as field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (LayoutToolbarBinding) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not or-ed, because 4 alone satisfies the mask 6 test in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.include.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With its own flags clear, pending work can only come from the included toolbar.
        return this.include.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only id this binding accepts; any other id returns false so the caller knows
        // the variable was not applied.
        if (3 == variableId) {
            this.setViewModel((MoreTopicsVModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MoreTopicsVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeInclude((LayoutToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // A field 0 change in the toolbar binding sets bit 1, and other field ids are
                    // ignored.
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change made during binding marks a new
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        MoreTopicsVModel viewModel = this.mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // Mask 6 covers bits 2 and 4. After setViewModel the flags are 2, and 2 & 6 = 2, so the
        // toolbar model is pushed. A toolbar-only change gives 1 & 6 = 0 and skips it. A null view
        // model pushes null.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }

        // Runs the included binding's pending work on every pass, even when no bit of mask 6 was
        // set.
        executeBindingsOn(this.include);
    }
}
