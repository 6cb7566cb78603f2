/*
 * Shows homework comments as rows with the author's avatar, name, text and date, plus a more
 * button that opens an attached pop-up menu. Report is always in the menu. Delete is added only
 * when the comment's user id matches the id read from UserCache when the adapter was built. Delete
 * asks for confirmation and calls StuService; on success it drops the comment from the adapter's
 * list and redraws.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkCmt;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class HomeworkCmtApater extends BaseQuickAdapter<HomeworkCmt, BaseImgHolder> {

    /**
     * Read once in the constructor, so a later change of logged-in user only takes effect when a
     * new adapter is created.
     */
    String curUserId;

    public HomeworkCmtApater() {
        super(R.layout.task_item_homework_cmt, null);
        curUserId = UserCache.getInstance().getUserId();
    }

    @Override
    protected void convert(BaseImgHolder holder, HomeworkCmt item) {
        holder.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
        holder.setText(R.id.tv_name, item.getUserInfo().getUserName());
        holder.setText(R.id.tv_task_content, item.getCentent());
        holder.setText(R.id.tv_date, item.getDateTime());

        // The reply view is hidden and the more button is shown on every bind, because a recycled
        // holder keeps whatever state the previous item left.
        holder.setGone(R.id.tv_reply, false);
        ImageView moreView = holder.getView(R.id.iv_more);
        moreView.setVisibility(View.VISIBLE);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, so it follows any
                // inserts or removals made in between.
                showMoreDlg(v, item, holder.getAdapterPosition());
            }
        });
    }

    private void showMoreDlg(View v, HomeworkCmt item, int pos) {
        List<String> list = new ArrayList<>();
        if (curUserId.equals(item.getUserId())) {
            list.add("删除");
        }
        list.add("举报");

        String[] arry = new String[list.size()];
        new XPopup.Builder(mContext)
                .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .asAttachList(list.toArray(arry), null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Choices are matched by label, not by position, because the
                                // delete entry appears only on the user's own comments and moves
                                // report from index 1 to index 0.
                                if ("删除".equals(text)) {
                                    showDelDlg(item, position);
                                } else if ("举报".equals(text)) {
                                    ReportActivity.start(mContext, item.getHomeworkSubmitCommentId(), "other");
                                }
                            }
                        })
                .show();
    }

    private void showDelDlg(HomeworkCmt item, int pos) {
        new XPopup.Builder(mContext).asConfirm("确认删除评论", "", "取消", "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        StuService.getInstance().delHomeworkCmt(item.getHomeworkSubmitCommentId())
                                .subscribeWith(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        // List.remove(Object) finds the clicked comment by
                                        // equality, not by its old index, so it still works if
                                        // rows moved while the request was running. The full list
                                        // is then rebound.
                                        getData().remove(item);
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                }, null, false)
                .show();
    }

}
