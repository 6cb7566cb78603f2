/*
 * One row of the network list, holding its entity and an icon, with a reference back to the parent
 * view model's list. A click shows the entity's name in a toast. A long press removes this row
 * from that shared list, which the bound adapter observes.
 */
package com.priretia.mvvmhabit.ui.network;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.entity.DemoEntity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 网络列表示例的条目（item_network）
 */
public class NetWorkItemViewModel {
    private final NetWorkViewModel viewModel;
    public ObservableField<DemoEntity.ItemsEntity> entity = new ObservableField<>();
    public Drawable drawableImg;

    public NetWorkItemViewModel(NetWorkViewModel viewModel, DemoEntity.ItemsEntity entity) {
        this.viewModel = viewModel;
        this.entity.set(entity);
        // Each item loads its own drawable through the application context, so no activity
        // reference is kept.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
    }

    /**
     * 条目在列表中的位置
     */
    public int getPosition() {
        // Linear search using equals, which this class does not override, so it matches this exact
        // instance; it returns -1 once the row has been removed.
        return viewModel.observableList.indexOf(this);
    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Relies on the entity passed to the constructor being non-null.
            ToastUtils.showShort(entity.get().getName());
        }
    });
    //条目的长按事件：移除条目
    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.observableList.remove(NetWorkItemViewModel.this);
        }
    });
}
