/*
 * Renders each BabyInfo as a row with avatar, name and birthday, and marks the row whose babyId
 * equals the selected id. That row shows a status icon. Every other row shows a change button,
 * whose taps go to the adapter's item-child click listener. Setting a new selection redraws all
 * rows.
 */
package com.zenderio.baby.ui.my.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BabyItemAdapter extends BaseQuickAdapter<BabyInfo, BaseViewHolder> {

    private String selectBabyId;

    public BabyItemAdapter() {
        super(R.layout.my_item_baby_added, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyInfo item) {
        // The avatar falls back to head_default through ImageLoader.
        ImageLoader.load((ImageView) helper.getView(R.id.iv_head), item.getImgUrl(), R.drawable.head_default);

        item.setName(item.getName());
        item.setBirthday(item.getBirthday());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_date, item.getBirthday());
        // A null or empty selection matches no row, so every row then shows the change button.
        if (!TextUtils.isEmpty(selectBabyId) && selectBabyId.equals(item.getBabyId())) {
            helper.setVisible(R.id.iv_status, true);
            helper.setVisible(R.id.btn_change, false);
        } else {
            helper.setVisible(R.id.iv_status, false);
            helper.setVisible(R.id.btn_change, true);
            helper.addOnClickListener(R.id.btn_change);
        }
    }

    public void setSelectBabyId(String selectBabyId) {
        this.selectBabyId = selectBabyId;
        notifyDataSetChanged();
    }
}
