package com.selmetia.flipr.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Format of dateToString(Date) and dateFromString, so the two round-trip.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats in the device's zone and locale. A null date gives "".
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null)
            return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String dateToString(Date date) {
        if (date == null)
            return "";
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.US).format(date);
    }

    /**
     * Reads a string written by dateToString(Date). Null or unreadable text gives null.
     */
    public static Date dateFromString(String text) {
        if (text == null)
            return null;
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when the date lies within the 15 days before now (a null date is not).
     */
    public static boolean isInLast15Days(Date date) {
        return date != null && date.after(addDaysToDate(new Date(), -15));
    }

    /**
     * Calendar days, so daylight saving changes keep the time of day. A negative count goes back.
     */
    public static Date addDaysToDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }
}
