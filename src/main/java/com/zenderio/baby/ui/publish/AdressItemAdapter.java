/*
 * Binds address entries to rows of the pub_item_address layout, setting each row's title and
 * toggling its description view on whether the entry has a description.
 */
package com.zenderio.baby.ui.publish;

import android.text.TextUtils;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdressItemAdapter extends BaseQuickAdapter<AdressItem, BaseImgHolder> {
    public AdressItemAdapter() {
        super(R.layout.pub_item_address);
    }

    @Override
    protected void convert(BaseImgHolder helper, AdressItem item) {
        // TextUtils.isEmpty treats both null and "" as empty, so either passes false to setGone
        // and leaves tv_desc's text unset.
        if (TextUtils.isEmpty(item.getDesc())) {
            helper.setGone(R.id.tv_desc, false);
        } else {
            helper.setGone(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, item.getDesc());
        }
        helper.setText(R.id.tv_title, item.getTitle());

    }

}
