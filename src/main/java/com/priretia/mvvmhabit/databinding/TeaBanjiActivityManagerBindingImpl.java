/*
 * Keeps the tea_banji_activity_manager views in step with a BanjiManagerVModel through a bitmask
 * of dirty flags. setViewModel and the observable change callbacks only set bits and request a
 * rebind. executeBindings later snapshots and clears the mask, rereads only the view-model members
 * whose bits are set, writes them to the views, and then runs the toolbar include's own bindings.
 * The included toolbar binding also shares this binding's invalidation, pending-work check and
 * lifecycle owner.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class TeaBanjiActivityManagerBindingImpl extends TeaBanjiActivityManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, which includes layout_toolbar with its binding
        // placed in slot 3; slots 1 and 2 are the inner LinearLayout and TextView that carry
        // expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Null because no view is looked up by id alone; all four slots come from binding tags or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TeaBanjiActivityManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeaBanjiActivityManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields: slot 0 is the toolbar binding, slot 1 the visibility
        // ObservableInt and slot 2 the text ObservableField, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit, and it lies inside every mask tested in
                // executeBindings (0x18, 0x1a, 0x1c), so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the toolbar counts as well, since its bindings are executed from this
        // binding's executeBindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false so the caller knows it was ignored.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model. It falls inside all three read masks, so every
            // member is reread, and the new model's two observables replace the old model's
            // registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so any LiveData in its expressions follows the
        // same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBanjiItemVisiable((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBanjiItemTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Observables report a whole-value change with BR._all; any other field id is ignored and
        // sets no bit.
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanjiItemVisiable(androidx.databinding.ObservableInt ViewModelBanjiItemVisiable, int fieldId) {
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanjiItemTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelBanjiItemTxt, int fieldId) {
        if (fieldId == com.priretia.mvvmhabit.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a change that arrives while views
            // are written sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.tea_banji.vm.BanjiManagerVModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickInfo = null;
        androidx.databinding.ObservableInt viewModelBanjiItemVisiable = null;
        int viewModelBanjiItemVisiableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBanjiItemTxt = null;
        java.lang.String viewModelBanjiItemTxtGet = null;

        // 0x1e covers every bit except the include bit 0x1; a change that only touches the toolbar
        // skips all reads here and reaches executeBindingsOn below.
        if ((dirtyFlags & 0x1eL) != 0) {


            // toolbarViewModel and clickInfo are plain fields with no change listener, so they are
            // reread only when the view model is replaced (0x8) or everything is invalidated
            // (0x10); changing them later on the same view model does not reach the views.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.clickInfo
                        viewModelClickInfo = viewModel.clickInfo;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banjiItemVisiable
                        viewModelBanjiItemVisiable = viewModel.banjiItemVisiable;
                    }
                    // Registering under field id 1 routes later changes of this ObservableInt to
                    // onFieldChange case 1, which sets bit 0x2. Registering null when there is no
                    // view model drops any earlier listener.
                    updateRegistration(1, viewModelBanjiItemVisiable);


                    // If the view model or the observable is null, the value stays 0, which is
                    // View.VISIBLE, so the item is shown.
                    if (viewModelBanjiItemVisiable != null) {
                        // read viewModel.banjiItemVisiable.get()
                        viewModelBanjiItemVisiableGet = viewModelBanjiItemVisiable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banjiItemTxt
                        viewModelBanjiItemTxt = viewModel.banjiItemTxt;
                    }
                    // Field id 2 routes text changes to onFieldChange case 2, which sets bit 0x4;
                    // null removes the earlier listener.
                    updateRegistration(2, viewModelBanjiItemTxt);


                    // Without a view model or observable, the text written below is null.
                    if (viewModelBanjiItemTxt != null) {
                        // read viewModel.banjiItemTxt.get()
                        viewModelBanjiItemTxtGet = viewModelBanjiItemTxt.get();
                    }
            }
        }
        // The toolbar view model and the click command on the inner layout are written under the
        // same 0x18 mask they were read under, so a null view model clears both.
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickInfo, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The int goes straight to setVisibility, so the view model has to hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelBanjiItemVisiableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBanjiItemTxtGet);
        }
        // Runs the toolbar binding's pending work after its toolbar view model has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.banjiItemVisiable
        flag 2 (0x4L): viewModel.banjiItemTxt
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
