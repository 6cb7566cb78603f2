// Replaces com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, no registry serves it).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
