/*
 * Backs a pull-to-refresh list. observableList holds item view models that reach back into it, and
 * itemBinding maps each item to item_network through the viewModel variable. Refresh empties the
 * list, and load-more only shows a toast.
 */
package com.priretia.mvvmhabit.ui.network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 网络列表示例（fragment_network）的 ViewModel
 */
public class NetWorkViewModel extends BaseViewModel<DemoRepository> {
    //列表的数据
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    //列表的条目布局
    public ItemBinding<NetWorkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_network);

    public NetWorkViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    //下拉刷新：重新加载，仓库没有示例数据，列表为空
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing the observable list notifies the bound adapter; nothing is added back, so
            // the list stays empty.
            observableList.clear();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No request is made; every load-more attempt only reports that there is nothing more.
            ToastUtils.showShort("没有更多数据了");
        }
    });
}
