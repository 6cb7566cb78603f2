/*
 * Binds each PlanSubmitWork to a plan_item_finish_user_v2 row. The submitter's head image and user
 * name come from the nested user info, while the work's own image and text fill iv_pic and
 * tv_content.
 */
package com.zenderio.baby.ui.grow_plan.adapter;

import android.widget.ImageView;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_plan.bean.PlanSubmitWork;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FinishUserV2Apater extends BaseQuickAdapter<PlanSubmitWork, BaseViewHolder> {

    int itemW = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(70))/5;

    public FinishUserV2Apater() {
        super(R.layout.plan_item_finish_user_v2, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanSubmitWork item) {

        // getUserInfo() has to return non-null for every bound item, because both the head image
        // here and the name below are read through it.
        ImageLoader.loadHead(((ImageView) holder.getView(R.id.iv_head)), item.getUserInfo().getImgUrl());
        ImageLoader.loadHead(((ImageView) holder.getView(R.id.iv_pic)), item.getImgUrl());

        holder.setText(R.id.tv_name, item.getUserInfo().getUserName());
        holder.setText(R.id.tv_content, item.getCentent());
    }

}
