/*
 * Holds a mixed list of item view models and picks each row's layout by the item's class when the
 * row is bound. MultiRecycleLeftItemViewModel instances get the left layout and any other item
 * gets the right one, both bound to the viewModel variable. The list starts empty.
 */
package com.priretia.mvvmhabit.ui.rv_multi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 多布局列表示例（fragment_multi_rv）的 ViewModel
 */
public class MultiRecycleViewModel extends BaseViewModel {
    //列表的数据
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    //按条目类型选择左/右布局
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((binding, position, item) ->
            binding.set(BR.viewModel, item instanceof MultiRecycleLeftItemViewModel ? R.layout.item_multi_rv_left : R.layout.item_multi_rv_right));

    public MultiRecycleViewModel(@NonNull Application application) {
        super(application);
    }
}
