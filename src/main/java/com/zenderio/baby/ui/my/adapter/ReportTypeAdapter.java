/*
 * Shows DictItem entries by their value text as a single-choice list. Tapping a row stores that
 * item as the selection and redraws every row, so only the chosen row shows its status icon.
 * getSelectItem returns the chosen item, or null before any tap.
 */
package com.zenderio.baby.ui.my.adapter;

import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.DictItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportTypeAdapter extends BaseQuickAdapter<DictItem,BaseViewHolder> {

    private DictItem selectItem;

    public ReportTypeAdapter() {
        super(R.layout.my_item_report_type, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DictItem item) {
        // Compared by reference, so only the exact instance that was tapped is marked, not an
        // equal copy.
        if (selectItem == item){
            holder.setVisible(R.id.iv_status,true);
        }else{
            holder.setGone(R.id.iv_status,false);
        }
        holder.setText(R.id.tv_name,item.getDictValue());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectItem = item;
                notifyDataSetChanged();
            }
        });
    }

    public DictItem getSelectItem(){return selectItem;}
}
