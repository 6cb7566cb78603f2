// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a title / content / cancel / confirm popup (the ids tv_title,
// tv_content, tv_cancel, tv_confirm of its own layout or of the one given to bindLayout) that calls back and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title, content, cancelText, confirmText;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        bindLayoutId = layoutId;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setButtonTexts(CharSequence cancelText, CharSequence confirmText) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_center_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvTitle = findViewById(R.id.tv_title), tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel), tvConfirm = findViewById(R.id.tv_confirm);
        if (TextUtils.isEmpty(title)) tvTitle.setVisibility(GONE); else tvTitle.setText(title);
        if (TextUtils.isEmpty(content)) tvContent.setVisibility(GONE); else tvContent.setText(content);
        if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        if (isHideCancel) tvCancel.setVisibility(GONE);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            }
        });
    }
}
