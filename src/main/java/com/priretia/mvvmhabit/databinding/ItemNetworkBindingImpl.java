/*
 * Implements ItemNetworkBinding by keeping the item's views in step with a NetWorkItemViewModel
 * through a set of dirty-flag bits. setViewModel, and any replacement of the view model's
 * observable entity value, set bits under a lock and request a rebind. executeBindings later takes
 * and clears the bits, reads only the values those bits make stale, and pushes them to the title
 * text, the image and the root's click handlers. invalidateAll marks everything stale, and the
 * constructor calls it so that the first pass fills every view.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNetworkBindingImpl extends ItemNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other binding layouts, and each view held here is
        // found by its binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 the root LinearLayout, slot 1 the
        // ImageView, slot 2 the title TextView, which the private constructor casts and keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may watch; slot 0 is used by
        // updateRegistration for the entity field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found, so it no longer marks the view for
        // lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone suffices, because both masks that gate
                // work in executeBindings, 0x7 and 0x6, include it, and the id bits are recomputed
                // there.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used for writing the flags, so a bit set on another thread is
        // seen.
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
        // 3 is the same property id that setViewModel reports through notifyPropertyChanged; any
        // other id is ignored and reported with false.
        if (3 == variableId) {
            setViewModel((com.priretia.mvvmhabit.ui.network.NetWorkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.priretia.mvvmhabit.ui.network.NetWorkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so the next pass re-reads the
            // commands, the drawable and the entity field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where executeBindings registers the entity field, so only its changes arrive
        // here; any other slot returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.priretia.mvvmhabit.entity.DemoEntity.ItemsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.priretia.mvvmhabit.entity.DemoEntity.ItemsEntity> ViewModelEntity, int fieldId) {
        // ObservableField reports fieldId 0 when its whole value is replaced through set(); only
        // then is bit 0x1 raised, and returning true requests a rebind.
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
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityId = 0;
        com.priretia.mvvmhabit.entity.DemoEntity.ItemsEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityName = null;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        java.lang.String viewModelEntityImg = null;
        java.lang.String viewModelPositionViewModelEntityName = null;
        java.lang.String tvTitleText = null;
        boolean viewModelEntityIdInvalidate = false;
        com.priretia.mvvmhabit.ui.network.NetWorkItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.priretia.mvvmhabit.entity.DemoEntity.ItemsEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full invalidate re-reads the commands and drawable; a new
            // entity value alone, bit 0x1, skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClickAndroidViewViewOnClickListener = viewModel.itemClick;
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                }
            }

            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Registers slot 0 on the current entity field on every pass, so after a view model
            // swap the old field is no longer watched; a null field leaves the slot unwatched.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().img
                viewModelEntityImg = viewModelEntityGet.getImg();
                // read viewModel.entity.get().id
                viewModelEntityId = viewModelEntityGet.getId();
            }
            // read viewModel.entity.get().id == -1
            viewModelEntityIdInvalidate = (viewModelEntityId) == (-1);
            // Bits 0x8 and 0x10 live only in this local copy, never in mDirtyFlags, and choose the
            // title branch for this pass. With no entity the id stays 0, so the plain-name branch
            // is chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIdInvalidate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The name is needed by either title branch, so either bit triggers reading it.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().name
                viewModelEntityName = viewModelEntityGet.getName();
            }
        }

        // Example: position 2, entity id -1 and name "Apple" give "2Apple"; a null name gives
        // "2null", since string concatenation prints null.
        if ((dirtyFlags & 0x10L) != 0) {
            // read (viewModel == null ? 0 : viewModel.Position) + viewModel.entity.get().name
            viewModelPositionViewModelEntityName = ((viewModel == null) ? 0 : viewModel.getPosition()) + (viewModelEntityName);
        }

        // For any other id, say 5 with name "Apple", the title is just "Apple".
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.entity.get().id == -1 ? viewModel.Position + viewModel.entity.get().name : viewModel.entity.get().name
            tvTitleText = ((viewModelEntityIdInvalidate) ? (viewModelPositionViewModelEntityName) : (viewModelEntityName));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both commands go on the root LinearLayout, so the whole row responds to clicks, not
            // just the title.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickAndroidViewViewOnClickListener, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
        }
        // When both blocks run, the view model's drawable has already been applied to the
        // ImageView before the entity's image URI is handed over here.
        if ((dirtyFlags & 0x7L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.get().id == -1 is false
        flag 4 (0x10L): viewModel.entity.get().id == -1 is true
    flag mapping end*/
}
