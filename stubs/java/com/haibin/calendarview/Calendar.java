// Replaces com.haibin.calendarview.Calendar (CalendarView 3.x, no registry serves it): one day, with an
// optional scheme (mark text and colour).
package com.haibin.calendarview;

/**
 * equals stays identity here, where the library's Calendar compares year, month and day.
 */
public class Calendar {
    int year, month, day, schemeColor;
    String scheme;

    public void setYear(int year) {
        this.year = year;
    }

    /** 1-based. */
    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
