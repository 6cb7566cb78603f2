/*
 * Shows the current user's own published posts as a paged list, with MoreTopicsVModel driving the
 * title bar and MsgService supplying the pages. initData registers with the event bus, sets up the
 * title bar, adapter and refresh layout, then loads page 1. Refresh reloads page 1 and load-more
 * asks for curPageIndex + 1. getListData's result callback is the only place that fills the
 * adapter and moves curPageIndex, and it turns load-more off once a page comes back short or
 * empty. A deletion event removes the matching post without a reload, and onDestroy unregisters
 * from the bus.
 */
package com.zenderio.baby.ui.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.topic.adapter.MoreTopicItemApater;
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

public class MyTopicListActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {

    /**
     * Last page whose result callback ran, starting at 1. It is only updated in onResult, so a
     * request whose callback never runs leaves it unchanged, and the next load-more asks for the
     * same page again.
     */
    int curPageIndex = 1;
    MoreTopicItemApater mAdapter;

    /**
     * Runs on the main thread because it edits the adapter. For code 650 it finds the post whose
     * id matches the event's dynamicInfoId and removes only the first match. Other codes, an empty
     * id and an empty list are all ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        int code = eventBean.getCode();
        // 650：动态被删除
        if (code == 650) {
            String dynamicInfoId = eventBean.getData().getString("dynamicInfoId");
            if (!TextUtils.isEmpty(dynamicInfoId) && mAdapter.getData().size() > 0) {
                int size = mAdapter.getData().size();
                // size is read once before the loop, which holds because the loop stops right
                // after its single remove.
                for (int i = 0; i < size; i++) {
                    RspDynamic datum = mAdapter.getData().get(i);
                    if (dynamicInfoId.equals(datum.dynamicInfo.getDynamicInfoId())) {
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
        // Paired with the unregister in onDestroy, so deletion events reach the list only while
        // the activity is alive.
        EventBusUtil.register(this);

        viewModel.setTitleText("我发布的话题");
        viewModel.setRightText("草稿箱");
        viewModel.setRightTextVisible(View.VISIBLE);
        // Tapping the right-hand title text opens MyTopicDraftsActivity.
        viewModel.rightClickObserable.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                startActivity(MyTopicDraftsActivity.class);
            }
        });


        mAdapter = new MoreTopicItemApater();
        mAdapter.setSupportDel(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the tapped post's dynamicInfoId, packed by
                // DynamicCmtDetailActivity.getBundle.
                startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(mAdapter.getItem(position).dynamicInfo.getDynamicInfoId()));
            }
        });
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one loaded: after pages 1 and 2, curPageIndex
                // is 2, so this fetches page 3.
                getListData(curPageIndex + 1);
            }
        });

        getListData(1);
    }

    private void getListData(int pageIndex) {
        // Requests the given page with a fixed one-element string array argument; the outcome
        // arrives in onResult and onComplete below.
        MsgService.getInstance().getMyDynamicList(new String[]{"2"}, pageIndex).subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
            @Override
            public void onResult(BaseResponse<List<RspDynamic>> response) {
                List<RspDynamic> result = response.getResult();
                // Page 1 means a fresh load, so the old rows are dropped before the new page is
                // added instead of being appended to.
                if (pageIndex == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // A null or empty page ends paging by disabling load-more. The toast differs
                // between an empty first page and a later page that ran out.
                if (result == null || result.size() == 0) {
                    if (pageIndex == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    // New rows go after the rows kept from earlier pages. A page of 20 keeps
                    // load-more on; a page of 7 is treated as the last and turns it off.
                    mAdapter.addData(result);
                    // 满一页（20条）时才允许继续加载
                    if (result.size() >= 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // Set even when the page was empty, so an empty page 3 leaves curPageIndex at 3
                // while load-more is already disabled.
                curPageIndex = pageIndex;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Stops both spinners whichever action started the request; the null check guards
                // the bound view.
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
