/*
 * Parses and reformats date strings with SimpleDateFormat in the default locale and time zone, and
 * counts calendar days between two dates.
 */
package com.ralvotia.sumiao.comm.utils;

import com.zsxf.framework.util.EmptyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 日期转化
     */
    public static Date parseDate(String source, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(source);
        } catch (ParseException e) {
            // The ParseException is replaced by a fixed message, so its detail is lost.
            throw new RuntimeException("日期转化错误");
        }
    }

    /**
     * date字符串 yyyy-MM-dd 自动转换
     */
    public static String dateToString(String date) {
        return dateToString(date, "yyyy-MM-dd");
    }

    /**
     * date字符串 自定义规则转换
     */
    public static String dateToString(String date, String pattern) {
        String s = "";
        try {
            if (EmptyUtils.isNotEmpty(date)) {
                if (EmptyUtils.isEmpty(pattern)) {
                    pattern = "yyyy-MM-dd";
                }
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                // Parsing and formatting with the same pattern normalizes the text: a single-digit
                // month comes back zero-padded, and a trailing time is dropped. Empty or
                // unparseable input gives "".
                s = format.format(format.parse(date));
            }

        } catch (ParseException ignored) {
        }
        return s;
    }

    // 两个时间相差天数
    public static long differentDays(Date beforeDate, Date afterDate) {

        try {
            // Days are counted on the device's own calendar, not on UTC midnights.
            long day1 = ((afterDate.getTime() + TimeZone.getDefault().getOffset(afterDate.getTime())) / 1000) / 3600 / 24;
            long day2 = ((beforeDate.getTime() + TimeZone.getDefault().getOffset(beforeDate.getTime())) / 1000) / 3600 / 24;
            // Whole local days are compared, so 23:00 and 01:00 the next morning give 1. Null
            // dates throw inside the try and give 0.
            return day1 - day2;
        } catch (Exception e) {
            return 0;
        }


    }
}
