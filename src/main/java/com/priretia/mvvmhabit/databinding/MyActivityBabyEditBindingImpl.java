/*
 * Binds the baby edit screen to a BabyEditVModel and routes that view model's click commands to
 * the screen's rows and button. The constructor maps the inflated view tree into a 15-slot array,
 * passes the typed views to the base class, and schedules a full first bind. Setting the view
 * model, or a change reported by the included toolbar binding, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads ten commands plus the toolbar view model, and attaches each one. The nested toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MyActivityBabyEditBindingImpl extends MyActivityBabyEditBinding  {

    /**
     * Index 0 (the root) includes layout_toolbar, whose binding is stored at slot 11 of the
     * 15-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no binding expressions are given slots 12 to 14, so mapBindings
        // can still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.st_join_school_date, 13);
        sViewsWithIds.put(R.id.st_banji, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.allen.library.SuperButton mboundView10;

    public MyActivityBabyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 15-slot array that the private constructor
        // below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyActivityBabyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding at local id 0,
        // which onFieldChange handles. The casts must follow the base constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, 1
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[11]
            , (com.allen.library.CircleImageView) bindings[12]
            , (com.allen.library.SuperTextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[14]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.allen.library.SuperTextView) bindings[8]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.allen.library.SuperButton) bindings[10];
        this.mboundView10.setTag(null);
        this.stAddress.setTag(null);
        this.stBirth.setTag(null);
        this.stDesc.setTag(null);
        this.stHead.setTag(null);
        this.stHeight.setTag(null);
        this.stName.setTag(null);
        this.stRelation.setTag(null);
        this.stSex.setTag(null);
        this.stWeight.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Without this call nothing would be bound until the view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced. Bit 2 alone
                // still passes executeBindings' 0x6 mask (0x4 & 0x6 = 0x4), so every view model
                // field is read again.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if the toolbar binding still
            // has its own unapplied changes.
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
        // Only variable id 3 is accepted here; any other id returns false and nothing is changed.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.my.vm.BabyEditVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.my.vm.BabyEditVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // An OR keeps bits that are already pending. Bit 1 alone also passes the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observed data follows this screen's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id reports that no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding include, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the toolbar marks bit 0. Any other field id returns false and
            // causes no rebind.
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
        // The flags are read and zeroed together, so a change that arrives while the views are
        // being bound sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.my.vm.BabyEditVModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickHeight = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onCmtClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickSignature = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickBirthday = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickAddress = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickSex = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickWeight = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickRelation = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickHeadImg = null;

        // Mask 0x6 covers the viewModel bit and the full-invalidation bit. A toolbar-only change
        // (0x1 & 0x6 = 0) skips both blocks and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every local stays null, so each click handler is bound
                // with a null command and the toolbar gets a null view model.
                if (viewModel != null) {
                    // read viewModel.clickName
                    clickName = viewModel.clickName;
                    // read viewModel.clickSex
                    clickSex = viewModel.clickSex;
                    // read viewModel.clickHeight
                    clickHeight = viewModel.clickHeight;
                    // read viewModel.onCmtClickCommand
                    onCmtClickCommand = viewModel.onCmtClickCommand;
                    // read viewModel.clickSignature
                    clickSignature = viewModel.clickSignature;
                    // read viewModel.clickBirthday
                    clickBirthday = viewModel.clickBirthday;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.clickAddress
                    clickAddress = viewModel.clickAddress;
                    // read viewModel.clickHeadImg
                    clickHeadImg = viewModel.clickHeadImg;
                    // read viewModel.clickWeight
                    clickWeight = viewModel.clickWeight;
                    // read viewModel.clickRelation
                    clickRelation = viewModel.clickRelation;
                }
        }
        // Applies the same mask, so views are only touched on the passes in which their values
        // were read.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView10, onCmtClickCommand, false);
            ViewAdapter.onClickCommand(this.stAddress, clickAddress, false);
            ViewAdapter.onClickCommand(this.stBirth, clickBirthday, false);
            ViewAdapter.onClickCommand(this.stDesc, clickSignature, false);
            ViewAdapter.onClickCommand(this.stHead, clickHeadImg, false);
            ViewAdapter.onClickCommand(this.stHeight, clickHeight, false);
            ViewAdapter.onClickCommand(this.stName, clickName, false);
            ViewAdapter.onClickCommand(this.stRelation, clickRelation, false);
            ViewAdapter.onClickCommand(this.stSex, clickSex, false);
            ViewAdapter.onClickCommand(this.stWeight, clickWeight, false);
        }
        // This runs on every pass, whatever the flags, so changes inside the toolbar are always
        // applied.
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
