// Stand-in for CalendarView 3.6.x (com.haibin:calendarview), not served by Maven Central: only the members this app calls.
package com.haibin.calendarview;

/** One day of the calendar (month is 1-based), with an optional scheme mark; equal by date. */
public class Calendar {
    private int year, month, day, schemeColor;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    int key() { return year * 10000 + month * 100 + day; }

    @Override public boolean equals(Object o) { return o instanceof Calendar && ((Calendar) o).key() == key(); }
    @Override public int hashCode() { return key(); }
    /** yyyyMMdd; the key used by setSchemeDate maps. */
    @Override public String toString() { return String.format("%d%02d%02d", year, month, day); }
}
