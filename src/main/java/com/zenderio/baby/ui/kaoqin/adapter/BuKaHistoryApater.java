/*
 * Binds each LeaveData record to a history row showing the avatar, baby name, creation time,
 * status text and a line saying whether the missed punch for that date was made up.
 */
package com.zenderio.baby.ui.kaoqin.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BuKaHistoryApater extends BaseQuickAdapter<LeaveData, BaseImgHolder> {
    public BuKaHistoryApater() {
        super(R.layout.kaoqin_item_buka_history, null);
    }

    @Override
    protected void convert(BaseImgHolder holder, LeaveData item) {
        holder.loadHead(R.id.iv_head, item.getImgUrl());
        holder.setText(R.id.tv_name,item.getBabyName());
        holder.setText(R.id.tv_date,item.getCreated());
        holder.setText(R.id.tv_applay_status,item.getStateDesc());
        // Only state "1" counts as made up; any other state, including null, gets the "not made
        // up" suffix after the date.
        if("1".equals(item.getState())){
            holder.setText(R.id.tv_status_desc,item.getDateTime() + "已补打卡");
        }else{
            holder.setText(R.id.tv_status_desc,item.getDateTime() + "未补打卡");
        }
    }
}
