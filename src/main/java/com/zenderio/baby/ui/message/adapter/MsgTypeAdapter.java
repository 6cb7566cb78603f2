/*
 * Adapter for SchoolDynamic items on the msg_item_sub_msg_type layout. convert sets no views, so
 * each row shows only what the layout itself declares.
 */
package com.zenderio.baby.ui.message.adapter;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MsgTypeAdapter extends BaseQuickAdapter<SchoolDynamic, BaseViewHolder> {
    public MsgTypeAdapter() {
        super(R.layout.msg_item_sub_msg_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchoolDynamic item) {
    }

}
