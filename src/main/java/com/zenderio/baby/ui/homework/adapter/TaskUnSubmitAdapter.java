/*
 * Lists baby profiles with avatar, name and birthday. Tapping a row opens BabyInfoActivity for
 * that profile, passing false as the third argument.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskUnSubmitAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public TaskUnSubmitAdapter() {
        super(R.layout.task_item_unsubmit);
        // The item click listener is set in the constructor, so every instance has it without the
        // host wiring it. The profile is looked up with getItem at tap time.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BabyInfoActivity.start(mContext, getItem(position), false);
            }
        });
    }

    @Override
    protected void convert(BaseImgHolder holder, BabyInfo item) {
        holder.loadHead(R.id.iv_head, item.getImgUrl());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_date, item.getBirthday());
    }

}
