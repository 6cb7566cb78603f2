/*
 * Shows one homework, identified by the "homeWorkId" extra, and the submissions made for it.
 * initData fires two independent requests, so either one may return first. getHomeDetail leads to
 * addHead, which builds the list header. getSubmitHomeList fills the rows a page at a time, using
 * the same refresh, load-more and 20-item rule as the class list. The header shows the submitted
 * and unsubmitted counts, with a tap on them opening TeaUnSubmitTaskListActivity, plus the author,
 * date, text and image grid. The header's menu deletes the homework, posts EventBean(401) and then
 * closes this screen.
 */
package com.zenderio.baby.ui.homework;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.homework.adapter.TaskItemApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivityTodayTasksBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.EventBus;

public class TeaTaskDetailActivity extends BaseActivity<TaskActivityTodayTasksBinding, TodayTaskListVModel> {

    TaskItemApater mAdapter;
    /**
     * Set once in initData from the intent. It is then used by every list request and by the
     * detail request.
     */
    String homeWorkId;
    /**
     * Holds the last page whose response arrived, and load-more asks for the page after it.
     */
    int curPageIndex = 1;

    /**
     * The key "homeWorkId" must match exactly the key checked and read in initData.
     */
    public static Bundle getBundle(String homeWorkId) {
        Bundle bundle = new Bundle();
        bundle.putString("homeWorkId", homeWorkId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        // With no id there is nothing to request. The early return comes before the adapter and
        // listeners are created, so none of the setup below runs.
        if (!getIntent().hasExtra("homeWorkId")) {
            finish();
            return;
        }
        mAdapter = new TaskItemApater();
        homeWorkId = getIntent().getStringExtra("homeWorkId");
        viewModel.setTitleText("今日打卡");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        // The divider height is 1dp, converted to pixels for the device density.
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(1), 0));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens StuSubmitHomeworkDetailActivity with the submission id of the tapped row.
                startActivity(StuSubmitHomeworkDetailActivity.class, StuSubmitHomeworkDetailActivity.getBundle(mAdapter.getItem(position).getHomeworkSubmitId()));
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
        // The header is added only when this response arrives, so the submission rows can appear
        // before it.
        TeaService.getInstance().getHomeDetail(homeWorkId).subscribe(new ApiObserver<BaseResponse<HomeworkItem>>() {
            @Override
            public void onResult(BaseResponse<HomeworkItem> response) {
                HomeworkItem item = response.getResult();
                addHead(item);
            }
        });
    }

    private void getListData(int pageIndex) {
        // Sends the homework id and the page number as a string, for example "1" for the first
        // page.
        TeaService.getInstance().getSubmitHomeList(homeWorkId, pageIndex + "").subscribe(new ApiObserver<BaseResponse<List<TaskSubmitItem>>>() {
            @Override
            public void onResult(BaseResponse<List<TaskSubmitItem>> baseResponse) {
                List<TaskSubmitItem> list = baseResponse.getResult();
                // Page 1 clears the previous rows, so a refresh replaces the submission list.
                if (pageIndex == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                }
                // A null or empty page shows a toast that depends on whether it was page 1, and it
                // turns load-more off.
                if (list == null || list.size() == 0) {
                    if (pageIndex == 1) {
                        ToastUtils.showShort("暂时没有数据哦");
                    } else {
                        ToastUtils.showShort("没有更多数据哦");
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    mAdapter.addData(list);
                    // Exactly as in the class list, 20 or more items keep load-more on and fewer
                    // turn it off.
                    if (list.size() >= 20) {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                // The page counter is updated only after a result, so load-more always follows the
                // last page actually received.
                curPageIndex = pageIndex;
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both the refresh and the load-more indicators are stopped, whichever one started
                // the request.
                if (binding.smartRefreshLayout != null) {
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Inflates the detail layout and attaches it to the adapter as a header above the submission
     * rows, then fills it from the HomeworkItem. It is called once, from the detail response in
     * initData.
     */
    private void addHead(HomeworkItem item) {
        View head = LayoutInflater.from(this).inflate(R.layout.task_item_homework_detail, null);
        mAdapter.addHeaderView(head);
        TextView tvTaskFinish = head.findViewById(R.id.tv_task_finish);
        CircleImageView ivHead = head.findViewById(R.id.iv_head);
        TextView tvName = head.findViewById(R.id.tv_name);
        TextView tvDate = head.findViewById(R.id.tv_date);
        TextView tvContent = head.findViewById(R.id.tv_content);
        ImageView ivMore = head.findViewById(R.id.iv_more);
        RecyclerView recyclerView = head.findViewById(R.id.rv_gallery);
        // The praise and comment-count views in this layout are hidden on this screen.
        head.findViewById(R.id.tv_praise).setVisibility(View.GONE);
        head.findViewById(R.id.tv_comment_num).setVisibility(View.GONE);
        ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#F83030"));
        // Only "未提交打卡" is colored red. For a submit count of 3, text is "已提交打卡3人，" with length 8,
        // so the span covers characters 8 to 13. For a count of 12, the start moves to 9 and the
        // end to 14.
        String text = "已提交打卡" + item.getSubmitNum() + "人，";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text).append("未提交打卡").append(item.getNoSubmitNum()).append("人");
        builder.setSpan(what, text.length(), text.length() + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTaskFinish.setText(builder);
        tvTaskFinish.setVisibility(View.VISIBLE);
        // A tap on the counts opens the unsubmitted list, passing the homework id under the key
        // that screen reads.
        tvTaskFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TeaUnSubmitTaskListActivity.class, TeaUnSubmitTaskListActivity.getBundle(item.getHomeworkId()));
            }
        });
        // If getUserInfo() returns null, the avatar and name keep whatever the layout shows.
        if (item.getUserInfo() != null) {
            ImageLoader.loadHead(ivHead, item.getUserInfo().getImgUrl());
            tvName.setText(item.getUserInfo().getUserName());
        }
        tvDate.setText(item.getDateTime());
        tvContent.setText(item.getCentent());
        // Image URLs arrive in one comma-separated string. For example, "a.jpg,b.jpg" becomes two
        // cells in a 3-column grid, and the adapter receives the screen width minus 24dp in
        // pixels.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            List<String> imgs = Arrays.asList(item.getImgUrl().split(","));
            float width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
            recyclerView.setAdapter(new ImageThreeAdapter(imgs, width));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorePupwin(v, item);
            }
        });
    }

    /**
     * The menu has only one entry, so onSelect ignores position and text, and any selection
     * deletes.
     */
    private void showMorePupwin(View v, HomeworkItem item) {
        List<String> list = new ArrayList<>();
        list.add("删除打卡");
        String[] strings = new String[list.size()];
        list.toArray(strings);
        new XPopup.Builder(TeaTaskDetailActivity.this)
                .atView(v)  // 添加依附的View
                .hasShadowBg(false)
                .asAttachList(strings,
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                TeaService.getInstance().delHomework(item.getHomeworkId()).subscribe(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        // EventBean(401) is posted before finishing, so registered
                                        // subscribers such as TeaBanJiTaskListActivity reload page
                                        // 1 without the deleted homework.
                                        EventBus.getDefault().post(new EventBean(401));
                                        finish();
                                    }
                                });
                            }
                        }).show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This screen reuses the layout and binding type of TaskDetailActivity.
        return R.layout.task_activity_today_tasks;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
