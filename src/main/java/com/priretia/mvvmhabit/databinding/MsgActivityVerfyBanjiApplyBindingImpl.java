/*
 * Connects the msg_activity_verfy_banji_apply layout to a VerfyBanjiApplyVModel: it wires the four
 * buttons to the model's click commands and passes the model's toolbarViewModel to the included
 * toolbar. Dirty bits in mDirtyFlags are 1 for a change reported by the toolbar binding, 2 for a
 * new view model and 4 for a full invalidation. setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings uses them up in one pass and then runs the included binding.
 * The toolbar binding also receives invalidations and the lifecycle owner from this one.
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

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MsgActivityVerfyBanjiApplyBindingImpl extends MsgActivityVerfyBanjiApplyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.st_name, 9);
        sViewsWithIds.put(R.id.st_sex, 10);
        sViewsWithIds.put(R.id.st_birth, 11);
        sViewsWithIds.put(R.id.st_class, 12);
    }

    public MsgActivityVerfyBanjiApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MsgActivityVerfyBanjiApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnDel comes from slot 4 and btnDisagree from
        // slot 2. Changing either side means keeping these indexes matched.
        super(bindingComponent, root, 1, (ShapeButton)bindings[1], (ShapeButton)bindings[4], (ShapeButton)bindings[2], (ShapeButton)bindings[3], (LayoutToolbarBinding)bindings[5], (CircleImageView)bindings[6], (SuperTextView)bindings[11], (SuperTextView)bindings[12], (SuperTextView)bindings[9], (SuperTextView)bindings[10], (TextView)bindings[8], (TextView)bindings[7]);
        // Clears the tags that mapBindings used to locate the bound buttons and the root.
        this.btnConfirm.setTag((Object)null);
        this.btnDel.setTag((Object)null);
        this.btnDisagree.setTag((Object)null);
        this.btnGray.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone makes executeBindings refresh everything under mask 6.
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

        return this.include.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. For any other id, false tells the caller the variable was not
        // set.
        if (3 == variableId) {
            this.setViewModel((VerfyBanjiApplyVModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable VerfyBanjiApplyVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Observers of this binding's id 3 property are notified before the rebind is requested.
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
                    // Bit 1 records a field 0 change from the toolbar. executeBindings never tests
                    // this bit, so it does not trigger the mask 6 work.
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
            // Taking a snapshot and clearing it under the lock means updates that arrive mid-pass
            // mark a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        VerfyBanjiApplyVModel viewModel = this.mViewModel;
        BindingCommand viewModelOnCmtGrayClicked = null;
        BindingCommand viewModelOnCmtClickCommand = null;
        BindingCommand viewModelOnCancleClickCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // Mask 6 means a new view model or a full invalidation. For example, invalidateAll leaves
        // 4, and 4 & 6 = 4, so all three commands and the toolbar model are read. With a null view
        // model they all stay null and are still applied below.
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            viewModelOnCmtGrayClicked = viewModel.onCmtGrayClicked;
            viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
            viewModelOnCancleClickCommand = viewModel.onCancleClickCommand;
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The confirm and delete buttons both take onCmtClickCommand, and every button passes
            // false as the adapter's third argument.
            ViewAdapter.onClickCommand(this.btnConfirm, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDel, viewModelOnCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDisagree, viewModelOnCancleClickCommand, false);
            ViewAdapter.onClickCommand(this.btnGray, viewModelOnCmtGrayClicked, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }

        // Runs the toolbar's own pending bindings whichever bits were set.
        executeBindingsOn(this.include);
    }
}
