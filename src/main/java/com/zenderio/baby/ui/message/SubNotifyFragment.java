/*
 * Shows a paged list of notifications from MsgService with pull-to-refresh and load-more, and
 * opens NoticeDetailActivity for a tapped item. The first load and every refresh request page 1,
 * which clears the list, while load-more requests curPageIndex + 1 and appends to it. After each
 * response curPageIndex records the page just loaded. Load-more stays enabled only when that page
 * was full, meaning 20 or more items. onComplete finishes both indicators.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.entity.msg.RspNotifyList;
import com.zenderio.baby.ui.message.adapter.NotifyItemAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubNotifyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class SubNotifyFragment extends BaseFragment<MsgFragmentSubNotifyBinding, BaseViewModel> {

    NotifyItemAdapter mAdapter;

    /**
     * Holds the last page that got a response, so load-more asks for the page after it.
     */
    int curPageIndex = 1;

    @Override
    public void initData() {
        super.initData();

        mAdapter = new NotifyItemAdapter();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the notice id is passed; the detail screen fetches the content itself.
                startActivity(NoticeDetailActivity.class, NoticeDetailActivity.createBundle(mAdapter.getItem(position).getNoticeId()));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        // The first page is fetched directly here, not through the refresh layout, so no refresh
        // spinner is shown for it.
        getListData(1);


    }

    private void getListData(int pageIndex) {
        MsgService.getInstance().getNotifyList("", "", pageIndex)
                .subscribe(new ApiObserver<BaseResponse<RspNotifyList>>() {
                    @Override
                    public void onResult(BaseResponse<RspNotifyList> response) {
                        List<NotifyItem> list = response.getResult().list;
                        // Clearing only on page 1 makes a refresh replace the list, while later
                        // pages are appended below the items already shown.
                        if(pageIndex==1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (list == null || list.size() == 0) {

                            if (pageIndex == 1) {
                                ToastUtils.showShort("暂时没有数据哦");
                            } else {
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            // An empty page turns load-more off. For example, if page 3 returns
                            // nothing, the "no more data" toast shows and load-more stays off
                            // until a later full page turns it back on.
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            mAdapter.addData(list);
                            // 20 items counts as a full page. A page of 20 keeps load-more on; a
                            // page of 13 means the end was reached and turns it off.
                            if (list.size() >= 20) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }

                        }
                        // This is set even when the page came back empty; load-more is switched
                        // off in that case, and a refresh starts again from page 1.
                        curPageIndex = pageIndex;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both indicators are finished because the same callback serves refresh
                        // and load-more requests.
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_sub_notify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
