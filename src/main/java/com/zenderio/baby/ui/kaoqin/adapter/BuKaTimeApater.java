/*
 * Lists KqClockExtInfo dates as tappable labels and keeps one selected entry, which callers read
 * through getSelectBean. A tap stores the item and redraws every row, so only that row shows as
 * selected.
 */
package com.zenderio.baby.ui.kaoqin.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.kaoqin.KqClockExtInfo;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BuKaTimeApater extends BaseQuickAdapter<KqClockExtInfo, BaseViewHolder> {

    KqClockExtInfo selectBean;
    public BuKaTimeApater() {
        super(R.layout.kaoqin_item_buka_date, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, KqClockExtInfo item) {
        TextView tvDate = holder.getView(R.id.tv_date);
        tvDate.setText(item.getDateTime());
        // Compared by reference, so after the list is replaced with new objects no row matches
        // until the user taps again.
        if(selectBean == item){
            tvDate.setSelected(true);
        }else{
            tvDate.setSelected(false);
        }

        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "0" blocks selection and shows a toast saying the request for that day is
                // awaiting approval; any other state becomes the selection.
                if("0".equals(item.getState())){
                    ToastUtils.showShort("当天补卡已提交，请等待审批");
                }else{
                    selectBean = item;
                    // A full refresh is needed so the previously selected row also rebinds and
                    // clears its selected flag.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public KqClockExtInfo getSelectBean() {
        return selectBean;
    }
}
