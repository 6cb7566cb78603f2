/*
 * Binds class-join applications to rows of the msg_item_confirm_banji layout. Each
 * ConfirmInviteStu fills the avatar, name and birthday from its baby record, and its audit status
 * picks both the status label and the action button text.
 */
package com.zenderio.baby.ui.message.adapter;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BanjiApplyAdapater extends BaseQuickAdapter<ConfirmInviteStu, BaseImgHolder> {
    public BanjiApplyAdapater() {
        // Passing null as the data list starts the adapter with no rows; items are supplied later
        // through the library's data calls.
        super(R.layout.msg_item_confirm_banji, null);
    }

    @Override
    protected void convert(@NonNull BaseImgHolder helper, ConfirmInviteStu item) {
        // Without a baby record nothing in the row is set, the status texts included.
        if (item.getBabyResDto() != null) {
            helper.loadHead(R.id.iv_head, item.getBabyResDto().getImgUrl());
            helper.setText(R.id.tv_name, item.getBabyResDto().getName());
            helper.setText(R.id.tv_date, item.getBabyResDto().getBirthday());
            //审核状态（0=待审核,1=通过,2=拒绝）
            if ("0".equals(item.getAuditStatus())) {
                helper.setText(R.id.tv_task_content,"等待确认");
                helper.setText(R.id.tv_ta_tasks,"去确认");
            } else if ("1".equals(item.getAuditStatus())) {
                helper.setText(R.id.tv_task_content,"已确认");
                helper.setText(R.id.tv_ta_tasks,"查看");
            } else if ("2".equals(item.getAuditStatus())) {
                helper.setText(R.id.tv_task_content,"已拒绝");
                helper.setText(R.id.tv_ta_tasks,"查看");
            }
        }
    }
}
