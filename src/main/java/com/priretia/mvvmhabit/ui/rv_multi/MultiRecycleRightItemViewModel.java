/*
 * Right-side row of the multi-layout list: it holds a text observable set once in the constructor
 * and shows that text in a toast on click. The parent view model goes to the base class.
 */
package com.priretia.mvvmhabit.ui.rv_multi;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 多布局列表示例的右侧条目（item_multi_rv_right）
 */
public class MultiRecycleRightItemViewModel extends MultiItemViewModel<MultiRecycleViewModel> {
    public ObservableField<String> text = new ObservableField<>();

    public MultiRecycleRightItemViewModel(MultiRecycleViewModel viewModel, String text) {
        super(viewModel);
        this.text.set(text);
    }

    //条目的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the current value, so a later set() on text changes what the toast shows.
            ToastUtils.showShort(text.get());
        }
    });
}
