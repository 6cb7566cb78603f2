/*
 * A centered XPopup dialog that shows a clock-in time string passed to the constructor. It closes
 * when its confirm button is tapped.
 */
package com.zenderio.baby.ui.kaoqin.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allen.library.shape.ShapeButton;
import com.zenderio.baby.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogDakaSucess extends CenterPopupView {
    TextView tv_time;
    ShapeButton btn_confirm;
    String mTimeStr;
    public DialogDakaSucess(@NonNull Context context, String tiemeStr) {
        super(context);
        mTimeStr = tiemeStr;
    }

    @Override
    protected void initPopupContent() {
        // mTimeStr is assigned in the constructor, so the text is shown exactly as the caller
        // passed it, without formatting.
        super.initPopupContent();
        tv_time =  findViewById(R.id.tv_time);
        tv_time.setText(mTimeStr);
        btn_confirm =  findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the layout that provides tv_time and btn_confirm; the lookups above need both
        // ids to exist in it.
        return R.layout.dialog_daka_sucess;
    }
}
