/*
 * Converts between Date values, epoch millis and text in a few fixed patterns, and builds
 * Chinese-language texts for durations, relative times and parts of the day. The shared patterns
 * use per-thread SimpleDateFormat instances held in ThreadLocals, because SimpleDateFormat keeps
 * mutable state; one-off patterns get a new instance per call. Most formatters funnel into
 * formatDateTime(Date, SimpleDateFormat) and most parsers into parseWithFormat, and these two set
 * the null handling: a null date formats as an empty string, and unparseable text parses to null.
 * Date arithmetic goes through Calendar in the device's default time zone.
 */
package com.weltatra.www.baselibrary.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("SimpleDateFormat")
public final class DateUtil {
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_CN_TIME_PATTERN = "yyyy年MM月dd日 HH:mm";

    public static final String DATE_PATTERN = "yyyy-MM-dd";

    public static final String TIME_PATTERN = "HH:mm:ss";

    public static final String COMPACT_DATE_PATTERN = "yyyyMMdd";

    /**
     * Each thread lazily gets its own formatter on its first get(), so concurrent callers never
     * share one SimpleDateFormat instance; the ThreadLocals below follow the same scheme for their
     * patterns.
     */
    public static final ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat(DATE_TIME_PATTERN);
        }
    };
    public static final ThreadLocal<SimpleDateFormat> DATE_CN_TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat(DATE_CN_TIME_PATTERN);
        }
    };
    public static final ThreadLocal<SimpleDateFormat> DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat(DATE_PATTERN);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat(TIME_PATTERN);
        }
    };

    public static final ThreadLocal<SimpleDateFormat> COMPACT_DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return createFormat();
        }

        protected SimpleDateFormat createFormat() {
            return new SimpleDateFormat(COMPACT_DATE_PATTERN);
        }
    };

    /**
     * Throws so the class cannot be instantiated, even through reflection.
     */
    private DateUtil() {
        throw new RuntimeException("\uffe3 3\uffe3");
    }

    public static String formatDateTime(long writeTime) {
        return formatDateTime(new Date(writeTime));
    }

    public static String formatDateTime(long writeTime, SimpleDateFormat format) {

        // A null format falls back to the calling thread's yyyy-MM-dd HH:mm:ss formatter.
        SimpleDateFormat simpleDateFormat = format != null ? format : DATE_TIME_FORMAT.get();
        return formatDateTime(new Date(writeTime), simpleDateFormat);
    }


    public static String formatDate(long writeTime) {
        return formatDate(new Date(writeTime));
    }

    public static String formatDateTime(Date date) {
        return formatDateTime(date, DATE_TIME_FORMAT.get());
    }

    /**
     * Here month counts from 1, and buildDate converts it; for example, (2024, 3, 5) gives
     * "2024-03-05".
     */
    public static String formatDate(int year, int month, int day) {
        return formatDate(buildDate(year, month, day));
    }

    public static String formatDate(Date date) {
        return formatDateTime(date, DATE_FORMAT.get());
    }

    /**
     * 将日期值转换为整数（yyyyMMdd）。
     *
     * @param date 日期。
     */
    public static int toCompactDateInt(Date date) {
        // A null date formats to an empty string and yields 0. Otherwise the yyyyMMdd text fits an
        // int; for example, 5 March 2024 gives 20240305.
        String dateText = formatDateTime(date, COMPACT_DATE_FORMAT.get());
        if (TextUtils.isEmpty(dateText)) {
            return 0;
        }

        return Integer.parseInt(dateText);
    }

    /**
     * 重新格式化日期。
     *
     * @param dateText 文本形式的日期（yyyy-MM-dd HH:mm:ss）
     * @param format   需要的格式
     * @return 格式化后的日期
     */
    public static String reformatDate(String dateText, String format) {
        // The input must match yyyy-MM-dd HH:mm:ss. If it does not, parseDateTime returns null and
        // the result is an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return formatDateTime(parseDateTime(dateText), sdf);
    }

    public static String formatDateTime(Date date, String format) {
        return formatDateTime(date, new SimpleDateFormat(format));
    }

    public static String formatDateTime(Date date, SimpleDateFormat format) {

        SimpleDateFormat simpleDateFormat = format != null ? format : DATE_TIME_FORMAT.get();

        // A null date becomes an empty string rather than an exception; toCompactDateInt relies on
        // this.
        return date == null ? "" : simpleDateFormat.format(date);
    }

    public static Date parseDateTime(String timeText) {
        return parseWithFormat(timeText, DATE_TIME_FORMAT.get());
    }

    public static Date parseDate(String dateText) {
        return parseWithFormat(dateText, DATE_FORMAT.get());
    }

    public static Date parseDate(String dateText, String format) {
        return parseWithFormat(dateText, new SimpleDateFormat(format));
    }

    private static Date parseWithFormat(String timeText, SimpleDateFormat format) {
        SimpleDateFormat simpleDateFormat = format != null ? format : DATE_TIME_FORMAT.get();
        try {
            // A ParseException is logged and turned into a null return, so callers must handle
            // null. parse(String) may stop after a matching prefix and ignore the remaining text.
            return simpleDateFormat.parse(timeText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * <p>
     * 创建一个指定日期的实例。
     * </p>
     *
     * @param year  年份
     * @param month 月份
     * @param day   日期
     */
    public static Date buildDate(int year, int month, int day) {
        // Only year, month and day are set, so the returned Date keeps the current time of day
        // from getInstance.
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so the 1-based month is reduced by one. Out-of-range days
        // roll over; for example, (2024, 2, 30) becomes 1 March 2024.
        calendar.set(year, month - 1, day);

        return calendar.getTime();
    }

    public static long daysBetween(String from, String to) {
        // java.sql.Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException
        // otherwise; both dates fall at local midnight.
        long betweenMillis = java.sql.Date.valueOf(to).getTime() - java.sql.Date.valueOf(from).getTime();

        // Integer division truncates toward zero. For example, 2024-03-01 to 2024-03-04 gives 3,
        // and a "to" before "from" gives a negative count.
        return betweenMillis / (1000 * 60 * 60 * 24);
    }

    public static int currentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int currentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 for a result from 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int currentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }

    public static int currentHour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static int currentSecond() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Returns only the date part, yyyy-MM-dd, without the time.
     */
    public static String now() {
        Calendar calendar = Calendar.getInstance();
        return formatDate(calendar.getTime());
    }

    public static String yesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);

        return formatDate(calendar.getTime());
    }

    public static String dayBeforeYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -2);

        return formatDate(calendar.getTime());
    }

    public static String dateAfterDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);

        return formatDate(calendar.getTime());
    }

    /**
     * Parses yyyy-MM-dd and moves by days through Calendar, so month and year boundaries roll
     * over; for example, ("2024-02-28", 2) gives "2024-03-01".
     */
    public static String shiftDate(String dateText, int days) {
        return formatDate(addDays(parseDate(dateText), days));
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);

        return calendar.getTime();
    }

    public static Date addTime(Date date, int hours, int minutes, int seconds) {
        Calendar calendar = Calendar.getInstance();
        // A null date starts from the current time. Each add carries into the larger fields, so
        // 23:30 plus 1 hour lands at 00:30 on the next day.
        if (date != null) calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, hours);
        calendar.add(Calendar.MINUTE, minutes);
        calendar.add(Calendar.SECOND, seconds);

        return calendar.getTime();
    }

    public static Date buildDateTime(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // month goes to Calendar.set unchanged, so here it counts from 0, unlike buildDate. The
        // milliseconds keep their current value.
        calendar.set(year, month, day, hour, minute, second);

        return calendar.getTime();
    }

    /**
     * 将一个日期文本（yyyy-MM-dd）解析为年、月、日三部分。
     *
     * @param dateText 日期文本（yyyy-MM-dd）
     * @return 数组：[年, 月, 日]
     */
    public static int[] toDateParts(String dateText) {
        return toDateParts(parseDate(dateText));
    }

    /**
     * 将一个日期解析为年、月、日三部分。
     *
     * @param date 日期
     * @return 数组：[年, 月, 日]
     */
    public static int[] toDateParts(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The month comes straight from Calendar.MONTH and so counts from 0; for example,
        // 2024-03-05 gives [2024, 2, 5].
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)
        };
    }

    /**
     * 解析年月日时分字符串
     */
    public static Date parseMinuteTime(String minuteTimeText) {
        ParsePosition parsePosition = new ParsePosition(0);

        // The ParsePosition overload returns null on failure instead of throwing, and the fresh
        // formatter is not shared with other threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(minuteTimeText, parsePosition);
    }

    /**
     * 对单个数字进行补0操作
     *
     * @param number 需要补0的数字
     * @return 两位数的数字
     */
    public static String padTwoDigits(long number) {
        // Values from 0 to 9 get a leading zero, so 7 gives "07"; larger values are returned
        // unchanged, so 123 stays "123".
        if (number > 9) {
            return number + "";
        }
        return "0" + number;
    }

    /**
     * 将分钟数转换为 x小时y分钟格式
     *
     * @param minutes 分钟数
     * @return 小时文本
     */
    public static String formatMinutes(int minutes) {
        String hourMinuteText = "";
        // For example, 125 gives 2 hours with 5 minutes left, shown as "2小时05分钟". 120 drops the
        // minutes and gives "2小时". 45 is under an hour and gives "45分钟", without padding.
        int hours = minutes / 60;
        if (hours >= 1) {
            minutes = minutes % 60;
            if (minutes > 0)
                hourMinuteText = hours + "小时" + DateUtil.padTwoDigits(minutes) + "分钟";
            else
                hourMinuteText = hours + "小时";
        } else
            hourMinuteText = minutes + "分钟";
        return hourMinuteText;
    }

    /**
     * 将毫秒数转换为 X天 X时 X分 X秒格式
     *
     * @param millis 时间毫秒数
     * @return 当前的时间文本
     */
    public static String formatDuration(long millis) {
        // Peels off days, hours, minutes and seconds in turn, each time subtracting what was
        // taken; for example, 90061000 ms is 1 day, 1 hour, 1 minute and 1 second.
        long days = millis / (24 * 60 * 60 * 1000);

        long resetMillis = millis - (days * 24 * 60 * 60 * 1000);

        long hours = resetMillis / (60 * 60 * 1000);

        resetMillis = resetMillis - (hours * 60 * 60 * 1000);

        long minutes = resetMillis / (60 * 1000);

        resetMillis = resetMillis - (minutes * 60 * 1000);

        long seconds = resetMillis / 1000;

        // Output starts at the largest nonzero unit, and sub-second remainders are dropped. So
        // 90061000 gives "1天01时01分01秒" and 61000 gives "01分01秒".
        if (days > 0) {
            return days + "天" + padTwoDigits(hours) + "时" + padTwoDigits(minutes) + "分" + padTwoDigits(seconds) + "秒";
        }

        if (hours > 0) {
            return padTwoDigits(hours) + "时" + padTwoDigits(minutes) + "分" + padTwoDigits(seconds) + "秒";
        }

        if (minutes > 0) {
            return padTwoDigits(minutes) + "分" + padTwoDigits(seconds) + "秒";
        }

        return padTwoDigits(seconds) + "秒";
    }

    /**
     * 比较 from 与 to 之间相距的月数。
     *
     * @param from yyyy-MM 格式的时间
     * @param to   yyyy-MM 格式的时间
     * @return 相差的月数
     */
    public static int monthsBetween(String from, String to) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();

        try {
            // The text in "to" is parsed into fromCalendar and the text in "from" into toCalendar;
            // the absolute value at the end makes the order irrelevant. parse(String) stops after
            // yyyy-MM, so full date-time texts are accepted too.
            fromCalendar.setTime(Objects.requireNonNull(sdf.parse(to)));
            toCalendar.setTime(Objects.requireNonNull(sdf.parse(from)));
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed, and any calendar not yet set keeps
            // the current month.
            e.printStackTrace();
        }

        int resultOfMonth = (toCalendar.get(Calendar.MONTH) - fromCalendar.get(Calendar.MONTH));
        int resultOfYear = (toCalendar.get(Calendar.YEAR) - fromCalendar.get(Calendar.YEAR));
        // Example: with from 2023-11 and to 2024-02, the months give 10 - 1 = 9 and the years give
        // 2023 - 2024 = -1, so -12 + 9 = -3, returned as 3.
        int result = resultOfYear * 12 + resultOfMonth;

        return Math.abs(result);
    }

    /**
     * 格式化相对时间。
     *
     * @param timeOfMillis      秒数时间
     * @param currentTimeMillis 当前时间的秒数
     * @return 格式化后的时间
     */
    public static String formatRelativeTime(long timeOfMillis, long currentTimeMillis) {
        return formatRelativeTime(timeOfMillis, currentTimeMillis, false);
    }

    /**
     * 格式化相对时间。
     *
     * @param timeOfMillis      秒数时间
     * @param currentTimeMillis 当前时间的秒数
     * @param showDate          是否显示日期
     * @return 格式化后的时间
     */
    public static String formatRelativeTime(long timeOfMillis, long currentTimeMillis, boolean showDate) {
        // The inputs are seconds since the epoch and are scaled to milliseconds before formatting.
        timeOfMillis *= 1000;
        currentTimeMillis *= 1000;

        String showTime = "";
        // Different calendar months give the full yyyy-MM-dd HH:mm:ss text. Within one month, an
        // earlier day gives MM-dd HH:mm, and the same or a later day gives only HH:mm.
        if (monthsBetween(DateUtil.formatDateTime(timeOfMillis), DateUtil.formatDateTime(currentTimeMillis)) == 0) {
            if (showDate) {
                if ((int) DateUtil.daysBetween(
                        DateUtil.formatDate(timeOfMillis),
                        DateUtil.formatDate(currentTimeMillis)) > 0) {
                    Date date = new Date(timeOfMillis);
                    showTime = new SimpleDateFormat("MM-dd HH:mm").format(date);
                } else {
                    Date date = new Date(timeOfMillis);
                    showTime = new SimpleDateFormat("HH:mm").format(date);
                }
            } else {
                // This branch measures the day gap against the device clock rather than
                // currentTimeMillis.
                if ((int) DateUtil.daysBetween(
                        DateUtil.formatDate(timeOfMillis),
                        DateUtil.formatDate(System.currentTimeMillis())) > 0) {
                    Date date = new Date(timeOfMillis);
                    showTime = new SimpleDateFormat("MM-dd HH:mm").format(date);
                } else {
                    Date date = new Date(timeOfMillis);
                    showTime = new SimpleDateFormat("HH:mm").format(date);
                }
            }
        } else {
            showTime = DateUtil.formatDateTime(timeOfMillis);
        }

        return showTime;
    }

    /**
     * <p>
     * 转换时间为 yyyy-MM-dd HH:mm:ss
     * </p>
     *
     * @param isoFormatTime 时间文本
     */
    public static String convertIsoToDateTime(String isoFormatTime) {
        Date parsed = null;
        DateFormat output = null;
        try {
            // The input is expected as yyyy-MM-dd'T'HH:mm:ss and read in the default time zone.
            // The parsed date is rendered with Date.toString and read back with UK English day and
            // month names before the final yyyy-MM-dd HH:mm:ss formatting.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = df.parse(isoFormatTime);

            SimpleDateFormat outputFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
            parsed = outputFormat.parse(date.toString());
            output = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return output.format(parsed);
    }


    /**
     * 根据{@link java.util.Calendar#HOUR_OF_DAY} 返回当前时段。
     * <p>
     * 5:00 - 10:59 ==> 早上
     * <br/>
     * 11:00 - 15:59 ==> 中午
     * <br/>
     * 16:00 - 22:59 ==> 晚上
     * <br/>
     * 其他 ==> 夜间
     * </p>
     *
     * @param hour {@link java.util.Calendar#HOUR_OF_DAY}
     * @return 当前时段文本
     */
    public static String partOfDay(int hour) {
        // Ranges are half-open on the hour: 5-10, 11-15 and 16-22. The rest, meaning 23, 0-4 and
        // any value outside 0-23, falls to 夜间.
        if (hour >= 5 && hour < 11)
            return "早上";
        else if (hour >= 11 && hour < 16)
            return "中午";
        else if (hour >= 16 && hour < 23)
            return "晚上";
        else
            return "夜间";
    }
}
