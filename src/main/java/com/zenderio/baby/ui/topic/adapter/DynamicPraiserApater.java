/*
 * Binds praising users to small head-image cells; each cell sets only the image, loaded with the
 * default head placeholder, and only when the user info is present.
 */
package com.zenderio.baby.ui.topic.adapter;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.dynamic.PraiseUser;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 点赞的人（头像）
 */
public class DynamicPraiserApater extends BaseQuickAdapter<PraiseUser, BaseImgHolder> {

    public static final int MAX_HEAD_CONUNT = 8;

    public DynamicPraiserApater() {
        super(R.layout.topic_item_praiser, null);
    }

    @Override
    protected void convert(BaseImgHolder holder, PraiseUser item) {
        if (item.getUserInfo() != null) {
            holder.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
        }
    }
}
