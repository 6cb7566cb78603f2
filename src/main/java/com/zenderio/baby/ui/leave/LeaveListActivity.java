/*
 * Lists the current user's leave requests for the selected child page by page, with
 * pull-to-refresh, load-more and tap-to-open-detail. Every load goes through getListData, which
 * fetches one page, replaces the list when that page is 1 or appends otherwise, and records the
 * page in curPageIndex so load-more asks for the next one. An EventBus event with code 601 reloads
 * from page 1; the subscription lives from initData to onDestroy.
 */
package com.zenderio.baby.ui.leave;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.entity.approval.LeaveWraper;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.approve.adapter.LeaveItemApater;
import com.zenderio.baby.ui.leave.vm.LeaveListViModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveListActivity extends BaseActivity<LeaveActivityLeaveListBinding, LeaveListViModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    LeaveItemApater mAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        if (eventBean.getCode() == 601) {
            getListData(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        viewModel.initToolbar();
        binding.include.ivRightIcon.setImageResource(R.drawable.leave_to_apply);
        binding.include.ivRightIcon.setContentDescription("请假");

        mAdapter = new LeaveItemApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item to the detail screen through the bundle that screen knows
                // how to read.
                startActivity(LeaveDetailActivity.class, LeaveDetailActivity.getBundle(mAdapter.getItem(position)));
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // curPageIndex only advances after a result arrives, so if this request fails the
                // next load-more asks for the same page again.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });


        getListData(1);
    }


    /**
     * Page number of the most recently loaded result, starting at 1.
     */
    int curPageIndex = 1;

    /**
     * The page number is sent as a string. Example: page 1 returns 20 items, so load-more stays
     * on; onLoadMore then asks for page 2, which returns 7, these are appended, load-more is
     * turned off and curPageIndex becomes 2.
     */
    private void getListData(int curPage) {
        TeaService.getInstance().getLeaveList(
                UserCache.getInstance().getUserId(),
                UserCache.getInstance().getSelectBabyId(),
                curPage + ""
        ).subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
            @Override
            public void onResult(BaseResponse<LeaveWraper> baseResponse) {
                List<LeaveData> data = baseResponse.getResult().askList;
                if (curPage == 1) {
                    // Clearing on page 1 makes refresh and the 601 reload replace the list instead
                    // of appending duplicates to it.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // An empty page turns load-more off, with a different message for the first page
                // than for later ones.
                if (data == null || data.size() == 0) {
                    if (curPage == 1) ToastUtils.showShort("暂时没有数据哦");
                    else ToastUtils.showShort("没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(data);
                    // A page of 20 or more items may have more after it, so load-more stays on; a
                    // shorter page is treated as the last.
                    if (data.size() >= 20) binding.smartRefreshLayout.setEnableLoadMore(true);
                    else binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                curPageIndex = curPage;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both spinners are stopped whichever gesture started the request; the null check
                // skips this when the layout reference is gone.
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


}
