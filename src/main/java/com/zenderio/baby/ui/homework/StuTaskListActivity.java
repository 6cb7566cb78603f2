/*
 * Lists the class homework tasks for the currently selected baby, page by page, using the school
 * and class ids of that baby. The screen needs a selected baby in UserCache and closes without
 * one. The pageType extra, read in initParam, is handed to the view model before the toolbar is
 * set up. Tapping a row opens StuTaskDetailActivity for that homework, and tapping its submit
 * button opens the publish screen in submit mode. The screen registers with the event bus in
 * initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.TodayTaskItemApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuTaskListActivity extends BaseActivity<TaskActivityTodayTasksBinding, TodayTaskListVModel> {

    /**
     * Values for the "pageType" extra; a missing extra falls back to the daily list.
     */
    public static int PAGE_DAY_TASK_LIST = 1;
    public static int PAGE_TA_TASK_LIST = 2;

    private int pageType = PAGE_DAY_TASK_LIST;

    TodayTaskItemApater mAdapter;
    BabyInfo babyInfo;
    /**
     * Last page that loaded successfully; it is updated only inside a response, so a failed
     * load-more is retried with the same page number.
     */
    int curPageIndex = 1;

    /**
     * Convenience launcher that writes pageType through getBundle, so the key always matches what
     * initParam reads.
     */
    public static void start(Context context, int pageType) {
        Intent intent = new Intent(context, StuTaskListActivity.class);
        intent.putExtras(getBundle(pageType));
        context.startActivity(intent);
    }

    public static Bundle getBundle(int pageType) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
        // initParam runs before initData here, so pageType is already set when it is copied into
        // the view model.
        if (getIntent().getExtras() != null) {
            pageType = getIntent().getExtras().getInt("pageType", PAGE_DAY_TASK_LIST);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        switch (event.getCode()) {

        }
    }

    @Override
    public void initData() {
        super.initData();

        // Every page request needs this baby's school and class ids, so the screen closes before
        // registering or loading anything when no baby is selected.
        babyInfo = UserCache.getInstance().getSelectBabyInfo();
        if (babyInfo == null) {
            finish();
            return;
        }

        EventBusUtil.register(this);

        // Assigned before initToolbar is called, so the toolbar setup already sees the chosen
        // type.
        viewModel.pageType = pageType;
        viewModel.initToolbar();

        mAdapter = new TodayTaskItemApater();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(10), 0));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row tap passes only the homework id; the detail screen loads everything else
                // itself.
                startActivity(StuTaskDetailActivity.class, StuTaskDetailActivity.getBundle(mAdapter.getItem(position).getHomeworkId()));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_submit_task:
                        // Uses the baby id from the babyInfo read at startup, not a fresh lookup
                        // from UserCache.
                        startActivity(PubDynamicActivity.class, PubDynamicActivity.getSubmitHomeworkBundle(mAdapter.getItem(position).getHomeworkId(), babyInfo.getBabyId()));
                        break;

                }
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
     * Page 1 replaces the adapter contents and any other page is appended. A page with fewer than
     * 20 items, or none at all, turns load-more off; for example, 12 items on page 3 means no
     * further pages are requested.
     */
    private void getListData(int pageIndex) {
        StuService.getInstance()
                .getClassHomeworkList(babyInfo.getSchoolId(), babyInfo.getClassId(), pageIndex + "")
                .subscribe(new ApiObserver<BaseResponse<List<HomeworkItem>>>() {
                    @Override
                    public void onResult(BaseResponse<List<HomeworkItem>> data) {
                        List<HomeworkItem> items = data.getResult();
                        // The list is cleared before the emptiness check, so a refresh that
                        // returns nothing empties the list.
                        if (pageIndex == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // The toast depends on the page: page 1 shows the no-data message, later
                        // pages show the no-more-data message.
                        if (items == null || items.size() == 0) {
                            if (pageIndex == 1) {
                                ToastUtils.showShort("暂时没有数据哦");
                            } else {
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);

                        } else {
                            mAdapter.addData(items);
                            if (items.size() >= 20) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        }
                        curPageIndex = pageIndex;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Both spinners are stopped whichever action started the load, and only
                        // while the layout is still bound.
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
        // Matches the registration in initData.
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_today_tasks;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
