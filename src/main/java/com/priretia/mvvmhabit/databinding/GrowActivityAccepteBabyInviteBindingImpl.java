/*
 * Binds the accept-invite layout to an AcceptFamilyInviteVModel. The constructor maps the inflated
 * view tree into a bindings array, hands the views to the base class and schedules a first bind.
 * setViewModel and invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the view model's three commands and its toolbar
 * model, and wires them to btnCmt, etOther, tvRelate and the included toolbar. The toolbar include
 * shares this binding's lifecycle owner and pending state, and its own bindings run after this
 * binding's setters.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenderio.baby.ui.stu_invite.vm.AcceptFamilyInviteVModel;
import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class GrowActivityAccepteBabyInviteBindingImpl extends GrowActivityAccepteBabyInviteBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 13 slots hold the root at 0, the tagged views tvRelate, etOther and btnCmt at 1 to
        // 3, the toolbar include at 4 and the id-only views at 5 to 12; the include is declared as
        // a child of slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id only and get no setters in executeBindings; they are exposed
        // as fields for the screen to use directly.
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_relate_desc, 10);
        sViewsWithIds.put(R.id.tv_other, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 marks an include change, 0x2 a new view model and 0x4 a full invalidation. The field
     * starts with every bit set, so any check made before the constructor's invalidateAll reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public GrowActivityAccepteBabyInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GrowActivityAccepteBabyInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles; each cast index must match the slot given in sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 1
                , (com.allen.library.shape.ShapeButton) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[4]
                , (com.allen.library.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        // Clears the lookup tags these views carried in the layout, now that mapBindings has
        // located them.
        this.btnCmt.setTag(null);
        this.etOther.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRelate.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 alone falls inside the 0x6 mask, so the next pass
            // reapplies every setter. The toolbar include is invalidated as well.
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
        // Pending work in the toolbar include counts as pending here because executeBindings runs
        // it.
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
            setViewModel((AcceptFamilyInviteVModel) variable);
        } else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AcceptFamilyInviteVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 3 changed, then schedules
        // executeBindings instead of binding immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar include uses the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the toolbar include, reserved through the constructor's local field
                // count.
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside the 0x6 mask, so an include change alone does not rerun
                // this binding's setters; it only reaches executeBindingsOn(include).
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
            // Reading and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.zenderio.baby.ui.stu_invite.vm.AcceptFamilyInviteVModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onCmtClickCommand
        BindingCommand viewModelOnCmtClickCommand = null;
        // viewModel.onConentChanged
        BindingCommand<java.lang.String> viewModelOnConentChanged = null;
        // viewModel.onClickRelation
        BindingCommand viewModelOnClickRelation = null;
        // viewModel.toolbarViewModel
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // For example, after setViewModel the flags hold 0x2, and 0x2 & 0x6 is non-zero, so the
        // view model's fields are read. With only 0x1 set the result is 0 and the setters below
        // are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model the four locals stay null, so the block below passes null to
            // every adapter and to the toolbar include.
            if (viewModelJavaLangObjectNull) {


                viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                viewModelOnConentChanged = viewModel.onConentChanged;
                viewModelOnClickRelation = viewModel.onClickRelation;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.btnCmt, viewModelOnCmtClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etOther, viewModelOnConentChanged);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.tvRelate, viewModelOnClickRelation, false);
        }
        // The toolbar include's own pending bindings run last, after it has received its view
        // model.
        executeBindingsOn(include);
    }
}
