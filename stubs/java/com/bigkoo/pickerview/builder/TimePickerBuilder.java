// Replaces com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView 4.1, no registry serves it):
// collects a time picker's options and builds its TimePickerView. Members stay overridable and the options
// protected, for the app's own builder that extends this one.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    protected Context context;
    protected OnTimeSelectListener timeSelectListener;
    protected int layoutRes;
    protected CustomListener customListener;
    protected Calendar date;
    protected boolean[] type = {true, true, true, false, false, false};
    protected int submitColor;
    protected int cancelColor;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** A layout holding the picker's ids (timepicker, year ... second, btnSubmit, btnCancel); listener gets it. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, layoutRes, customListener, date, type, submitColor, cancelColor,
                timeSelectListener);
    }
}
