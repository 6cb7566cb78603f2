/*
 * Wires the click targets of the teacher home header to commands on a SchoolHomeViewModel. Nothing
 * on the view model is observed, so two dirty bits are enough: 0x1 when the view model is replaced
 * and 0x2 for a full refresh. executeBindings reads the three commands whenever either bit is set
 * and hands them to the click adapter for the two side panels and the dynamic-news text view.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

public class SchoolItemHomeHeadTeaBindingImpl extends SchoolItemHomeHeadTeaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Two text views are found by id, into slots 4 and 5, and the other views are
        // found by their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_status, 4);
        sViewsWithIds.put(R.id.tv_topic_num, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SchoolItemHomeHeadTeaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SchoolItemHomeHeadTeaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 viewLeft, 2 viewRight, 3 tvCbDynamic, 4 tvTaskStatus, 5
        // tvTopicNum. The local field count is 0 because no observable field is registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the views that were found by tag, which leaves out the two
        // id-mapped text views.
        this.mboundView0.setTag(null);
        this.tvCbDynamic.setTag(null);
        this.viewLeft.setTag(null);
        this.viewRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it alone is enough, because the only mask
                // that executeBindings checks, 0x3, covers both bits.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setViewModel((com.zenderio.baby.ui.main.vm.SchoolHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenderio.baby.ui.main.vm.SchoolHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced. notifyPropertyChanged(3) tells observers of
            // this binding that variable 3 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no local field id can arrive here, and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the dirty bits and clears them under the lock, so a setViewModel
            // that arrives during the pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.main.vm.SchoolHomeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickTodayTasks = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickHotTopic = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCbSchDynamic = null;

        // Either bit leads to the commands being read again. With a null view model, all three
        // stay null and null is handed to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickTodayTasks
                        viewModelClickTodayTasks = viewModel.clickTodayTasks;
                        // read viewModel.clickHotTopic
                        viewModelClickHotTopic = viewModel.clickHotTopic;
                        // read viewModel.clickCbSchDynamic
                        viewModelClickCbSchDynamic = viewModel.clickCbSchDynamic;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The left panel goes to clickTodayTasks, the right panel to clickHotTopic and
            // tvCbDynamic to clickCbSchDynamic. The two id-mapped text views get no click command
            // here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewLeft, viewModelClickTodayTasks, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.viewRight, viewModelClickHotTopic, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCbDynamic, viewModelClickCbSchDynamic, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
