package com.synetor.patriarch31.entity;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * The offline relearn periods of one year, by month and day.
 */
public class RelearnLessonTimeEntity extends BaseObservable {

    private String year;                     //年
    private List<MonthsEntity> months;       //月

    public String getYear() {
        return year == null ? "" : year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<MonthsEntity> getMonths() {
        return months;
    }

    public void setMonths(List<MonthsEntity> months) {
        this.months = months;
    }

    public static class MonthsEntity extends BaseObservable {

        private String month;                    //月
        private List<DaysEntity> days;           //日

        public String getMonth() {
            return month == null ? "" : month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<DaysEntity> getDays() {
            return days;
        }

        public void setDays(List<DaysEntity> days) {
            this.days = days;
        }
    }

    public static class DaysEntity extends BaseObservable {

        private String day;                      //日
        private List<TimesEntity> times;         //时段

        public String getDay() {
            return day == null ? "" : day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public List<TimesEntity> getTimes() {
            return times;
        }

        public void setTimes(List<TimesEntity> times) {
            this.times = times;
        }
    }

    /**
     * One period; its id is sent with the relearn apply.
     */
    public static class TimesEntity extends BaseObservable {

        private int id;                          //时段ID
        private String time;                     //时段

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
