/*
 * Connects a TwinklingRefreshLayout's pull-to-refresh and pull-up load-more gestures to two
 * BindingCommand objects, by installing one RefreshListenerAdapter that forwards each callback to
 * its own command.
 */
package com.priretia.mvvmhabit.binding.twinklingrefreshlayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * TwinklingRefreshLayout 的绑定：下拉刷新与上拉加载执行对应的命令
 */
public class ViewAdapter {

    /**
     * Either command may be null; that gesture then runs no command here, while the other still
     * works.
     */
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
