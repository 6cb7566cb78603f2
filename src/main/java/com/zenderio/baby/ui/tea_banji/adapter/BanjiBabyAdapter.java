/*
 * Binds each BabyInfo into the tea_banji_item_baby row, filling in the head image, name and
 * birthday, and opens BabyInfoActivity for a tapped row.
 */
package com.zenderio.baby.ui.tea_banji.adapter;

import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.my.BabyInfoActivity;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BanjiBabyAdapter extends BaseQuickAdapter<BabyInfo, BaseImgHolder> {

    public BanjiBabyAdapter() {
        super(R.layout.tea_banji_item_baby);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is registered once in the constructor, and getItem(position) looks
                // up the tapped row's BabyInfo at click time, so the current data is passed on;
                // the third argument is fixed to true.
                BabyInfoActivity.start(mContext,getItem(position),true);
            }
        });
    }

    @Override
    protected void convert(BaseImgHolder helper, BabyInfo item) {
        helper.loadHead(R.id.iv_head,item.getImgUrl());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_date,item.getBirthday());
    }
}
