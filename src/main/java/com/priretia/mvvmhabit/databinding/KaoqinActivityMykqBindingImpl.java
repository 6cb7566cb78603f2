/*
 * Binds a MyKaoqinViewModel to a layout whose root is a LinearLayout, with one included toolbar
 * layout and 24 other views located by id. The constructor fills a 27-slot array from sIncludes
 * and sViewsWithIds and hands the views to the superclass. It then calls invalidateAll so the
 * first pass binds everything. Pending work is kept as bits in mDirtyFlags: 0x1 for the included
 * toolbar binding, 0x2 for the view model and 0x4 for a full invalidate. Setters and
 * onChangeInclude set bits and request a rebind; executeBindings reads and clears them under the
 * object lock, pushes the toolbar view model into the include, binds the click command on
 * tvApplyBuka, and then runs the include's own pending bindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel;
import com.priretia.mvvmhabit.R;

public class KaoqinActivityMykqBindingImpl extends KaoqinActivityMykqBinding  {

    /**
     * Slot 0, the root, holds one include tagged "layout_toolbar", placed in slot 2 and inflated
     * from R.layout.layout_toolbar; 27 is the total slot count and matches the count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Ids map to slots 3 through 26. Slots 0, 1 and 2 are absent here: they are the root,
        // tvApplyBuka and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_chilid_name, 4);
        sViewsWithIds.put(R.id.tv_banji, 5);
        sViewsWithIds.put(R.id.cirle_1, 6);
        sViewsWithIds.put(R.id.tv_lable_sx_time, 7);
        sViewsWithIds.put(R.id.tv_first_daka_time, 8);
        sViewsWithIds.put(R.id.tv_first_locate, 9);
        sViewsWithIds.put(R.id.guide_1, 10);
        sViewsWithIds.put(R.id.cirle_2, 11);
        sViewsWithIds.put(R.id.tv_lable_fx_time, 12);
        sViewsWithIds.put(R.id.tv_second_daka_time, 13);
        sViewsWithIds.put(R.id.tv_second_locate, 14);
        sViewsWithIds.put(R.id.view_top_circle, 15);
        sViewsWithIds.put(R.id.tv_center_daka_status, 16);
        sViewsWithIds.put(R.id.tv_center_time, 17);
        sViewsWithIds.put(R.id.tv_location_dec, 18);
        sViewsWithIds.put(R.id.tv_location_retry, 19);
        sViewsWithIds.put(R.id.tv_leave_days, 20);
        sViewsWithIds.put(R.id.tv_chuqian_days, 21);
        sViewsWithIds.put(R.id.tv_queqin_days, 22);
        sViewsWithIds.put(R.id.iv_month_pre, 23);
        sViewsWithIds.put(R.id.tv_year_month, 24);
        sViewsWithIds.put(R.id.iv_month_next, 25);
        sViewsWithIds.put(R.id.calendarView, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1L starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public KaoqinActivityMykqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 27 slots, indexed as
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private KaoqinActivityMykqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the include, as local field 0 in
        // onFieldChange. Arguments are positional in the superclass order, not slot order, so
        // calendarView comes first from slot 26.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[26]
            , (View) bindings[6]
            , (View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) bindings[2]
            , (com.allen.library.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (com.github.florent37.shapeofview.shapes.CircleView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let mapBindings find these views.
        this.mboundView0.setTag(null);
        this.tvApplyBuka.setTag(null);
        // Tags the root with this binding so later lookups on the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. 0x4 lies inside the 0x6 mask, so the next pass rebinds the
                // view-model fields even when no view model was ever set.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well so its own views rebind in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the include is asked only when they are
            // zero.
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
        // 3 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (3 == variableId) {
            setViewModel((MyKaoqinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyKaoqinViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that id 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so the toolbar binding observes on the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priretia.mvvmhabit.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priretia.mvvmhabit.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0 sets 0x1. Because 0x1 is outside the 0x6 mask, a dirty value of 0x1 alone
        // skips both blocks in executeBindings and only reaches executeBindingsOn(include).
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
        // The flags are copied and zeroed under the lock. A change that arrives during the bind
        // then sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenderio.baby.ui.kaoqin.vm.MyKaoqinViewModel viewModel = mViewModel;
        com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnApplyBukaClickCommand = null;

        // 0x6 is the view model (0x2) plus a full invalidate (0x4). For example, 0x3 & 0x6 = 0x2,
        // so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both locals stay null, so the include gets a null toolbar
                // view model and tvApplyBuka gets a null command.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onApplyBukaClickCommand
                    viewModelOnApplyBukaClickCommand = viewModel.onApplyBukaClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            include.setToolbarViewModel(viewModelToolbarViewModel);
            // Attaches the view model's command to clicks on tvApplyBuka.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvApplyBuka, viewModelOnApplyBukaClickCommand, false);
        }
        // Runs after setToolbarViewModel so the include binds with the new value.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
