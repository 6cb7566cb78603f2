/*
 * Keeps the publish screen's views in step with a PubDynamicVModel in both directions. A bit mask,
 * mDirtyFlags, records what changed: the three observable text fields, the toolbar include, the
 * view model reference and a setup bit. Setters and field-change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the mask under a lock, reads only the view-model
 * parts whose bits are set and pushes them into the views. The two inverse listeners run the other
 * way, copying text typed into etInput and etTitle back into fieldContent and titleContent, and
 * every rebind ends by running the toolbar include's own bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class PubActivityPubDynamicBindingImpl extends PubActivityPubDynamicBinding {

    /**
     * Layout of the root (index 0): its layout_toolbar include fills binding slot 8 of the 11
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions, mapped to their slots: recyclerView to 9 and
     * btn_save_bottom to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.btn_save_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Counter text view, private to this class; its only input is viewModel.contentNum.
     */
    @NonNull
    private final android.widget.TextView tvContentNum;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when etInput's text changes and writes that text into viewModel.fieldContent; it
        // does nothing if the view model or the field is null. The set notifies slot 2, setting
        // 0x4, so the next pass writes the same text back; TextViewBindingAdapter.setText leaves
        // unchanged text alone, which keeps this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.fieldContent.get()
            //         is viewModel.fieldContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenderio.baby.ui.publish.vm.PubDynamicVModel viewModel = mViewModel;
            // viewModel.fieldContent
            androidx.databinding.ObservableField<java.lang.String> viewModelFieldContent = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFieldContent = viewModel.fieldContent;

                viewModelJavaLangObjectNull = (viewModelFieldContent) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelFieldContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the content listener, but for etTitle and viewModel.titleContent; a
        // change reported back sets 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleContent.get()
            //         is viewModel.titleContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenderio.baby.ui.publish.vm.PubDynamicVModel viewModel = mViewModel;
            // viewModel.titleContent
            androidx.databinding.ObservableField<java.lang.String> viewModelTitleContent = null;
            // viewModel.titleContent != null
            boolean viewModelTitleContentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitleContent = viewModel.titleContent;

                viewModelTitleContentJavaLangObjectNull = (viewModelTitleContent) != (null);
                if (viewModelTitleContentJavaLangObjectNull) {




                    viewModelTitleContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1 sets every bit so work shows as pending; the constructor's invalidateAll then replaces it
     * with 0x20.
     */
    private long mDirtyFlags = -1L;
    public PubActivityPubDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-slot array: tagged views by their
        // slot, the ids in sViewsWithIds by their mapped slot, and the toolbar include at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PubActivityPubDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: contentNum (0), titleContent (1), fieldContent (2) and the include
        // (3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.allen.library.shape.ShapeButton) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[5]
            , (com.allen.library.SuperTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.etInput.setTag(null);
        this.etTitle.setTag(null);
        this.ivVideo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContentNum = (android.widget.TextView) bindings[3];
        this.tvContentNum.setTag(null);
        this.stLocation.setTag(null);
        this.stRange.setTag(null);
        this.stTime.setTag(null);
        // Marks the root so ViewDataBinding.bind and DataBindingUtil.getBinding can find this
        // binding from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit, and every mask in executeBindings contains it (0x37,
                // 0x30, 0x31, 0x32, 0x34, 0x20). Setting it alone therefore makes the next pass
                // redo everything, including the text watchers, which only the 0x20 check
                // installs.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field callback, means a pass is pending;
            // otherwise the include's state decides.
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
        // Only variable id 3 is accepted and routed to setViewModel; any other id returns false so
        // the caller knows this layout does not hold that variable.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.publish.vm.PubDynamicVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.publish.vm.PubDynamicVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model reference; masks 0x30 to 0x37 all contain it, so the next
            // pass rereads every field and moves the three registrations to the new model, or
            // drops them for null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe with one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. Each handler returns true
        // only for fieldId 0, the id that ObservableField.set reports for a whole-value change,
        // and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFieldContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: contentNum.set("12") arrives here with fieldId 0 and sets 0x1. The next pass
     * matches mask 0x31, reads "12" and writes it into tvContentNum.
     */
    private boolean onChangeViewModelContentNum(androidx.databinding.ObservableField<java.lang.String> ViewModelContentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFieldContent(androidx.databinding.ObservableField<java.lang.String> ViewModelFieldContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8 so a pass is pending; the include's own bindings then run through executeBindingsOn
     * at the end of that pass.
     */
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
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
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentNumGet = null;
        java.lang.String viewModelTitleContentGet = null;
        // Read once into a local; a null model leaves every value below null, which clears the
        // texts and passes null commands and a null toolbar model.
        com.zenderio.baby.ui.publish.vm.PubDynamicVModel viewModel = mViewModel;
        java.lang.String viewModelFieldContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelOnConentChanged = null;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnVideoClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDateClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLocationClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAuthClick = null;

        // 0x37 is the union of every mask that reads the model (0x30, 0x31, 0x32, 0x34); an
        // include change (0x8) alone skips all these reads.
        if ((dirtyFlags & 0x37L) != 0) {

                // Commands and the toolbar model are plain fields, not observables, so they are
                // reread only when the model itself (0x10) or setup (0x20) changes.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onConentChanged
                            viewModelOnConentChanged = viewModel.onConentChanged;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.onVideoClick
                            viewModelOnVideoClick = viewModel.onVideoClick;
                            // read viewModel.onDateClick
                            viewModelOnDateClick = viewModel.onDateClick;
                            // read viewModel.onLocationClick
                            viewModelOnLocationClick = viewModel.onLocationClick;
                            // read viewModel.onAuthClick
                            viewModelOnAuthClick = viewModel.onAuthClick;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.contentNum
                        androidx.databinding.ObservableField<java.lang.String> viewModelContentNum = null;
                        if (viewModel != null) {
                            viewModelContentNum = viewModel.contentNum;
                        }
                        // Points slot 0 at the current contentNum, replacing the listener on the
                        // previous model's field; with null it only drops the old one.
                        updateRegistration(0, viewModelContentNum);


                        if (viewModelContentNum != null) {
                            // read viewModel.contentNum.get()
                            viewModelContentNumGet = viewModelContentNum.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.titleContent
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitleContent = null;
                        if (viewModel != null) {
                            viewModelTitleContent = viewModel.titleContent;
                        }
                        // Slot 1 follows titleContent the same way, so a titleContent.set reaches
                        // onChangeViewModelTitleContent.
                        updateRegistration(1, viewModelTitleContent);


                        if (viewModelTitleContent != null) {
                            // read viewModel.titleContent.get()
                            viewModelTitleContentGet = viewModelTitleContent.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.fieldContent
                        androidx.databinding.ObservableField<java.lang.String> viewModelFieldContent = null;
                        if (viewModel != null) {
                            viewModelFieldContent = viewModel.fieldContent;
                        }
                        // Slot 2 follows fieldContent; this registration is what lets the etInput
                        // inverse listener's write come back as 0x4.
                        updateRegistration(2, viewModelFieldContent);


                        if (viewModelFieldContent != null) {
                            // read viewModel.fieldContent.get()
                            viewModelFieldContentGet = viewModelFieldContent.get();
                        }
                }
        }
        // Pushes fieldContent into etInput; bit 0x4 from a fieldContent.set is enough on its own
        // to reach here.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelFieldContentGet);
        }
        // Wiring that depends only on which model is bound: the content listener, the toolbar
        // model for the include and the four click commands.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etInput, viewModelOnConentChanged);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivVideo, viewModelOnVideoClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stLocation, viewModelOnLocationClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stRange, viewModelOnAuthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stTime, viewModelOnDateClick, false);
        }
        // The inverse watchers are attached only in the setup pass, because they read mViewModel
        // at the moment they fire and need no rewiring when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // Pushes titleContent into etTitle when bit 0x2, the model or setup changed.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, viewModelTitleContentGet);
        }
        // Pushes contentNum into the counter when bit 0x1, the model or setup changed.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentNum, viewModelContentNumGet);
        }
        // Runs the include's pending bindings last, after its toolbar model was set above in this
        // same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentNum
        flag 1 (0x2L): viewModel.titleContent
        flag 2 (0x4L): viewModel.fieldContent
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
