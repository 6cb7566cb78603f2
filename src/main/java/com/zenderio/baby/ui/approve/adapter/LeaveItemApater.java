/*
 * Binds each LeaveData item into the approve_item_leave row layout: avatar, baby name, creation
 * date and status text. The type text comes from one of two descriptions, chosen by curPageType.
 */
package com.zenderio.baby.ui.approve.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.approve.TeaApproveListFragment;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LeaveItemApater extends BaseQuickAdapter<LeaveData, BaseImgHolder> {
    /**
     * Starts as PAGE_LEAVE, so rows show getTypeDesc until setCurPageType passes another value.
     */
    int curPageType = TeaApproveListFragment.PAGE_LEAVE;

    public LeaveItemApater() {
        super(R.layout.approve_item_leave, null);
    }

    public void setCurPageType(int curPageType) {
        this.curPageType = curPageType;
    }

    @Override
    protected void convert(BaseImgHolder holder, LeaveData leaveData) {
        holder.loadHead(R.id.iv_head, leaveData.getImgUrl());
        holder.setText(R.id.tv_name, leaveData.getBabyName());
        holder.setText(R.id.tv_date, leaveData.getCreated());
        holder.setText(R.id.tv_applay_status, leaveData.getStateDesc());
        // The field is read each time a row is bound, so a new page type only changes rows bound
        // after the setter call. Any value other than PAGE_LEAVE shows the attendance type text
        // from getKaoqinTypeDesc.
        if (curPageType == TeaApproveListFragment.PAGE_LEAVE) {
            holder.setText(R.id.tv_type, leaveData.getTypeDesc());
        } else {
            holder.setText(R.id.tv_type, leaveData.getKaoqinTypeDesc());
        }
    }
}
