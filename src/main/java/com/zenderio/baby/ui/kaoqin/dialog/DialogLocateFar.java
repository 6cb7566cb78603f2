/*
 * A centered XPopup dialog that tells the user to move within a given distance of the school
 * before clocking in. Its confirm button dismisses it.
 */
package com.zenderio.baby.ui.kaoqin.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogLocateFar extends CenterPopupView {
    String mDistance;
    public DialogLocateFar(@NonNull Context context, String distance) {
        super(context);
        mDistance = distance;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvDistance = findViewById(R.id.tv_distance);
        // The distance string is inserted as-is before "m". For example, "500" gives a 500 m
        // prompt, and no parsing or unit conversion happens.
        tvDistance.setText("请到学校附近" + mDistance + "m范围内打卡");
        findViewById(R.id.btn_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_locate_error;
    }
}
