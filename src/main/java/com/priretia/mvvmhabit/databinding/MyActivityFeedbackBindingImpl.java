/*
 * Keeps the feedback screen's views in step with a FeedbackVModel, in both directions. Replacing
 * the view model or having an observed field change sets bits in mDirtyFlags under a lock and asks
 * for a rebind. executeBindings then takes and clears those bits, reads only the values whose bits
 * are set, and pushes them into the views. Text the user types into the two edit fields goes back
 * through the inverse listeners into fieldContent and contactWay. The included toolbar binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class MyActivityFeedbackBindingImpl extends MyActivityFeedbackBinding  {

    /**
     * One include entry: the root (slot 0) holds a layout_toolbar include whose binding lands in
     * slot 5, and 7 is the total number of binding slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The RecyclerView is found by its id rather than by a tag, and it lands in slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fieldContent.get()
            //         is viewModel.fieldContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            com.zenderio.baby.ui.my.vm.FeedbackVModel viewModel = mViewModel;
            // viewModel.fieldContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFieldContent = null;
            if (viewModel != null) {
                viewModelFieldContent = viewModel.fieldContent;
                if (viewModelFieldContent != null) {
                    viewModelFieldContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the listener above, from the mboundView3 text into
     * viewModel.contactWay, with the same null handling.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contactWay.get()
            //         is viewModel.contactWay.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.zenderio.baby.ui.my.vm.FeedbackVModel viewModel = mViewModel;
            // viewModel.contactWay
            androidx.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
            if (viewModel != null) {
                viewModelContactWay = viewModel.contactWay;
                if (viewModelContactWay != null) {
                    viewModelContactWay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 7-slot array, using the tags on the views
     * and the id table above.
     */
    public MyActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root LinearLayout, 1 etInput, 2 mboundView2, 3 mboundView3, 4 btnConfirm, 5
     * include, 6 the recycler view. The 4 passed up is the number of local observable ids (0
     * include, 1 fieldContent, 2 contentNum, 3 contactWay) that onFieldChange dispatches on.
     */
    private MyActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.allen.library.shape.ShapeButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to find the tagged views. The recycler view
        // was found by id, so it has no tag to clear here.
        this.btnConfirm.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, then forces a first full pass, so every branch of
        // executeBindings runs before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings checks, and it is the only bit
                // that installs the text watchers. Assigning it, rather than OR-ing it in, is
                // enough, because it already selects every branch that the other bits could.
                mDirtyFlags = 0x20L;
        }
        // Also marks the toolbar include dirty, so that a full refresh reaches it through
        // executeBindingsOn.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit, or if the include still has work of
        // its own.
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
        // Only variable id 3 is accepted. Any other id leaves the state untouched and returns
        // false, so a caller can tell that the variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.my.vm.FeedbackVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.my.vm.FeedbackVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as replaced. notifyPropertyChanged(3) tells observers of
            // this binding that variable 3 changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar include uses the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration, and the case numbers match
        // the flag mapping at the bottom. A true result tells the caller that a rebind is needed;
        // an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFieldContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContactWay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set on a registered field reaches
        // its bit. Notifications for other field ids are ignored.
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    // 0x1 falls outside every mask in executeBindings, so a change in the include
                    // alone leads only to executeBindingsOn(include) at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The three field handlers follow the same rule, each raising its own bit: 0x2 for
     * fieldContent, 0x4 for contentNum and 0x8 for contactWay.
     */
    private boolean onChangeViewModelFieldContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldContent, int fieldId) {
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelContentNum, int fieldId) {
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactWay(androidx.databinding.ObservableField<java.lang.String> ViewModelContactWay, int fieldId) {
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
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
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.my.vm.FeedbackVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnConentChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCmtClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFieldContent = null;
        java.lang.String viewModelFieldContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentNum = null;
        java.lang.String viewModelContentNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactWay = null;
        java.lang.String viewModelContactWayGet = null;

        // 0x3e covers bits 1 to 5. When only the include bit (0x1) is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x30 is the view-model bit or the full-refresh bit. These three members are plain
            // fields with no observer, so they are read again only when the whole view model
            // changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onConentChanged
                        viewModelOnConentChanged = viewModel.onConentChanged;
                        // read viewModel.onCmtClickCommand
                        viewModelOnCmtClickCommand = viewModel.onCmtClickCommand;
                    }
            }
            // Example: after setViewModel the flags are 0x10, and 0x10 & 0x32 is nonzero, so
            // fieldContent is read again. If only fieldContent fired (0x2), 0x30 misses, and the
            // toolbar and commands are left alone.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fieldContent
                        viewModelFieldContent = viewModel.fieldContent;
                    }
                    // Moves the observation for local id 1 to the current field object, so later
                    // set calls on it reach onFieldChange. With a null view model, the field and
                    // its value stay null, and null goes to setText.
                    updateRegistration(1, viewModelFieldContent);


                    if (viewModelFieldContent != null) {
                        // read viewModel.fieldContent.get()
                        viewModelFieldContentGet = viewModelFieldContent.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentNum
                        viewModelContentNum = viewModel.contentNum;
                    }
                    // Same re-registration for contentNum under local id 2.
                    updateRegistration(2, viewModelContentNum);


                    if (viewModelContentNum != null) {
                        // read viewModel.contentNum.get()
                        viewModelContentNumGet = viewModelContentNum.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactWay
                        viewModelContactWay = viewModel.contactWay;
                    }
                    // Same re-registration for contactWay under local id 3.
                    updateRegistration(3, viewModelContactWay);


                    if (viewModelContactWay != null) {
                        // read viewModel.contactWay.get()
                        viewModelContactWayGet = viewModelContactWay.get();
                    }
            }
        }
        // Binds the toolbar view model into the include, the text-change command onto etInput and
        // the click command onto btnConfirm. A null view model passes null for all three.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInput, viewModelOnConentChanged);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, viewModelOnCmtClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelFieldContentGet);
        }
        // Example: contentNum.set gives flags 0x4. Both 0x3e and 0x34 match while 0x30, 0x32 and
        // 0x38 miss, so only mboundView2 gets new text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContactWayGet);
        }
        // The text watchers are installed only on construction or invalidateAll, not on
        // setViewModel. The inverse listeners read mViewModel at the moment of each edit, so they
        // keep working after the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs last, after the toolbar view model was handed to the include above, so the include
        // binds the new value in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.fieldContent
        flag 2 (0x4L): viewModel.contentNum
        flag 3 (0x8L): viewModel.contactWay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
