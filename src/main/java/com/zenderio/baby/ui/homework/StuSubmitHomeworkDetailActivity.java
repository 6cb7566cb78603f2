/*
 * Shows one homework submission above its comments, which load a page at a time. The user can post
 * comments and delete their own. initData reads homeworkSubmitId from the extra that getBundle
 * writes. It then asks for comment page 1 and, in a separate request, for the submission detail,
 * which addHead adds as the adapter's header. Pull to refresh reloads page 1 and load-more asks
 * for curPageIndex + 1; curPageIndex changes only when a page reply is handled. Sending from the
 * keyboard posts a comment and puts the returned one at the top. Confirming a delete removes the
 * row at the position that was long-pressed.
 */
package com.zenderio.baby.ui.homework;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.CircleImageView;
import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkCmt;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.ui.homework.adapter.HomeworkCmtApater;
import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.decoration.DivideDecoration;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TaskActivitySubmitDetailBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class StuSubmitHomeworkDetailActivity extends BaseActivity<TaskActivitySubmitDetailBinding, TodayTaskListVModel> {

    HomeworkCmtApater mAdapter;
    /**
     * Number of the last comment page whose reply was handled. It starts at 1 to match the first
     * request.
     */
    int curPageIndex = 1;
    /**
     * Submission id from the intent. It is the key for the detail, comment list and new-comment
     * requests.
     */
    String homeworkSubmitId;

    /**
     * Builds the extras this screen needs. The key must match the one getStringExtra reads in
     * initData.
     */
    public static Bundle getBundle(String homeworkSubmitId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeworkSubmitId", homeworkSubmitId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        homeworkSubmitId = getIntent().getStringExtra("homeworkSubmitId");
        mAdapter = new HomeworkCmtApater();

        viewModel.setTitleText("详情");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new DivideDecoration(SizeUtils.dp2px(1.0f), 0));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A delete dialog is offered only when the comment's user id equals the cached
                // user's id.
                HomeworkCmt item = mAdapter.getItem(position);
                if (item.getUserId().equals(UserCache.getInstance().getUserId())) {
                    showDelDlg(item, position);
                }
                return false;
            }
        });
        // Refresh starts again at page 1. Load-more asks for the page after the last one handled.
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

        // Runs next to the comment request. The header is added only when the reply has a result.
        StuService.getInstance().getHomeworkSubmitDetail(homeworkSubmitId).subscribeWith(new ApiObserver<BaseResponse<TaskSubmitItem>>() {
            @Override
            public void onResult(BaseResponse<TaskSubmitItem> response) {
                if (response.getResult() != null) {
                    addHead(response.getResult());
                }
            }
        });
        // Both the send and done keyboard actions post the comment and consume the event. Any
        // other action returns false and is left alone.
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    sendMsg();
                    return true;
                }
                return false;
            }
        });
        binding.etInput.clearFocus();
    }

    /**
     * Confirm dialog. The delete request uses the comment's own id. When the server replies, the
     * input is cleared and the row at posi is removed. posi is the position from the long press.
     */
    private void showDelDlg(HomeworkCmt item, int posi) {
        new XPopup.Builder(this)
                .asConfirm("是否删除您的评论", "", "否", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        StuService.getInstance().delHomeworkCmt(item.getHomeworkSubmitCommentId()).subscribeWith(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse response) {
                                binding.etInput.setText("");
                                mAdapter.remove(posi);
                            }
                        });
                    }
                }, null, false)
                .show();
    }

    private void sendMsg() {
        // Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
            ToastUtils.showShort("评论不能为空");
            return;
        }
        StuService.getInstance().addHomeworkCmt(homeworkSubmitId, binding.etInput.getText().toString()).subscribeWith(new ApiObserver<BaseResponse<HomeworkCmt>>() {
            @Override
            public void onResult(BaseResponse<HomeworkCmt> response) {
                binding.etInput.setText("");
                // The returned comment gets the cached user's info before it goes in at index 0,
                // so the new comment appears at the top under the current user.
                response.getResult().setUserInfo(UserCache.getInstance().getUserInfo());
                mAdapter.addData(0, response.getResult());
            }
        });
    }

    private void getListData(int page) {
        StuService.getInstance().getHomeworkCmtList(homeworkSubmitId, page + "")
                .subscribe(new ApiObserver<BaseResponse<List<HomeworkCmt>>>() {
                    @Override
                    public void onResult(BaseResponse<List<HomeworkCmt>> response) {
                        List<HomeworkCmt> result = response.getResult();
                        // Page 1 replaces the list, so old rows are cleared and the view refreshed
                        // before new rows are added.
                        if (page == 1) {
                            mAdapter.getData().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (result != null && result.size() != 0) {
                            mAdapter.addData(result);

                            // A page of 20 or more items may have a page after it, so load-more
                            // stays on. For example, page 1 returns 20 items, so load-more asks
                            // for page 2; if page 2 returns 7, load-more turns off.
                            if (result.size() >= 20) {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // A null or empty result shows a different toast for the first page
                            // than for later pages, and turns load-more off.
                            if (page == 1) {
                                ToastUtils.showShort("暂时没有评论数据哦");
                            } else {
                                ToastUtils.showShort("没有更多评论数据哦");
                            }
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        }

                        // Set even when the page came back empty, so the next load-more asks for
                        // the page after that one.
                        curPageIndex = page;
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops both the refresh and load-more spinners, whichever one started
                        // this load.
                        if (binding.smartRefreshLayout != null) {
                            binding.smartRefreshLayout.finishRefresh();
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Inflates the header with no parent and adds it above the comments. The praise, comment-count
     * and more controls are hidden here.
     */
    private void addHead(TaskSubmitItem item) {
        View headView = LayoutInflater.from(this).inflate(R.layout.task_item_homework_detail,null);
        mAdapter.addHeaderView(headView);

        CircleImageView ivHead = headView.findViewById(R.id.iv_head);
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvDate = headView.findViewById(R.id.tv_date);
        TextView tvContent = headView.findViewById(R.id.tv_content);
        RecyclerView rvGallery = headView.findViewById(R.id.rv_gallery);
        headView.findViewById(R.id.tv_praise).setVisibility(View.GONE);
        headView.findViewById(R.id.tv_comment_num).setVisibility(View.GONE);
        headView.findViewById(R.id.iv_more).setVisibility(View.GONE);
        ImageView ivHornerLabel = headView.findViewById(R.id.iv_horner_label);

        // Honor label "1" or "5" picks a badge image. Any other value still makes the badge view
        // visible but sets no image here.
        if ("1".equals(item.getHonorLabel())) {
            ivHornerLabel.setVisibility(View.VISIBLE);
            ivHornerLabel.setImageResource(R.drawable.homework_praise);
        } else if ("5".equals(item.getHonorLabel())) {
            ivHornerLabel.setVisibility(View.VISIBLE);
            ivHornerLabel.setImageResource(R.drawable.homework_best);
        } else {
            ivHornerLabel.setVisibility(View.VISIBLE);
        }

        if (item.getUserInfo() != null) {
            ImageLoader.loadHead(ivHead, item.getUserInfo().getImgUrl());
            tvName.setText(item.getUserInfo().getUserName());
        }

        tvDate.setText(item.getDateTime());
        tvContent.setText(item.getCentent());

        // imgUrl holds comma-separated image URLs, shown in a 3-column grid sized to the screen
        // width minus 24dp. For example, "a,b" gives two cells. An empty imgUrl hides the grid.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            rvGallery.setVisibility(View.VISIBLE);
            rvGallery.setLayoutManager(new GridLayoutManager(this, 3));

            List<String> list = Arrays.asList(item.getImgUrl().split(","));
            float width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24f);
            rvGallery.setAdapter(new ImageThreeAdapter(list, width));
        } else {
            rvGallery.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.task_activity_submit_detail;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
