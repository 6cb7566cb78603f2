/*
 * Centred XPopup dialog with an optional title and message, one EditText, and cancel and confirm
 * buttons. Callers store the text, input type, length limit and listener in fields first;
 * initPopupContent then copies them into the views, so they must be set before that runs. Confirm
 * hands the typed text to the listener and closes the dialog; cancel only closes it.
 */
package com.zenderio.baby.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.zenderio.baby.R;

/**
 * 带标题、说明和一个输入框的确认弹窗
 */
public class CustInputConfirmPopupView extends CenterPopupView {
    private String title;
    private String content;
    private String hint;
    private String inputContent;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    private int maxLength;
    private OnInputConfirmListener listener;

    public CustInputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cust_input_confirm;
    }

    public void setTitleContent(String title, String content, String hint, String inputContent) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.inputContent = inputContent;
    }

    public void setInputType(int inputType, int maxLength) {
        this.inputType = inputType;
        this.maxLength = maxLength;
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        EditText etInput = findViewById(R.id.et_input);
        tvTitle.setText(title);
        // An empty or null title or message hides its view rather than leaving blank space.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        etInput.setHint(hint);
        etInput.setInputType(inputType);
        // A maxLength of zero or less means no limit. The filter is set before the preset text, so
        // that text is cut to fit: limit 4 and "abcdef" show "abcd".
        if (maxLength > 0) {
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(inputContent)) {
            etInput.setText(inputContent);
            // Places the cursor after the preset text.
            etInput.setSelection(etInput.getText().length());
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // The listener gets the text even when it is empty; the dialog closes whether or
                // not a listener is set.
                listener.onConfirm(etInput.getText().toString());
            }
            dismiss();
        });
    }
}
