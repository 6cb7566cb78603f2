/*
 * Shows one homework task and, under it, the list of submissions made for it, fetched page by page
 * through TeaService. initData needs the "homeWorkId" extra that getBundle writes, and closes the
 * screen without it. It then sends two requests that do not wait for each other: getListData(1)
 * for the first page of submissions, and getHomeDetail, whose result addHead turns into a header
 * above the list. Pull-to-refresh reloads page 1, load-more asks for curPageIndex + 1, and tapping
 * a row opens that submission's detail screen.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.ui.homework.adapter.TaskItemApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class StuTaskDetailActivity extends BaseActivity<TaskActivityTodayTasksBinding,TodayTaskListVModel> {

    /**
     * Holds the submission rows; addHead later attaches the homework header to this same adapter.
     */
    TaskItemApater mAdapter;
    /**
     * Last page that loaded successfully; load-more adds 1 to it, so it must only change once a
     * response has arrived.
     */
    int  curPageIndex = 1;

    /**
     * Set in initData from the launching intent and reused by both the detail request and every
     * page request.
     */
    String homeWorkId;

    /**
     * The key written here must match the one initData checks, or the screen closes as soon as it
     * opens.
     */
    public static Bundle getBundle(String hid) {
        Bundle bundle = new Bundle();
        bundle.putString("homeWorkId", hid);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        // Without the id no request can be built, so the screen finishes and returns before the
        // adapter or any listener is set up.
        if (!getIntent().hasExtra("homeWorkId")) {
            finish();
            return;
        }

        mAdapter = new TaskItemApater();
        // The "more" option is turned off for rows on this screen; the header already shows the
        // full task.
        mAdapter.setShowMore(false);
        homeWorkId = getIntent().getStringExtra("homeWorkId");
        viewModel.setTitleText("亲子打卡");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(1), 0));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row opens the detail of its own submission, looked up by the
                // homeworkSubmitId of the tapped item.
                startActivity(StuSubmitHomeworkDetailActivity.class, StuSubmitHomeworkDetailActivity.getBundle(mAdapter.getItem(position).getHomeworkSubmitId()));
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last loaded one; if that request fails, curPageIndex
                // stays the same, so the next pull retries the same page.
                getListData(curPageIndex + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(1);
            }
        });


        // The list and the header request below run in parallel, so either may come back first.
        getListData(1);

        TeaService.getInstance()
                .getHomeDetail(homeWorkId)
                .subscribe(new ApiObserver<BaseResponse<HomeworkItem>>() {
                    @Override
                    public void onResult(BaseResponse<HomeworkItem> data) {
                        // Builds the header from whatever the detail response holds.
                        addHead(data.getResult());
                    }
                });

    }

    /**
     * Loads one page of submissions. Page 1 replaces the list and any other page is appended; the
     * load-more switch and curPageIndex are updated from the result.
     */
    private void getListData(int pageIndex) {
        TeaService.getInstance()
                .getSubmitHomeList(homeWorkId, pageIndex + "")
                .subscribe(new ApiObserver<BaseResponse<List<TaskSubmitItem>>>() {
                    @Override
                    public void onResult(BaseResponse<List<TaskSubmitItem>> data) {
                        List<TaskSubmitItem> items = data.getResult();
                        // The list is cleared before the items are checked, so a refresh that
                        // returns nothing leaves an empty list instead of stale rows.
                        if (pageIndex == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // A null or empty page ends paging: page 1 shows the no-data toast, later
                        // pages show the no-more-data toast, and load-more is switched off.
                        if (items == null || items.size() == 0) {
                            if (pageIndex == 1) {
                                ToastUtils.showShort("暂时没有数据哦");
                            } else {
                                ToastUtils.showShort("没有更多数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);

                        } else {
                            mAdapter.addData(items);
                            // A full page of 20 or more suggests more may follow. For example, 20
                            // items keeps load-more on, while 7 items turns it off.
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
                        // Runs after either kind of load, so it stops both the refresh and the
                        // load-more spinners. The null check skips this if the layout is no longer
                        // bound.
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /*
     * 加載头部
     * */
    private void addHead(HomeworkItem item) {

        // The header reuses the task row layout, inflated without a parent, and is added to the
        // adapter before its views are filled in.
        View headView = LayoutInflater.from(this).inflate(R.layout.task_item_today_task, null);
        mAdapter.addHeaderView(headView);

        CircleImageView ivHead = headView.findViewById(R.id.iv_head);
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvDate = headView.findViewById(R.id.tv_date);
        TextView tvTaskContent = headView.findViewById(R.id.tv_task_content);
        TextView tvSubmitNum = headView.findViewById(R.id.tv_submit_num);
        TextView ivSubmitTask = headView.findViewById(R.id.iv_submit_task);

        RecyclerView rvGallery = headView.findViewById(R.id.rv_gallery);

        tvSubmitNum.setText(item.getSubmitNum() + "人已提交");
        // Clears any icons the row layout puts beside the count, leaving only the "N submitted"
        // text.
        tvSubmitNum.setCompoundDrawables(null, null, null, null);

        // Avatar and name are filled in only when user info is present; otherwise the layout's
        // defaults stay.
        if (item.getUserInfo() != null) {
            ImageLoader.loadHead(ivHead, item.getUserInfo().getImgUrl());
            tvName.setText(item.getUserInfo().getUserName());
        }
        tvDate.setText(item.getDateTime());
        tvTaskContent.setText(item.getCentent());

        // imgUrl is a comma-separated list. For example, "a.jpg,b.jpg" gives two images in a
        // 3-column grid; an empty value hides the gallery.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            rvGallery.setVisibility(View.VISIBLE);
            rvGallery.setLayoutManager(new GridLayoutManager(this, 3));
            List<String> imgList = Arrays.asList(item.getImgUrl().split(","));
            // Screen width minus 24dp is the space the image adapter is given to lay out its three
            // columns.
            float size = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
            rvGallery.setAdapter(new ImageThreeAdapter(imgList, size));

        } else {
            rvGallery.setVisibility(View.GONE);
        }

        // An existing submission ("1") takes priority over the expiry check, so a task that was
        // submitted and has since expired still shows as submitted.
        if ("1".equals(item.getIsSubmitHomework())) {
            ivSubmitTask.setText("已提交");
            ivSubmitTask.setSelected(true);
            // Listeners are cleared in the non-submittable states so that a listener set earlier
            // does not stay active.
            ivSubmitTask.setOnClickListener(null);
        } else {
            if (!item.getIsValid()) {
                ivSubmitTask.setText("已过期");
                ivSubmitTask.setSelected(true);
                ivSubmitTask.setOnClickListener(null);

            } else {
                ivSubmitTask.setText("去提交");
                ivSubmitTask.setSelected(false);
                ivSubmitTask.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the publish screen in homework-submit mode, using this task's id
                        // and the baby currently selected in UserCache.
                        startActivity(PubDynamicActivity.class, PubDynamicActivity.getSubmitHomeworkBundle(item.getHomeworkId(), UserCache.getInstance().getSelectBabyId()));
                    }
                });
            }
        }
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
