/*
 * Binds each BabyInfo to a plan_item_finish_user cell showing the baby's head image and name. Each
 * cell is made square, with its side set to one fifth of the screen width after a 70dp allowance.
 */
package com.zenderio.baby.ui.grow_plan.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.shapeofview.shapes.RoundRectView;

public class FinishUserApater extends BaseQuickAdapter<BabyInfo, BaseViewHolder> {

    /**
     * Computed once when the adapter is created. For example, a 1080px screen at density 3 gives
     * (1080 - 210) / 5 = 174px, and integer division drops any remainder.
     */
    int itemW = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(70))/5;

    public FinishUserApater() {
        super(R.layout.plan_item_finish_user, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BabyInfo item) {

        RoundRectView layoutContent = holder.getView(R.id.layout_content);
        // The cast only succeeds when layout_content sits inside a FrameLayout. Setting both width
        // and height to itemW keeps every cell square.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutContent.getLayoutParams();
        params.width = params.height = itemW;
        layoutContent.setLayoutParams(params);

        ImageLoader.loadHead(((ImageView) holder.getView(R.id.iv_head)), item.getImgUrl());
        holder.setText(R.id.tv_name, item.getName());
    }

}
