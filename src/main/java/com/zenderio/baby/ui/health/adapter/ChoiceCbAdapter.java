/*
 * Shows options as selectable text rows and highlights the tapped row or any row whose key matches
 * setSelectKey. A tap stores the row position and rebinds all rows so the highlight moves.
 * getSelectItem maps that position back to its OptionItem.
 */
package com.zenderio.baby.ui.health.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.health.OptionItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChoiceCbAdapter extends BaseQuickAdapter<OptionItem, BaseViewHolder> {

    int selectIndex = -1;
    String selectKey;
    boolean isEnableChoice = true;

    public ChoiceCbAdapter() {
        super(R.layout.health_item_choice_cb, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionItem item) {
        TextView tvContent = helper.getView(R.id.tv_choice_item);
        // A null selectKey matches no key, so in that case only the tapped position applies.
        if (selectIndex == helper.getAdapterPosition() ||
                item.getKey().equals(selectKey)) {
            tvContent.setSelected(true);
        } else {
            tvContent.setSelected(false);
        }
        tvContent.setText(item.getValue());
        if (isEnableChoice) {
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than bind time, so it stays
                    // current.
                    selectIndex = helper.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
        notifyDataSetChanged();
    }

    public void setEnableChoice(boolean enableChoice) {
        isEnableChoice = enableChoice;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public OptionItem getSelectItem() {
        // Only a tapped position is resolved here; a key set through setSelectKey alone yields
        // null.
        if (selectIndex != -1) {
            return getItem(selectIndex);
        }
        return null;
    }
}
