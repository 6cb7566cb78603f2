/*
 * Shows a paged feed of dynamic entries from MsgService with refresh and load-more, and drops an
 * entry when an event-bus message names it. initData registers for events, builds the list and
 * loads page 1. For teacher users only, it also shows a toolbar icon that opens a three-item
 * action menu. getListData and curPageIndex page the list the same way as the other list screens:
 * page 1 clears it, later pages append, and each response's size decides whether load-more stays
 * on. The registration in initData is paired with unregistration in onDestroy.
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
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.ui.topic.adapter.MoreTopicItemApater;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TopicActivityMoreTopicListBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreTopicListActivity extends BaseActivity<TopicActivityMoreTopicListBinding, MoreTopicsVModel> {
    MoreTopicItemApater mAdapter;
    /**
     * Last page handled in onResult; load-more requests the next one.
     */
    int curPageIndex = 1;


    /**
     * Events are delivered on the main thread, so the adapter is changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Only code 650 is handled, and its bundle carries the dynamicInfoId to drop. An empty id
        // or an empty list skips the scan.
        if (eventBean.getCode() == 650) {
            String id = eventBean.getData().getString("dynamicInfoId");
            if (!TextUtils.isEmpty(id) && mAdapter.getData().size() > 0) {
                int size = mAdapter.getData().size();
                // The loop removes only the first match and then stops, because remove shifts
                // later items down and size was read before the loop. For example, with ids [a, b,
                // c] and id b, index 1 is removed and the loop ends.
                for (int i = 0; i < size; i++) {
                    if (id.equals(mAdapter.getData().get(i).dynamicInfo.getDynamicInfoId())) {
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
        // Events are received from here until onDestroy unregisters, including any that arrive
        // while page 1 is still loading.
        EventBusUtil.register(this);
        viewModel.initToolbar();

        mAdapter = new MoreTopicItemApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(0, SizeUtils.dp2px(5)));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the comment detail using the tapped entry's dynamicInfoId, read at tap
                // time from the current adapter data.
                startActivity(DynamicCmtDetailActivity.class, DynamicCmtDetailActivity.getBundle(mAdapter.getItem(position).dynamicInfo.getDynamicInfoId()));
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
        // Non-teachers get neither the right icon nor the click observer. This is the only place
        // showTitleMoreDlg is reached, so the menu never opens for them.
        if (UserCache.getInstance().isTeacher()) {
            viewModel.setRightIconVisible(View.VISIBLE);
            viewModel.rightClickObserable.observe(this, new Observer() {
                @Override
                public void onChanged(Object o) {
                    showTitleMoreDlg(binding.include.ivRightIcon);
                }
            });
        }

    }

    /**
     * Builds a popup list attached to the given view. The labels added to actions must match the
     * strings compared in onSelect, because the choice is dispatched by text, not by position.
     */
    private void showTitleMoreDlg(View v) {
        List<String> actions = new ArrayList<>();
        actions.add("我发布的话题");
        actions.add("草稿箱");
        actions.add("新增话题");
        String[] arr = new String[actions.size()];
        actions.toArray(arr);
        new XPopup.Builder(this)
                .atView(v)
                .hasShadowBg(false)
                .asAttachList(arr, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Each label starts its own screen. The add-topic entry passes
                                // fixed arguments to PubDynamicActivity's bundle builder.
                                if ("我发布的话题".equals(text)) {
                                    startActivity(MyTopicListActivity.class);
                                } else if ("草稿箱".equals(text)) {
                                    startActivity(MyTopicDraftsActivity.class);
                                } else if ("新增话题".equals(text)) {
                                    startActivity(PubDynamicActivity.class, PubDynamicActivity.getBundle(4, 0));
                                }
                            }
                        }).

                show();
    }

    private void getListData(final int page) {
        // Sends a one-element filter array and two empty strings, so only the page varies between
        // calls.
        MsgService.getInstance().getDynamicList(new String[]{"2"}, "", "", page).subscribe(new ApiObserver<BaseResponse<List<RspDynamic>>>() {
            @Override
            public void onResult(BaseResponse<List<RspDynamic>> resp) {
                List<RspDynamic> rspData = resp.getResult();
                // Clearing only on page 1 makes a refresh replace the feed, while later pages
                // append.
                if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (rspData != null && rspData.size() != 0) {
                    mAdapter.addData(rspData);
                    // Fewer than 20 items disables load-more; for example, a second page of 7
                    // entries ends paging.
                    if (rspData.size() >= 20)
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    else binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    // An empty first page and an exhausted later page show different messages, and
                    // both disable load-more.
                    if (page == 1)
                        ToastUtils.showShort("暂时没有数据哦");
                    else ToastUtils.showShort("没有更多数据哦");
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                // This is recorded even for an empty page, so the value always matches the last
                // page actually answered.
                curPageIndex = page;

            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Ends both the refresh and the load-more indicators, whichever one started the
                // request.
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
        // Matches the registration in initData so that the closed screen no longer receives
        // removal events.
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
