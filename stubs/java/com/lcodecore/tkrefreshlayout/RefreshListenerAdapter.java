// Replaces TwinklingRefreshLayout 1.0.7 (com.lcodecore.tkrefreshlayout), which no registry serves: the refresh / load-more callbacks.
package com.lcodecore.tkrefreshlayout;

/**
 * Only these two callbacks exist here, where the library's adapter also has pulling, releasing and
 * finish callbacks.
 */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
