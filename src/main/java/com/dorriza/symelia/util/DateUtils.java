/*
 * Formats times for display. Minute counts become "HH:mm" text, and epoch-second timestamps become
 * date strings through SimpleDateFormat in the device's default time zone. date2TimeStamp parses a
 * dotted date back into seconds.
 */
package com.dorriza.symelia.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 时间转换
     */
    public static String getTimeHour(int shart_time, int over_time) {
        // Input is taken as a count of minutes. For example, 545 gives 545/60 = 9 and 545%60 = 5,
        // so "09:05". Hours are not wrapped at 24, so 1500 gives "25:00".
        int shart_hour = shart_time / 60, shart_minute = shart_time % 60, over_hour = over_time / 60, over_minute = over_time % 60;
        String shart_str = "";
        if (shart_hour < 10) {
            shart_str = shart_str + "0" + shart_hour + ":";
        } else {
            shart_str = shart_str + shart_hour + ":";
        }

        // The two ifs cover every minute value and pad single digits with a leading zero.
        // getTimeHour(545, 1230) returns "09:05-20:30".
        if (shart_minute < 10) {
            shart_str = shart_str + "0" + shart_minute;
        }
        if (shart_minute >= 10) {
            shart_str = shart_str + shart_minute;
        }
        String overStr = "";
        if (over_hour < 10) {
            overStr = overStr + "0" + over_hour + ":";
        } else {
            overStr = overStr + over_hour + ":";
        }

        if (over_minute < 10) {
            overStr = overStr + "0" + over_minute;
        }
        if (over_minute >= 10) {
            overStr = overStr + over_minute;
        }
        return shart_str + "-" + overStr;
    }

    /**
     * Same padding as the start half of getTimeHour, returned without a range.
     */
    public static String getTimeHourStart(int shart_time) {
        int shart_hour = shart_time / 60, shart_minute = shart_time % 60;
        String shart_str = "";
        if (shart_hour < 10) {
            shart_str = shart_str + "0" + shart_hour + ":";
        } else {
            shart_str = shart_str + shart_hour + ":";
        }

        if (shart_minute < 10) {
            shart_str = shart_str + "0" + shart_minute;
        }
        if (shart_minute >= 10) {
            shart_str = shart_str + shart_minute;
        }


        return shart_str ;
    }
    /**
     * 时间戳 20xx-xx-xx
     */
    public static String TimetoDate(Long time,String Connection){
        String slr2="";
        // A timestamp of 0 yields an empty string rather than the epoch date. Other values are
        // seconds, multiplied by 1000 into the milliseconds Date expects.
        if (time==0){
            slr2="";
        }else {
            Long timeLong=time*1000;
            // Connection is placed between fields, so "-" gives the pattern "yyyy-MM-dd".
            String str2 = "yyyy"+ Connection +"MM"+ Connection +"dd";
            java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat(str2);
            slr2 = sdf2.format(new Date(timeLong));
        }
        return slr2;
    }
    public static String TimetoDateForYear(Long time){
        String slr2="";
        if (time==0){
            slr2="";
        }else {
            Long timeLong=time*1000;
            String str2 = "yyyy年MM月dd日";
            java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat(str2);
            slr2 = sdf2.format(new Date(timeLong));
        }
        return slr2;
    }
    /**
     * Parses a "yyyy.MM.dd" string to epoch seconds as text. On a parse failure, it prints the
     * stack trace and returns "".
     */
    public static String date2TimeStamp(String date_str){
        String re_time = "";
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
            re_time = String.valueOf(sdf.parse(date_str).getTime()/1000);
        }catch(Exception e){
            e.printStackTrace();
        }
        return re_time;
    }
    /**
     * 时间戳 20xx-xx-xx xx:xx
     */
    public static String TimetoDateHour(Long time,String Connection){
        String slr2="";
        if (time==0){
            slr2="";
        }else {
            Long timeLong=time*1000;
            // HH is the 24-hour clock, so afternoon times read 13:00 and up.
            String str2 = "yyyy"+ Connection +"MM"+ Connection +"dd HH:mm";
            java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat(str2);
            slr2 = sdf2.format(new Date(timeLong));
        }
        return slr2;
    }
}
