/*
 * Lists the teacher's evaluation releases and opens a detail screen for the tapped one. It fetches
 * the full list from EvaluateService, puts unfinished releases first and finished ones after, and
 * replaces the adapter contents on each response. The tapped release's isDone value decides which
 * of the two detail screens opens.
 */
package com.zenderio.baby.ui.evaluate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.EvaluateService;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.evaluate.adapter.EvaluateTernApater;
import com.zenderio.baby.ui.evaluate.bean.RspEvaluateList;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaEvaluateEnterActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    EvaluateTernApater mAdapter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {
        }
    }

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);

        // Load-more is switched off below, so new data only comes from pull-to-refresh and the
        // initial call.
        viewModel.setTitleText("发展评估");

        mAdapter = new EvaluateTernApater();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // SizeUtils converts 5dp to pixels for the device's screen density.
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // "1".equals is null-safe, so a release with a null isDone opens the unfinished
                // detail screen.
                if ("1".equals(mAdapter.getItem(position).getIsDone()))
                    startActivity(EvaDoneDetailActivity.class, EvaDoneDetailActivity.getBundle(mAdapter.getItem(position).getEvaluationReleaseId()));
                else
                    startActivity(EvaUnDoneDetailActivity.class, EvaUnDoneDetailActivity.getBundle(mAdapter.getItem(position).getEvaluationReleaseId()));
            }
        });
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

        getListData(1);
    }

    /**
     * Holds the pageNo of the last successful response. The request itself takes no page number,
     * so every call returns the whole list.
     */
    int curPageIndex = 1;

    private void getListData(final int pageNo) {
        EvaluateService.getInstance().getEvaluateList().subscribe(new ApiObserver<BaseResponse<RspEvaluateList>>() {
            @Override
            public void onResult(BaseResponse<RspEvaluateList> response) {
                // The list is cleared before adding, so a refresh replaces the rows instead of
                // appending duplicates.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                // Either list may be absent from the response. Unfinished releases are added
                // first, so they appear above finished ones.
                if (response.getResult().evaluationReleaseResDtoListByNotDone != null)
                    mAdapter.addData(response.getResult().evaluationReleaseResDtoListByNotDone);
                if (response.getResult().evaluationReleaseResDtoListByDone != null)
                    mAdapter.addData(response.getResult().evaluationReleaseResDtoListByDone);

                curPageIndex = pageNo;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both animations are stopped because this observer is shared by refresh and
                // load-more. The null check guards against a view that is no longer bound.
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in initData.
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
