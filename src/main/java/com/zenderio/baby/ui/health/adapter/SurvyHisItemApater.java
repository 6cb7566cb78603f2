/*
 * Binds each survey history record to a row showing its date and a status label. The label is
 * selected and reads "abnormal" when the warning flag is "1", and reads "normal" otherwise.
 */
package com.zenderio.baby.ui.health.adapter;

import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.health.SurvyHistory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SurvyHisItemApater extends BaseQuickAdapter<SurvyHistory, BaseViewHolder> {

    public SurvyHisItemApater() {
        super(R.layout.health_item_history, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SurvyHistory survyHistory) {
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        // Calling equals on the constant means a null warning flag is treated as normal.
        if ("1".equals(survyHistory.getIsWarning())) {
            tvStatus.setSelected(true);
            tvStatus.setText("异常");
        }else {
            tvStatus.setText("正常");
            tvStatus.setSelected(false);
        }
        baseViewHolder.setText(R.id.tv_date,survyHistory.getDateTime());
    }
}
