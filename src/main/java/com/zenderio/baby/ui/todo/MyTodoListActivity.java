/*
 * Shows a paged list of notification items from MsgService, with pull-to-refresh and load-more
 * handled by the SmartRefreshLayout. initData sets up the adapter and listeners, then loads page
 * 1. Each getListData response either replaces the list (page 1) or appends to it, turns load-more
 * on or off by the page's size, and puts the server's total count in the title. curPageIndex is
 * the state shared between the response handler and the load-more listener. Tapping an item opens
 * a detail screen chosen by its target type.
 */
package com.zenderio.baby.ui.todo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.entity.msg.RspNotifyList;
import com.zenderio.baby.ui.grow_plan.StuPlanDetailActivity;
import com.zenderio.baby.ui.homework.StuTaskDetailActivity;
import com.zenderio.baby.ui.todo.adapter.TodoItemApater;
import com.zenderio.baby.ui.topic.DynamicCmtDetailActivity;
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

public class MyTodoListActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    TodoItemApater mAdapter;
    /**
     * Page number of the last response handled in onResult; the load-more listener asks for
     * curPageIndex + 1.
     */
    int curPageIndex = 1;


    // Opens the detail page that matches the item's target type
    private void click(NotifyItem item) {
        // Target type "7" needs the jump id plus the class id from the cached user info, while "5"
        // and "8" need only the jump id. Any other type is ignored, so the tap does nothing.
        if ("7".equals(item.getTargetType())) {
            startActivity(StuPlanDetailActivity.class, StuPlanDetailActivity.createBundle(item.getJumpBean().id, UserCache.getInstance().getTeaBJInfo().getClassId()));
        } else if ("5".equals(item.getTargetType())) {
            startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(item.getJumpBean().getId()));
        } else if ("8".equals(item.getTargetType())) {
            startActivity(StuTaskDetailActivity.class, StuTaskDetailActivity.getBundle(item.getJumpBean().getId()));
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("待办提醒");

        mAdapter = new TodoItemApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                click(mAdapter.getItem(position));
            }
        });
        // A pull-down reloads page 1, which clears the list. A pull-up requests the page after
        // curPageIndex and appends it.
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

    private void getListData(final int page) {
        // The first three arguments are fixed, so only the page changes between calls.
        MsgService.getInstance().getNotifyListV2("", "", "2", page).subscribe(new ApiObserver<BaseResponse<RspNotifyList>>() {
            @Override
            public void onResult(BaseResponse<RspNotifyList> baseResponse) {
                List<NotifyItem> rspData = baseResponse.getResult().list;
                // Clearing only for page 1 makes a refresh replace the list, while later pages add
                // to what is already shown.
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (rspData != null && rspData.size() != 0) {
                    mAdapter.addData(rspData);
                    // A page of 20 or more items keeps load-more on. For example, 12 items on page
                    // 3 turns it off, and it stays off until a later response of 20 or more turns
                    // it back on.
                    if (rspData.size() >= 20)
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    else binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    // A null or empty list shows one message on page 1 and another on later pages.
                    // In both cases load-more is disabled.
                    if (page == 1)
                        ToastUtils.showShort("暂时没有数据哦");
                    else ToastUtils.showShort("没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // The count is the server's total, not the adapter size. An empty list leaves the
                // title as it was.
                if (mAdapter.getItemCount() > 0) {
                    viewModel.setTitleText("待办提醒(" + baseResponse.getResult().page.getTotalCount()+")");
                }
                curPageIndex = page;

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both finish calls run whichever gesture started the request; finishing one that
                // is not active is harmless to call.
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
