/*
 * Shows a paged growth-plan list in a RecyclerView, loading teacher plans or the selected child's
 * plans depending on the cached user role. initData wires the adapter, row clicks and refresh
 * listeners, then loads page 1. Pull-to-refresh reloads page 1, and load-more requests
 * curPageIndex + 1. Tapping a row's send button posts that plan and marks the row released in
 * place.
 */
package com.zenderio.baby.ui.grow_plan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowPlanService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_plan.adapter.MonthPlanApater;
import com.zenderio.baby.ui.grow_plan.bean.PlanOuter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuGrowPlansActivity  extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    /**
     * Last page that loaded successfully. It is set only in onResult, so a failed request leaves
     * the next load-more asking for the same page again.
     */
    int curPageIndex=1;
    MonthPlanApater mAdapter;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean mBean){
        if(mBean.getCode()==650&&!TextUtils.isEmpty(mBean.getData().getString("dynamicInfoId"))){
            if(mAdapter.getData().size()>0){
                int count=mAdapter.getData().size();
                for (int i = 0; i < count; i++) {
                }
            }
        }
    }
    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with unRegister in onDestroy, so event delivery ends with
        // the activity.
        EventBusUtil.register(this);
        viewModel.setTitleText("成长计划");
        mAdapter=new MonthPlanApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the send button child triggers a request; clicks on other child views are
                // ignored.
                if(view.getId()==R.id.tv_send_to_stu){
                    sendToStu(position);
                }
            }

        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, curPageIndex is 2, so load-more
                // requests page 3.
                getListData(curPageIndex+1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });
        getListData(1);
    }

    /**
     * The role is read at call time. Teachers get their own plan list; others get plans for the
     * baby id currently selected in UserCache.
     */
    private void getListData(int page) {
        (UserCache.getInstance().isTeacher()?
                GrowPlanService.getInstance().getTeaGrowthPlanList(page):
                GrowPlanService.getInstance().getStuGrowthPlanList(UserCache.getInstance().getSelectBabyId(), page))
                .subscribe(new ApiObserver<BaseResponse<List<PlanOuter>>>(){
            @Override
            public void onResult(BaseResponse<List<PlanOuter>> response) {
                List<PlanOuter> datas=response.getResult();
                // Clearing waits for the response, so on refresh the old rows stay visible until
                // the new page replaces them.
                if(page==1){
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // A null or empty result turns off load-more. The toast text differs between the
                // first page and later pages.
                if(datas == null || datas.size() == 0){
                    if(page==1){
                        ToastUtils.showShort("暂时没有数据哦");
                    }else{
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }else{
                    // Teachers get the whole list added in one call, while others get items added
                    // one by one; both keep the server's order.
                    if(UserCache.getInstance().isTeacher()){
                        mAdapter.addData(datas);
                    }else{
                        for (PlanOuter bean:datas){
                            mAdapter.addData(bean);
                        }
                    }
                    // Twenty items count as a full page. A page of 20 leaves load-more on, while a
                    // page of 7 turns it off.
                    if(datas.size() >= 20){
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }else{
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // Recorded only after the adapter is updated, so the next load-more continues from
                // this page.
                curPageIndex=page;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if(binding.smartRefreshLayout != null){
                    // Both finish calls run whichever gesture started the request, so the active
                    // animation always stops.
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void sendToStu(int posi) {
        // The subject id comes from the item at the tapped position. On success that item is
        // marked released with "1", and only its row is redrawn.
        GrowPlanService.getInstance().sendPlanToStu(mAdapter.getItem(posi).getSubjectId()).subscribeWith(new ApiObserver<BaseResponse>(){
            @Override
            public void onResult(BaseResponse response) {
                if(mAdapter!=null){
                    mAdapter.getItem(posi).setIsRelease("1");
                    mAdapter.notifyItemChanged(posi);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout provides the recyclerView and smartRefreshLayout that the binding uses
        // above.
        return R.layout.topic_activity_more_topic_list;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
