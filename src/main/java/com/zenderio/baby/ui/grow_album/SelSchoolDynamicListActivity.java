/*
 * Shows a paged list of school dynamics from GrowAlbumService, with pull-to-refresh, load-more, a
 * detail screen on item tap, and removal of a row when an event with code 650 arrives. initData
 * registers for events, wires the RecyclerView and adapter, then requests page 1. getListData
 * replaces or appends adapter rows and records curPageIndex only once a response arrives;
 * load-more reads that field to pick the next page. onDestroy unregisters from the event bus,
 * pairing with the registration in initData.
 */
package com.zenderio.baby.ui.grow_album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.GrowAlbumService;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.grow_album.adapter.SchoolDynamicV2Adapter;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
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

public class SelSchoolDynamicListActivity extends BaseActivity<TopicActivityMoreTopicListBinding,MoreTopicsVModel> {


    /**
     * Holds the displayed rows; it is created in initData, and both the event handler and the page
     * loader change its data list.
     */
    SchoolDynamicV2Adapter mAdapter;

    /**
     * Copies the optional bundle's extras into the intent; a null bundle starts the screen with no
     * extras.
     */
    public static void start(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, SelSchoolDynamicListActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 动态被删除时（code 650），从列表中移除对应条目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        if (event.getCode() == 650){
            String  dynamicInfoId  =    event.getData().getString("dynamicInfoId");
            // The search stops at the first row whose id matches, so at most one row is removed.
            // The break also keeps the loop from indexing past the end of the shortened list.
            if (!TextUtils.isEmpty(dynamicInfoId) && mAdapter.getData().size() >0){
                int length = mAdapter.getData().size();
                for (int i = 0 ;i <length;i++){
                    if (dynamicInfoId.equals(mAdapter.getData().get(i).getDynamicInfoId())){
                        mAdapter.remove(i);
                        break;
                    }
                }
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registering here pairs with the unregister call in onDestroy.
        EventBusUtil.register(this);
        viewModel.setTitleText("在园时光");
        mAdapter = new SchoolDynamicV2Adapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5)));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's dynamicInfoId to the detail screen through its bundle
                // builder.
                startActivity(SelDynamicDetailActivity.class,SelDynamicDetailActivity.getBundle(mAdapter.getItem(position).getDynamicInfoId()));
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one that got a response: after page 2 loads,
                // this requests page 3. A request with no result leaves curPageIndex unchanged, so
                // the same page is asked for again.
                getListData(curPageIndex+1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose response clears the existing rows.
                getListData(1);
            }
        });

        getListData(1);
    }
/**
 * Page number of the last response received; it starts at 1 to match the initial request.
 */
int  curPageIndex = 1;
    private void getListData(final int  pageIndex) {
        GrowAlbumService.getInstance().getNoQuoteSchoolDynamic(pageIndex)
                .subscribe(new ApiObserver<BaseResponse<List<SchoolDynamic>>>() {
                    @Override
                    public void onResult(BaseResponse<List<SchoolDynamic>> response) {
                        List<SchoolDynamic> list = response.getResult();
                        // For page 1, the old rows are cleared before adding so that a refresh
                        // replaces the list instead of appending to it.
                        if (pageIndex==1){
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (list !=null && list.size()!=0){
                            mAdapter.addData(list);
                            // A page of 20 or more rows is taken to mean more pages may follow.
                            // For example, 20 rows keeps load-more on, while 13 rows turns it off.
                            if (list.size()>=20){
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }else{
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }else{
                            // An empty first page and an empty later page show different toasts,
                            // and load-more is turned off in both cases.
                            if (pageIndex == 1){
                                ToastUtils.showShort("暂时没有数据哦");
                            }else{
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }
                        // Set even when the page came back empty, so an empty page 3 still makes
                        // curPageIndex 3.
                        curPageIndex = pageIndex;

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both finish calls run, so the indicator stops whether a refresh or a
                        // load-more started the request.
                        if (binding.smartRefreshLayout != null){
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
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
        return R.layout.topic_activity_more_topic_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
