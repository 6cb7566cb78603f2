/*
 * Binds family follow requests to the same msg_item_confirm_banji row layout used for class
 * applications. Each row shows the requesting user's avatar and name, the request time and a fixed
 * left-hand caption, plus status and button texts chosen by audit status.
 */
package com.zenderio.baby.ui.message.adapter;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FamilyApplyAdapter extends BaseQuickAdapter<FamilyApply, BaseImgHolder> {
    public FamilyApplyAdapter() {
        super(R.layout.msg_item_confirm_banji, null);
    }

    @Override
    protected void convert(@NonNull BaseImgHolder helper, FamilyApply item) {
        // A missing user record leaves the whole row untouched, including the caption.
        if (item.getUserResDto() != null) {
            helper.loadHead(R.id.iv_head, item.getUserResDto().getImgUrl());
            helper.setText(R.id.tv_name, item.getUserResDto().getUserName());
            helper.setText(R.id.tv_date, item.getCreateTime());
            // The shared layout's left caption is set here to label the row as a baby-follow
            // confirmation.
            helper.setText(R.id.tv_left_desc,"宝宝关注确认");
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
