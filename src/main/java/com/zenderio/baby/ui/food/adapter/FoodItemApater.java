/*
 * Shows a list of strings as rows built from the kebiao_item_week_plan layout; the adapter starts
 * with no data, and convert leaves each row as inflated.
 */
package com.zenderio.baby.ui.food.adapter;

import com.zenderio.baby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FoodItemApater extends BaseQuickAdapter<String, BaseViewHolder> {

    public FoodItemApater(){
        super(R.layout.kebiao_item_week_plan,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
