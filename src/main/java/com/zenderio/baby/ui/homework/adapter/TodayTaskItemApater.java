/*
 * Binds homework assignments to rows showing the author, text, date, submission count, an optional
 * image grid and a submit button. The button's label and clickability depend on the item's state.
 * Only the submittable state registers the button as a child click, so the host's item-child
 * listener gets taps from those rows alone.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.homework.HomeworkItem;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.widget.BaseImgHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class TodayTaskItemApater extends BaseQuickAdapter<HomeworkItem, BaseImgHolder> {

    public TodayTaskItemApater() {
        super(R.layout.task_item_today_task, null);
    }

    @Override
    protected void convert(BaseImgHolder holder, HomeworkItem item) {
        holder.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
        holder.setText(R.id.tv_name, item.getUserInfo().getUserName());
        holder.setText(R.id.tv_task_content, item.getCentent());
        holder.setText(R.id.tv_date, item.getDateTime());
        // For example, a submit count of 3 yields 已提交3人.
        holder.setText(R.id.tv_submit_num, "已提交" + item.getSubmitNum() + "人");
        RecyclerView rvGallery = holder.getView(R.id.rv_gallery);
        // Images are handled as in the detail rows: a fresh three-column grid on every bind,
        // hidden when there are no URLs.
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            rvGallery.setVisibility(View.VISIBLE);
            rvGallery.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<String> imgsList = Arrays.asList(item.getImgUrl().split(","));
            float itemW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
            ImageThreeAdapter taskDetailAdapter = new ImageThreeAdapter(imgsList, itemW);
            rvGallery.setAdapter(taskDetailAdapter);
        } else {
            rvGallery.setVisibility(View.GONE);
        }

        TextView submitTaskView = holder.getView(R.id.iv_submit_task);
        // Submitted is checked first, so an item that was submitted and has since expired still
        // shows the submitted label. The listener is cleared in both closed states because a
        // recycled holder may still carry the one added in the last branch.
        if ("1".equals(item.getIsSubmitHomework())) {
            submitTaskView.setText("已提交");
            submitTaskView.setSelected(true);
            submitTaskView.setOnClickListener(null);
        } else if (!item.getIsValid()) {
            //不在提交期限内
            submitTaskView.setText("已过期");
            submitTaskView.setSelected(true);
            submitTaskView.setOnClickListener(null);
        } else {
            submitTaskView.setText("去提交");
            submitTaskView.setSelected(false);
            holder.addOnClickListener(R.id.iv_submit_task);
        }
    }


}
