/*
 * Binds each UserInfo in a baby's family list to a row with a head image and a label.
 */
package com.zenderio.baby.ui.stu_growth.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 宝宝的亲友
 */
public class FamilyItemAdapter extends BaseQuickAdapter<UserInfo, BaseImgHolder> {

    public FamilyItemAdapter() {
        super(R.layout.grow_item_family, null);
    }

    @Override
    protected void convert(BaseImgHolder holder, UserInfo item) {
        holder.loadHead(R.id.iv_head, item.getImgUrl());
        // When the user carries a baby relation, the row shows that relation's description instead
        // of the user name; otherwise it falls back to getUserName().
        if (item.getUserBabyResDto() != null) {
            holder.setText(R.id.tv_name, item.getUserBabyResDto().getTypeDesc());
        } else {
            holder.setText(R.id.tv_name, item.getUserName());
        }
    }
}
