/*
 * Fills each school_item_func cell from a FunIcon: the app image URL is loaded into iv_head
 * through the holder's loadHead, and the app name goes into tv_name.
 */
package com.zenderio.baby.ui.main.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.msg.FunIcon;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FuncItemAdapter extends BaseQuickAdapter<FunIcon, BaseImgHolder> {

    public FuncItemAdapter() {
        super(R.layout.school_item_func);
    }

    @Override
    protected void convert(BaseImgHolder helper, FunIcon item) {

        helper.loadHead(R.id.iv_head,item.getAppImgUrl());
        helper.setText(R.id.tv_name,item.getAppName());
    }
}
