/*
 * Binds a row made of a LinearLayout holding a TextView to a MultiRecycleLeftItemViewModel. The
 * TextView shows the model's observable text, and a click on the row runs the model's itemClick
 * command. Setting the model, a change to its text, or invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views they concern. The text field is watched through observer slot 0, so its changes arrive in
 * onFieldChange.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMultiRvLeftBindingImpl extends ItemMultiRvLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMultiRvLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the two bound views under the root and returns them in an array with the root
        // first and the TextView second; the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMultiRvLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed-field slot, the slot 0 that executeBindings
        // registers the text field in.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A full invalidation at the start makes the first executeBindings fill every view, even
        // when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone already matches both masks
                // in executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setViewModel announces. Any other id
        // returns false so the caller knows the value was ignored.
        if (3 == variableId) {
            setViewModel((com.priretia.mvvmhabit.ui.rv_multi.MultiRecycleLeftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.mvvmhabit.ui.rv_multi.MultiRecycleLeftItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both itemClick and text from the new model and move
            // the text observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set. Any other id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        com.priretia.mvvmhabit.ui.rv_multi.MultiRecycleLeftItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // For example, a text-only change leaves dirtyFlags at 0x1. Since 0x1 & 0x6 is 0, the
            // click command is neither read nor reapplied, but the text is.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.itemClick
                    viewModelItemClickAndroidViewViewOnClickListener = (((viewModel) != null) ? viewModel.itemClick : null);
            }

            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            // Points the observer at the current text field, or drops it when the model or its
            // text is null, so a replaced model's field no longer causes rebinds.
            updateRegistration(0, viewModelText);


            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickAndroidViewViewOnClickListener, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null text field gives a null string here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
