// Replaces SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which no registry serves: both refresh and load-more listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
