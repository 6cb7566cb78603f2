/*
 * Connects a SchoolHomeViewModel's click commands to three views of the home tab layout. The
 * public constructor collects the layout's views into an eight-slot array through mapBindings. It
 * then hands them to the parent in slot order and marks the binding dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and reassigns the click commands if either bit is set.
 * No observable fields are tracked, so only a new view model or a full invalidation causes work.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class SchoolFragmentHomeTabBindingImpl extends SchoolFragmentHomeTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression are located by id into slots 4 to 7; slots 0
    // to 3 hold the root and the views found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_left_title, 4);
    sViewsWithIds.put(R.id.view_msg_num, 5);
    sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SchoolFragmentHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SchoolFragmentHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.github.florent37.shapeofview.shapes.CircleView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views, leaving the view tags
    // free for other use.
    this.ivMore.setTag(null);
    this.ivRightIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMessage.setTag(null);
    // Associates this binding with the root view so that it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation; assigning instead of OR-ing loses nothing, because
        // executeBindings treats bits 0x1 and 0x2 alike.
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
    // Id 3 is the id that setViewModel passes to notifyPropertyChanged; any other id returns false
    // to say this layout has no such variable.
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
      // Bit 0x1 marks a changed view model. For example, setting one after construction leaves the
      // flags at 0x1, and 0x1 & 0x3 is nonzero, so the next pass rebinds all three click commands.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Copying and clearing the flags under the lock means a setViewModel call during this pass
      // sets a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenderio.baby.ui.main.vm.SchoolHomeViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model gives a null command to each of the three views.
      ViewAdapter.onClickCommand(this.ivMore, viewModel != null ? viewModel.clicbTabMore : null, false);
      ViewAdapter.onClickCommand(this.tvMessage, viewModel != null ? viewModel.clickMsg : null, false);
      ViewAdapter.onClickCommand(this.ivRightIcon, viewModel != null ? viewModel.clickBarcode : null, false);
    }
  }
}
