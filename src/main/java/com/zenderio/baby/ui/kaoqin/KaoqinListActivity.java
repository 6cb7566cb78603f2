/*
 * Shows the paged history of make-up attendance requests for the selected baby and user, with
 * pull-to-refresh and load-more. getListData is the single loader: page 1 clears and refills the
 * list, and later pages append to it. curPageIndex records the last page that answered, so
 * load-more asks for the next one. Tapping a row opens KaoqinDetailActivity with that item.
 * Load-more stays enabled only while pages come back full.
 */
package com.zenderio.baby.ui.kaoqin;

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
import com.zenderio.baby.ui.kaoqin.adapter.BuKaHistoryApater;
import com.zenderio.baby.ui.kaoqin.vm.ApplyHistoryViewModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyHistoryBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class KaoqinListActivity extends BaseActivity<KaoqinActivityApplyHistoryBinding, ApplyHistoryViewModel> {
    /**
     * Backs the list; row clicks read their item from it by position.
     */
    BuKaHistoryApater mAdapter;

    /**
     * Last page that answered; it starts at 1 and is overwritten by every response.
     */
    int curPageIndex = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar();
        mAdapter = new BuKaHistoryApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(KaoqinDetailActivity.class,KaoqinDetailActivity.getBundle(mAdapter.getItem(position)));
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one loaded; for example, after pages 1 and 2 it
                // asks for 3.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which clears the list when the answer arrives.
                getListData(1);
            }
        });

        getListData(1);
    }



    /**
     * The page number is sent as a string. Only onResult and onComplete are handled here, so a
     * failed call leaves the list and curPageIndex unchanged.
     */
    private void getListData(final int page) {
        TeaService.getInstance().getBukaHisList(UserCache.getInstance().getSelectBabyId(),UserCache.getInstance().getUserId(),page + "")
                .subscribe(new ApiObserver<BaseResponse<LeaveWraper>>() {
                    @Override
                    public void onResult(BaseResponse<LeaveWraper> response) {
                        // the list may come back under either field
                        List<LeaveData> list = response.getResult().askList;
                        if (list == null) {
                            list = response.getResult().babyRepairAttendanceListResDto;
                        }
                        // The old rows are cleared only once page 1 answers, so they stay visible
                        // while a refresh is in progress.
                        if (page == 1){
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }

                        // A missing or empty page shows a toast that depends on whether it was the
                        // first page, and turns load-more off.
                        if (list == null || list.size() == 0) {

                            if (page == 1) {
                                ToastUtils.showShort("暂时没有记录哦");
                            } else {
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAdapter.addData(list);
                            // A page of 20 or more rows may have more behind it, so load-more
                            // stays on, and a shorter page ends paging. For example, 20 rows
                            // enables it and 7 disables it.
                            if (list.size() >= 20){
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }else{
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        // Recorded even when the page came back empty.
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both finish calls run whichever gesture started the load, so the refresh
                        // or load-more spinner stops in either case.
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
