/*
 * Concrete reset-password binding that keeps three EditTexts in two-way sync with the view model's
 * passwordOld, passwordNew and passwordConfirm fields. It also wires the submit button to
 * clickConfirm and passes toolbarViewModel to the included toolbar binding. Pending work is
 * tracked as bits in mDirtyFlags: setViewModel, the field-change callbacks and invalidateAll set
 * bits, and executeBindings snapshots and clears the mask, re-reads only the values whose bits are
 * set and pushes them into the views. Edits flow back through the inverse listeners, which are
 * installed on a full rebind and write into the same fields.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginActivityResetPwdBindingImpl extends LoginActivityResetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used. The toolbar layout included under the root view at index 0
        // is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.priretia.mvvmhabit.R.layout.layout_toolbar});
        // No views are looked up by id alone, so mapBindings fills every slot from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the old password; it is bound two-way to viewModel.passwordOld.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does nothing while no view model is set or the field is null, so text typed in that
        // state never reaches a model.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.passwordOld
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.zenderio.baby.ui.login.vm.UpdatePwdVModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPasswordOld = viewModel.passwordOld;
                if (viewModelPasswordOld != null) {
                    viewModelPasswordOld.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.passwordNew
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.zenderio.baby.ui.login.vm.UpdatePwdVModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPasswordNew = viewModel.passwordNew;
                if (viewModelPasswordNew != null) {
                    viewModelPasswordNew.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.passwordConfirm
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.zenderio.baby.ui.login.vm.UpdatePwdVModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = viewModel.passwordConfirm;
                if (viewModelPasswordConfirm != null) {
                    viewModelPasswordConfirm.set(text);
                }
            }
        }
    };

    public LoginActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: the LinearLayout and the three
        // EditTexts in slots 0 to 3, the button in slot 4 and the toolbar binding in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoginActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local fields matches the observer slots 0 to 3 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (com.allen.library.SuperButton) bindings[4]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[5]
            );
        // The binding tags used by mapBindings are cleared once the views are captured.
        this.btnCmt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pending executeBindings fills all views and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask that executeBindings tests, so a full pass
                // runs. The assignment replaces any bits already pending instead of adding to
                // them.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so it refreshes in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included toolbar binding has
            // dirty state.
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
        // Id 3 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // rejected with false and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.login.vm.UpdatePwdVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.login.vm.UpdatePwdVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x30, 0x34 and 0x38, so every view-model read
            // reruns. It is not bit 0x20, so the text watchers are not reinstalled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler returns true only for
        // fieldId 0, which is the id reported when the whole value changes. Other property ids are
        // ignored, and the result is false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordNew((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only masks 0x31 and 0x3d test, so a new-password change refreshes only that
     * EditText.
     */
    private boolean onChangeViewModelPasswordNew(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which hasPendingBindings counts. None of the masks in executeBindings includes
     * 0x2.
     */
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordOld(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so flags set while this pass runs stay
        // pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.login.vm.UpdatePwdVModel viewModel = mViewModel;
        java.lang.String viewModelPasswordNewGet = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickConfirm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordOld = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordNew = null;
        java.lang.String viewModelPasswordOldGet = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;

        // 0x3d covers every bit except the include bit 0x2, so the view-model reads are skipped
        // when only that bit is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: passwordNew.set("abc") sets 0x1. Then 0x1 & 0x31 is non-zero, while 0x1 &
            // 0x30, 0x1 & 0x34 and 0x1 & 0x38 are all zero, so only the new-password text is
            // re-read and written.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordNew
                        viewModelPasswordNew = viewModel.passwordNew;
                    }
                    // Re-subscribes slot 0 to the current field, so swapping the view model stops
                    // observation of the previous model's field. A null field leaves the slot
                    // unobserved.
                    updateRegistration(0, viewModelPasswordNew);


                    if (viewModelPasswordNew != null) {
                        // read viewModel.passwordNew.get()
                        viewModelPasswordNewGet = viewModelPasswordNew.get();
                    }
            }
            // The toolbar model and the confirm command are re-read only when the view model
            // itself changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.clickConfirm
                        viewModelClickConfirm = viewModel.clickConfirm;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordOld
                        viewModelPasswordOld = viewModel.passwordOld;
                    }
                    updateRegistration(2, viewModelPasswordOld);


                    if (viewModelPasswordOld != null) {
                        // read viewModel.passwordOld.get()
                        viewModelPasswordOldGet = viewModelPasswordOld.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.passwordConfirm;
                    }
                    updateRegistration(3, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both values stay null when no view model is set, so the button and the toolbar
            // receive null in that case.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCmt, viewModelClickConfirm, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips text that equals what the view already shows.
            // This stops the inverse listener's write-back from feeding a change back into the
            // same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPasswordOldGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watchers are installed only when bit 0x20 is set, which happens at construction
            // and on invalidateAll. Each watcher calls its inverse listener, and the listener
            // copies the text into the matching ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordNewGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordConfirmGet);
        }
        // The included toolbar's pending bindings run after this binding's own updates, including
        // the toolbar model set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordNew
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.passwordOld
        flag 3 (0x8L): viewModel.passwordConfirm
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
