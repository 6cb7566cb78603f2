/*
 * Binds each BabyInfo to a list row showing head image, name and birthday, with the focus button
 * wired as a child click that the host handles.
 */
package com.zenderio.baby.ui.stu_growth.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 亲友的宝宝，可申请关注
 */
public class FamilyBabyAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public FamilyBabyAdapter() {
        super(R.layout.grow_item_family_baby, null);
    }

    @Override
    protected void convert(BaseImgHolder holder, BabyInfo item) {
        holder.loadHead(R.id.iv_head, item.getImgUrl());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_date, item.getBirthday());
        // Registers btn_focus so its taps reach the adapter's item-child click listener rather
        // than the row click.
        holder.addOnClickListener(R.id.btn_focus);
    }
}
