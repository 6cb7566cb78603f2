/*
 * Binds each child's survey record to a row with the name and either a status label or the
 * tv_un_submit view. Exactly one of the two views is visible in each row.
 */
package com.zenderio.baby.ui.health.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.health.BabySurvy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeaSurvyStatusAdapter extends BaseQuickAdapter<BabySurvy, BaseViewHolder> {

    public TeaSurvyStatusAdapter() {
        super(R.layout.health_item_tea_survy_record, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BabySurvy babySurvy) {
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        TextView tvUnSubmit = baseViewHolder.getView(R.id.tv_un_submit);

        // Only an isSubmit of "0" shows the normal/abnormal status; any other value, including
        // null, shows tv_un_submit instead.
        if ("0".equals(babySurvy.getIsSubmit())) {
            tvStatus.setVisibility(View.VISIBLE);
            tvUnSubmit.setVisibility(View.GONE);
            if ("1".equals(babySurvy.getIsWarning())) {
                tvStatus.setSelected(true);
                tvStatus.setText("异常");
            } else {
                tvStatus.setText("正常");
                tvStatus.setSelected(false);
            }
        } else {
            // Both visibilities are set in each branch because recycled rows keep the previous
            // record's view state.
            tvStatus.setVisibility(View.GONE);
            tvUnSubmit.setVisibility(View.VISIBLE);
        }

        baseViewHolder.setText(R.id.tv_name, babySurvy.getName());
    }
}
