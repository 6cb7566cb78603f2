// Replaces com.haibin.calendarview.CalendarView (CalendarView 3.x, no registry serves it): a month grid of
// day cells (week starting on Sunday) that pages by month, marks scheme days with their colour and reports
// the day tapped and the month shown.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String WEEK = "日一二三四五六";
    private final GridLayout grid;
    private final Calendar today = new Calendar();
    private Calendar selected;
    private int year, month;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.year = now.get(java.util.Calendar.YEAR);
        today.month = now.get(java.util.Calendar.MONTH) + 1;
        today.day = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = today;
        showMonth(today.year, today.month);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month % 12 + 1);
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToCurrent() {
        selected = today;
        showMonth(today.year, today.month);
        if (selectListener != null) {
            selectListener.onCalendarSelect(today, false);
        }
    }

    public int getCurYear() {
        return today.year;
    }

    public int getCurMonth() {
        return today.month;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        render();
    }

    private void showMonth(int newYear, int newMonth) {
        boolean changed = newYear != year || newMonth != month;
        year = newYear;
        month = newMonth;
        render();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private void render() {
        grid.removeAllViews();
        for (int i = 0; i < 7; i++) {
            cell(String.valueOf(WEEK.charAt(i))).setTextColor(0xFF999999);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Cells before the 1st, and after the last day, stay blank in this stub; the library's
        // default month view fills them with the days of the neighbouring months.
        for (int i = first.get(java.util.Calendar.DAY_OF_WEEK) - 1; i > 0; i--) {
            cell("");
        }
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            final Calendar day = new Calendar();
            day.year = year;
            day.month = month;
            day.day = d;
            Calendar scheme = schemes.get(day.toString());
            TextView cell = cell(String.valueOf(d));
            cell.setTextColor(0xFF333333);
            if (scheme != null || day.toString().equals(selected.toString())) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                if (scheme != null) {
                    mark.setColor(scheme.schemeColor);
                    cell.setTextColor(0xFFFFFFFF);
                }
                if (day.toString().equals(selected.toString())) {
                    mark.setStroke((int) getResources().getDisplayMetrics().density * 2, 0xFF39A484);
                }
                cell.setBackground(mark);
            }
            // Every day can be tapped in this stub, so onCalendarOutOfRange is never called; the
            // library calls it for a tap on a day outside its configured date range.
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = schemes.containsKey(day.toString()) ? schemes.get(day.toString()) : day;
                    render();
                    if (selectListener != null) {
                        selectListener.onCalendarSelect(selected, true);
                    }
                }
            });
        }
    }

    private TextView cell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        lp.height = size;
        grid.addView(cell, lp);
        return cell;
    }
}
