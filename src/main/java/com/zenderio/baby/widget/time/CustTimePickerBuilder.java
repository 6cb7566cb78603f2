/*
 * Subclass of the picker library's TimePickerBuilder whose only change is that setLayoutRes
 * returns this subclass type, so further chained builder calls keep CustTimePickerBuilder.
 */
package com.zenderio.baby.widget.time;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * 自定义布局的时间选择器（布局里另有上午/下午的滚轮）
 */
public class CustTimePickerBuilder extends TimePickerBuilder {

    public CustTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    @Override
    public CustTimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        super.setLayoutRes(res, customListener);
        return this;
    }
}
