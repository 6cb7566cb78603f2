/*
 * Connects three click commands of a SchoolHomeViewModel to the header layout's dynamic label and
 * its left and right panels. Construction maps the layout into a twelve-slot array, passes the
 * views to the parent by slot index, clears their binding tags and invalidates everything. A view
 * model change sets bit 0x1 and a full invalidation sets bit 0x2. executeBindings consumes both
 * bits in one locked step and rebinds all three commands when either bit is present. onFieldChange
 * reports no change for any field, so other state changes in the view model do not trigger a
 * rebind here.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SchoolHomeHeadBindingImpl extends SchoolHomeHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight views are found by id into slots 4 to 11; slot 0 is the root LinearLayout and slots 1
    // to 3 are the views that carry binding expressions.
    sViewsWithIds.put(R.id.rv_func, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.iv_homework, 6);
    sViewsWithIds.put(R.id.tv_pub_txt, 7);
    sViewsWithIds.put(R.id.tv_task_status, 8);
    sViewsWithIds.put(R.id.iv_topic, 9);
    sViewsWithIds.put(R.id.tv_topic_pub, 10);
    sViewsWithIds.put(R.id.tv_topic_num, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SchoolHomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SchoolHomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order, so for example viewLeft comes from slot 1 and
    // rvFunc from slot 4; a mismatch here would make the cast fail or bind the wrong view.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.allen.library.shape.ShapeFrameLayout) bindings[1]
        , (com.allen.library.shape.ShapeFrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags left on the root and the three views with bindings once mapBindings has
    // found them.
    this.tvCbDynamic.setTag(null);
    this.viewLeft.setTag(null);
    this.viewRight.setTag(null);
    // Lets later lookups from the root view return this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, which falls inside the 0x3 mask that executeBindings tests, so the next
        // pass rebinds everything.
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
    // Routes variable id 3 to setViewModel and returns false for every other id; a value that is
    // not a SchoolHomeViewModel throws a ClassCastException on the cast.
    if (3 == variableId) {
      setViewModel((com.zenderio.baby.ui.main.vm.SchoolHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenderio.baby.ui.main.vm.SchoolHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps an invalidation bit that is already pending; with flags at 0x2, setting a
      // view model gives 0x3, and one pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 has a case, and it returns false like the default, so no field change
    // requests a rebind.
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a snapshot and clearing it atomically means bits set by another thread during this
      // pass survive for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenderio.baby.ui.main.vm.SchoolHomeViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model leaves all three views with null click commands.
      ViewAdapter.onClickCommand(this.tvCbDynamic, viewModel != null ? viewModel.clickCbSchDynamic : null, false);
      ViewAdapter.onClickCommand(this.viewLeft, viewModel != null ? viewModel.clickTodayTasks : null, false);
      ViewAdapter.onClickCommand(this.viewRight, viewModel != null ? viewModel.clickHotTopic : null, false);
    }
  }
}
