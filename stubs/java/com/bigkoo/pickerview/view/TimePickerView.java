// Replaces com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.1, no registry serves it): a time
// picker shown over the bottom of the activity, from the given layout (or a built-in one) whose wheels carry
// the ids year, month, day, hour, min, second; submit reports the chosen date, cancel or a tap outside closes.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] FIRST = {1900, 1, 1, 0, 0, 0};
    private static final int[] LAST = {2100, 12, 31, 23, 59, 59};
    private static final String LABELS = "年月日时分秒";

    private final Context context;
    private final OnTimeSelectListener listener;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] initial = new int[6];

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, Calendar date,
                          boolean[] type, int submitColor, int cancelColor, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        FrameLayout content = new FrameLayout(context);
        content.setClickable(true);
        content.setBackgroundColor(Color.WHITE);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            content.addView(defaultLayout());
        }

        Calendar start = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            initial[i] = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i] = content.findViewById(WHEEL_IDS[i]);
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumberAdapter(i));
                wheels[i].setCurrentItem(initial[i] - FIRST[i]);
                wheels[i].setCyclic(false);
                wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            }
        }
        View submit = content.findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnData();
                    dismiss();
                }
            });
            if (submit instanceof TextView && submitColor != 0) {
                ((TextView) submit).setTextColor(submitColor);
            }
        }
        View cancel = content.findViewById(R.id.btnCancel);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (cancel instanceof TextView && cancelColor != 0) {
                ((TextView) cancel).setTextColor(cancelColor);
            }
        }
    }

    public void show() {
        // The overlay is added and removed at once, with none of the slide animation the library's
        // picker plays.
        if (root.getParent() == null) {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).addView(root,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /** Reports the date on the wheels (fields without a wheel keep the start date's value). */
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        if (listener != null) {
            // The second argument is always null here, whereas the library passes the view that
            // was clicked.
            listener.onTimeSelect(chosen.getTime(), null);
        }
    }

    private int value(int field) {
        return wheels[field] == null ? initial[field] : FIRST[field] + wheels[field].getCurrentItem();
    }

    private View defaultLayout() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(R.id.rv_topbar);
        bar.addView(button(R.id.btnCancel, "取消"), barParams(RelativeLayout.ALIGN_PARENT_LEFT));
        bar.addView(button(R.id.tvTitle, ""), barParams(RelativeLayout.CENTER_IN_PARENT));
        bar.addView(button(R.id.btnSubmit, "确定"), barParams(RelativeLayout.ALIGN_PARENT_RIGHT));
        box.addView(bar);
        LinearLayout picker = new LinearLayout(context);
        picker.setId(R.id.timepicker);
        for (int id : WHEEL_IDS) {
            WheelView wheel = new WheelView(context);
            wheel.setId(id);
            picker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(picker);
        return box;
    }

    private TextView button(int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static RelativeLayout.LayoutParams barParams(int rule) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        return lp;
    }

    /** Numbers FIRST..LAST of one field; the day wheel counts the days of the month on the other wheels. */
    private class NumberAdapter implements WheelAdapter<String> {
        private final int field;

        NumberAdapter(int field) {
            this.field = field;
        }

        @Override
        public int getItemsCount() {
            if (field != 2) {
                return LAST[field] - FIRST[field] + 1;
            }
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(value(0), value(1) - 1, 1);
            return month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public String getItem(int index) {
            // Each item carries its unit character; for example, index 5 on the month wheel gives
            // "6月". The library shows bare numbers with the unit as a separate label.
            return (FIRST[field] + index) + String.valueOf(LABELS.charAt(field));
        }

        @Override
        public int indexOf(String item) {
            return Integer.parseInt(item.substring(0, item.length() - 1)) - FIRST[field];
        }
    }
}
