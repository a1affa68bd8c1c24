package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * The offline relearn periods of one year, by month and day.
 */
public class RelearnLessonTimeEntity extends BaseObservable {

    private String year;                     //年
    private List<MonthsEntity> months;       //月

    /**
     * The year is text, as are the month and day below.
     */
    public String getYear() {
        return year == null ? "" : year;
    }

    /**
     * May be null, and so may the days and times lists at each level below.
     */
    public List<MonthsEntity> getMonths() {
        return months;
    }

    /**
     * One month and its days.
     */
    public static class MonthsEntity extends BaseObservable {

        private String month;                    //月
        private List<DaysEntity> days;           //日

        public String getMonth() {
            return month == null ? "" : month;
        }

        public List<DaysEntity> getDays() {
            return days;
        }
    }

    /**
     * One day and its periods.
     */
    public static class DaysEntity extends BaseObservable {

        private String day;                      //日
        private List<TimesEntity> times;         //时段

        public String getDay() {
            return day == null ? "" : day;
        }

        public List<TimesEntity> getTimes() {
            return times;
        }
    }

    /**
     * One period; its id is sent with the relearn apply.
     */
    public static class TimesEntity extends BaseObservable {

        private int id;                          //时段ID
        private String time;                     //时段

        /**
         * Reads 0 when absent, so check it before sending it with an apply.
         */
        public int getId() {
            return id;
        }

        public String getTime() {
            return time == null ? "" : time;
        }
    }
}
