/*
 * Binds comments or their replies to rows; the same layout serves both, and firstCmtList decides
 * whether the reply button can show a reply count.
 */
package com.zenderio.baby.ui.topic.adapter;

import android.text.TextUtils;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 动态评论 / 评论的回复
 */
public class DynamicCmtApater extends BaseQuickAdapter<DynamicCmt, BaseImgHolder> {

    /**
     * True (the default) for top-level comments; set it false for a reply list, where the button
     * always reads "回复".
     */
    private boolean firstCmtList = true;

    public DynamicCmtApater() {
        super(R.layout.task_item_homework_cmt, null);
    }

    public void setFirstCmtList(boolean firstCmtList) {
        this.firstCmtList = firstCmtList;
    }

    @Override
    protected void convert(BaseImgHolder holder, DynamicCmt item) {
        if (item.getUserInfo() != null) {
            holder.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
            holder.setText(R.id.tv_name, item.getUserInfo().getUserName());
        }
        holder.setText(R.id.tv_task_content, item.getCentent());
        holder.setText(R.id.tv_date, item.getCreated());
        holder.setGone(R.id.iv_more, false);
        // Example: replyNum "3" gives "3条回复"; null, empty or "0" keeps the plain label.
        if (firstCmtList && !TextUtils.isEmpty(item.getReplyNum()) && !"0".equals(item.getReplyNum())) {
            holder.setText(R.id.tv_reply, item.getReplyNum() + "条回复");
        } else {
            holder.setText(R.id.tv_reply, "回复");
        }
        // The reply label is clickable in both modes through the item-child click listener.
        holder.addOnClickListener(R.id.tv_reply);
    }
}
