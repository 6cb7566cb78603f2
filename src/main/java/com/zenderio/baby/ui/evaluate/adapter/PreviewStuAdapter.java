/*
 * Shows one preview row per child with head image, name and a summary badge. The badge's text and
 * background depend on level_one_num, which EvaStuPreviewCount.refreshLevelOneNum must have set
 * before binding.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.evaluate.bean.EvaStuPreviewCount;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PreviewStuAdapter extends BaseQuickAdapter<EvaStuPreviewCount, BaseImgHolder> {

    public PreviewStuAdapter(){
        super(R.layout.evaluate_item_preview_student,null);
    }

    @Override
    protected void convert(BaseImgHolder helper, EvaStuPreviewCount item) {
        helper.loadHead(R.id.iv_head,item.babyInfo.getImgUrl());
        helper.setText(R.id.tv_name,item.babyInfo.getName());

        TextView tvDesc = helper.getView(R.id.tv_desc) ;
        // Zero gives the green all-good badge; a value of 3, for example, gives the orange badge
        // with 3 in its text.
        if (item.level_one_num  == 0){
            tvDesc.setText("全部都很棒");
            tvDesc.setBackgroundResource(R.drawable.eva_bg_green);
        }else {
            tvDesc.setText("有"+item.level_one_num+"条要加油");
            tvDesc.setBackgroundResource(R.drawable.eva_bg_orange);
        }

    }

}
