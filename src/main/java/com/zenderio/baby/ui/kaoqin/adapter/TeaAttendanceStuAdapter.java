/*
 * Shows each student's attendance as the name plus a colored status label, using a row layout
 * named for health survey records. The tv_status view is hidden on every bind, and tv_un_submit
 * carries the attendance text.
 */
package com.zenderio.baby.ui.kaoqin.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.kaoqin.StuAttdInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeaAttendanceStuAdapter extends BaseQuickAdapter<StuAttdInfo, BaseViewHolder> {
    public TeaAttendanceStuAdapter() {
        super(R.layout.health_item_tea_survy_record, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StuAttdInfo item) {
        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        TextView tv_un_submit = (TextView) helper.getView(R.id.tv_un_submit);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);

        // Visibility is set on every bind because recycled rows keep whatever visibility they had
        // before.
        tvStatus.setVisibility(View.GONE);
        tv_un_submit.setVisibility(View.VISIBLE);

        // The mapping is "0" for punched in, "1" for not punched in and "2" for on leave. Each
        // state has its own color resource, applied to both the name and the label.
        if("0".equals(item.getState())){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.app_color_6));
            tv_un_submit.setTextColor(mContext.getResources().getColor(R.color.app_color_6));
            tv_un_submit.setText("已打卡");
        }else if("1".equals(item.getState())){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.app_color_1));
            tv_un_submit.setTextColor(mContext.getResources().getColor(R.color.app_color_1));
            tv_un_submit.setText("未打卡");
        }else if("2".equals(item.getState())){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.app_color_3));
            tv_un_submit.setTextColor(mContext.getResources().getColor(R.color.app_color_3));
            tv_un_submit.setText("请假");
        }
        // The name is bound for every item, whatever its state.
        helper.setText(R.id.tv_name,item.getBabyName());
    }
}
