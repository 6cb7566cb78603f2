/*
 * Shows each NotifyItem as a notice row, with the subject as title, the publisher after a fixed
 * label, and the creation time.
 */
package com.zenderio.baby.ui.message.adapter;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NotifyItemAdapter extends BaseQuickAdapter<NotifyItem, BaseViewHolder> {
    public NotifyItemAdapter() {
        super(R.layout.msg_item_sub_notify);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NotifyItem item) {
        helper.setText(R.id.tv_title, item.getSubject());
        // The label is joined in code, so tv_author receives the complete line of text.
        helper.setText(R.id.tv_author, "发布人："+ item.getCreatedBy());
        helper.setText(R.id.tv_pub_time, item.getCreateTime());
    }

}
