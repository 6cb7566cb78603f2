// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a popup listing strings (with optional icons and a checked row);
// clicking a row calls OnSelectListener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    protected CharSequence title;
    protected String[] data;
    protected int[] iconIds;
    protected int checkedPosition = -1;
    protected OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    /**
     * Unlike XPopup, this builds the title and rows in code without calling super, so any
     * bindLayoutId or bindItemLayoutId is ignored.
     */
    @Override
    protected void initPopupContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView tv = row(title);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setGravity(Gravity.CENTER);
            box.addView(tv);
        }
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView tv = row(data[i]);
            if (iconIds != null && i < iconIds.length) tv.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            if (i == checkedPosition) {
                tv.setSelected(true);
                tv.setTextColor(0xFF2196F3);
            }
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    dismiss();
                }
            });
            rows.addView(tv);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        box.addView(scroll);
        centerPopupContainer.addView(box);
    }

    private TextView row(CharSequence text) {
        TextView tv = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setCompoundDrawablePadding(pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF333333);
        tv.setText(text);
        return tv;
    }
}
