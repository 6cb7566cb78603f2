/*
 * Binds submitted homework entries to detail rows showing the author, date, text, like and comment
 * counts, an optional three-column image grid, an honor badge and an optional more button. The
 * more button opens a two-entry pop-up whose choice is sent to TeaService as an honor label.
 * Tapping the like count calls praiseHomework. Both calls change the bound item in memory only
 * inside onResult and then rebind every row.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.homework.TaskSubmitItem;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.util.MathUtil;
import com.zenderio.baby.widget.BaseImgHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class TaskItemApater extends BaseQuickAdapter<TaskSubmitItem, BaseImgHolder> {

    /**
     * Decides whether rows show the more button; it defaults to true. It is read during each bind,
     * so a change only affects rows bound afterwards.
     */
    boolean isShowMore = true;

    public TaskItemApater() {
        super(R.layout.task_item_homework_detail, null);
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    @Override
    protected void convert(BaseImgHolder holder, TaskSubmitItem taskSubmitItem) {
        holder.loadHead(R.id.iv_head, taskSubmitItem.getUserInfo().getImgUrl());
        holder.setText(R.id.tv_name, taskSubmitItem.getUserInfo().getUserName());
        holder.setText(R.id.tv_date, taskSubmitItem.getDateTime());
        holder.setText(R.id.tv_content, taskSubmitItem.getCentent());
        holder.setText(R.id.tv_praise, taskSubmitItem.getLikeNum());
        holder.setText(R.id.tv_comment_num, taskSubmitItem.getCommentNum());
        RecyclerView rvGallery = holder.getView(R.id.rv_gallery);
        // Image URLs come as one comma-separated string, and each part becomes one grid cell. A
        // new layout manager and inner adapter are built on every bind, so a recycled row never
        // shows the previous item's images.
        if (!TextUtils.isEmpty(taskSubmitItem.getImgUrl())) {
            rvGallery.setVisibility(View.VISIBLE);
            rvGallery.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<String> imgsList = Arrays.asList(taskSubmitItem.getImgUrl().split(","));
            // The width handed to the inner adapter is the screen width minus 24dp. On a 1080px
            // screen at density 3 that is 1080 - 72 = 1008px.
            float itemW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
            ImageThreeAdapter taskDetailAdapter = new ImageThreeAdapter(imgsList, itemW);
            rvGallery.setAdapter(taskDetailAdapter);
        } else {
            rvGallery.setVisibility(View.GONE);
        }

        // In setGone the flag means visible, so true shows the button. Both branches set it
        // because the holder may come from a row bound under the other setting.
        if (isShowMore) {
            holder.setGone(R.id.iv_more, true);
            holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMorePupwin(v, taskSubmitItem);
                }
            });
        } else {
            holder.setGone(R.id.iv_more, false);
        }

        ImageView mHornerLabel = holder.getView(R.id.iv_horner_label);
        // Only "1" (homework_praise) and "5" (homework_best) map to badges. Any other value,
        // including null, hides the badge so a recycled row does not keep an old one.
        if ("1".equals(taskSubmitItem.getHonorLabel())) {
            mHornerLabel.setVisibility(View.VISIBLE);
            mHornerLabel.setImageResource(R.drawable.homework_praise);
        } else if ("5".equals(taskSubmitItem.getHonorLabel())) {
            mHornerLabel.setVisibility(View.VISIBLE);
            mHornerLabel.setImageResource(R.drawable.homework_best);
        } else {
            mHornerLabel.setVisibility(View.GONE);
        }

        //点赞
        holder.getView(R.id.tv_praise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeaService.getInstance().praiseHomework(taskSubmitItem.getHomeworkSubmitId())
                        .subscribe(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                // The count is raised locally with MathUtil.addOne instead of
                                // being fetched again, and then the whole list is rebound to show
                                // it.
                                taskSubmitItem.setLikeNum(MathUtil.addOne(taskSubmitItem.getLikeNum()));
                                notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    private void showMorePupwin(View v, TaskSubmitItem item) {
        List<String> list = new ArrayList<>();
        list.add("今日最佳");
        list.add("点赞");
        String[] arry = new String[list.size()];
        new XPopup.Builder(mContext).atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false)
                .asAttachList(list.toArray(arry), null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The menu order is fixed, so position 0 sends "5" and position 1
                                // sends "1", matching the badges chosen during binding.
                                String honorLabel = (position == 0) ? "5" : "1";
                                TeaService.getInstance()
                                        .reviewHomework(item.getHomeworkSubmitId(), honorLabel)
                                        .subscribe(new ApiObserver<BaseResponse>() {
                                            @Override
                                            public void onResult(BaseResponse baseResponse) {
                                                // The label is stored on the item only inside
                                                // onResult, so the badge shown during binding
                                                // changes only when that callback runs.
                                                item.setHonorLabel(honorLabel);
                                                notifyDataSetChanged();
                                            }
                                        });
                            }
                        })
                .show();
    }
}
