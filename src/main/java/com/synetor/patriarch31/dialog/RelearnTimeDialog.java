/*
 * Lets the user choose a time slot through four linked scroll pickers for year, month, day and
 * time, built from a nested list of years holding months, days and times. The month, day and time
 * list fields always hold the children of the entry currently chosen one level up. Each adapter
 * reads its field on every call, so swapping a field and invalidating its picker makes that picker
 * show the new entries. The constructor seeds these fields from the first year, first month and
 * first day. onItemSelected re-derives them whenever a picker changes. The buttons only forward
 * taps to the caller's listeners.
 */
package com.synetor.patriarch31.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.synetor.mylibrary.view.scrollpicker.PickAdapter;
import com.synetor.mylibrary.view.scrollpicker.ScrollPickerView;
import com.synetor.patriarch31.R;
import com.synetor.patriarch31.entity.RelearnLessonTimeEntity;

import java.util.List;

/**
 * <b>package:</b> com.synetor.patriarch31.dialog <br>
 * <b>describe:</b>添加补课申请(选择补课日期)  <br>
 */
public class RelearnTimeDialog extends Dialog implements ScrollPickerView.OnItemSelectedListener {

    private Context mContext;
    private YearPickerAdapter yearAdapter;
    private MonthPickerAdapter monthAdapter;
    private DayPickerAdapter dayAdapter;
    private TimePickerAdapter timeAdapter;
    private TextView tv_btn_left;
    private TextView tv_btn_right;
    /**
     * Top level of the nested data. The three lists below are always sub-lists reached from it by
     * the current choices.
     */
    private List<RelearnLessonTimeEntity> mDatas;
    private List<RelearnLessonTimeEntity.MonthsEntity> monthList;
    private List<RelearnLessonTimeEntity.DaysEntity> dayList;
    private List<RelearnLessonTimeEntity.TimesEntity> timeList;

    private ScrollPickerView picker_year;
    private ScrollPickerView picker_month;
    private ScrollPickerView picker_day;
    private ScrollPickerView picker_time;

    /**
     * All four selections start null and are only filled by onItemSelected. getSelectedTimeName
     * dereferences every one of them.
     */
    private RelearnLessonTimeEntity mSelectedYear;
    private RelearnLessonTimeEntity.MonthsEntity mSelectedMonth;
    private RelearnLessonTimeEntity.DaysEntity mSelectedDay;
    private RelearnLessonTimeEntity.TimesEntity mSelectedTime;
    private onLeftOnclickListener cancelOnclickListener;
    private onRightOnclickListener addOnclickListener;


    public void setLeftOnclickListener(onLeftOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setRightOnclickListener(onRightOnclickListener addOnclickListener) {
        this.addOnclickListener = addOnclickListener;
    }

    public RelearnTimeDialog(Context context, List<RelearnLessonTimeEntity> datas) {
        super(context, R.style.MyDialog);
        mContext = context;
        mDatas = datas;
        // Needs at least one year, with at least one month, which in turn has at least one day, or
        // get(0) throws here. The time list may be empty.
        monthList = mDatas.get(0).getMonths();
        dayList = monthList.get(0).getDays();
        timeList = dayList.get(0).getTimes();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_relearn_time);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);  //添加动画
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        picker_year = findViewById(R.id.picker_year);
        picker_month = findViewById(R.id.picker_month);
        picker_day = findViewById(R.id.picker_day);
        picker_time = findViewById(R.id.picker_time);
        tv_btn_left = findViewById(R.id.tv_btn_left);
        tv_btn_right = findViewById(R.id.tv_btn_right);
    }

    private void initData() {
        picker_year.setOnItemSelectedListener(this);
        yearAdapter = new YearPickerAdapter();
        picker_year.setAdapter(yearAdapter);

        picker_month.setOnItemSelectedListener(this);
        monthAdapter = new MonthPickerAdapter();
        picker_month.setAdapter(monthAdapter);

        picker_day.setOnItemSelectedListener(this);
        dayAdapter = new DayPickerAdapter();
        picker_day.setAdapter(dayAdapter);

        picker_time.setOnItemSelectedListener(this);
        timeAdapter = new TimePickerAdapter();
        picker_time.setAdapter(timeAdapter);
    }

    private void initEvent() {
        tv_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onLeftOnclick();
                }
            }
        });

        tv_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnclickListener != null) {
                    addOnclickListener.onRightOnclick();
                }
            }
        });
    }

    /**
     * A change cascades downward. Lists below the changed picker reset to their first entry, and
     * the stored selections below it reset to those first entries.
     */
    @Override
    public void onItemSelected(View view, int position) {
        // One listener serves all four pickers, so the view id tells which level changed.
        // Positions outside the current list at that level are ignored.
        switch (view.getId()) {
            case R.id.picker_year:
                if (position >= 0 && position < mDatas.size()) {
                    mSelectedYear = mDatas.get(position);
                    monthList = mSelectedYear.getMonths();
                    // Picking a year resets everything below to first entries. For example, year
                    // index 1 sets monthList to that year's months, the month to months[0],
                    // dayList to months[0]'s days, the day to days[0], and the time to that day's
                    // first time, or null if it has none. The chosen year must have a month and
                    // that month a day, or get(0) throws.
                    mSelectedMonth = monthList.get(0);
                    // The adapter reads monthList on every call, so redrawing makes the month
                    // picker show the new year's months.
                    picker_month.invalidate();
                    dayList = monthList.get(0).getDays();
                    mSelectedDay = dayList.get(0);
                    picker_day.invalidate();
                    timeList = dayList.get(0).getTimes();
                    // Only the time level may be empty. The selected time is then null, while the
                    // month and day levels are taken with get(0) unguarded.
                    mSelectedTime = timeList.isEmpty() ? null : timeList.get(0);
                    picker_time.invalidate();
                }
                break;
            case R.id.picker_month:
                if (position >= 0 && position < monthList.size()) {
                    mSelectedMonth = monthList.get(position);
                    // Picking a month keeps the year, swaps in that month's days, and resets day
                    // and time to first entries.
                    dayList = mSelectedMonth.getDays();
                    mSelectedDay = dayList.get(0);
                    picker_day.invalidate();
                    timeList = dayList.get(0).getTimes();
                    mSelectedTime = timeList.isEmpty() ? null : timeList.get(0);
                    picker_time.invalidate();
                }
                break;
            case R.id.picker_day:
                if (position >= 0 && position < dayList.size()) {
                    mSelectedDay = dayList.get(position);
                    // Picking a day only refreshes the time list and resets the time to its first
                    // entry, or null when the day has no times.
                    timeList = mSelectedDay.getTimes();
                    mSelectedTime = timeList.isEmpty() ? null : timeList.get(0);
                    picker_time.invalidate();
                }
                break;
            case R.id.picker_time:
                if (position >= 0 && position < timeList.size()) {
                    // The time level has nothing below it, so only the selection changes.
                    mSelectedTime = timeList.get(position);
                }
                break;
        }
    }

    /**
     * Labels come from each year's getYear. The index methods work on positions, not on year text.
     */
    public class YearPickerAdapter implements PickAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public String getItem(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return mDatas.get(pos).getYear();
            }
            return null;
        }

        public int indexOf(String item) {
            int pos;
            try {
                // The text is parsed as a position, so for example "1" maps to indexOf(1), and
                // non-numeric text gives -1.
                pos = Integer.parseInt(item);
            } catch (NumberFormatException e) {
                return -1;
            }
            return indexOf(pos);
        }

        public int indexOf(int position) {
            // The bound includes the size, so with two years, 2 is returned unchanged and 3 gives
            // -1.
            if (position >= 0 && position <= mDatas.size()) {
                return position;
            }
            return -1;
        }
    }

    public class MonthPickerAdapter implements PickAdapter {

        @Override
        public int getCount() {
            // Reads the current monthList field, so the count follows whichever year is selected.
            return monthList.size();
        }

        @Override
        public String getItem(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return monthList.get(pos).getMonth();
            }
            return null;
        }

        public int indexOf(String item) {
            int pos;
            try {
                pos = Integer.parseInt(item);
            } catch (NumberFormatException e) {
                return -1;
            }
            return indexOf(pos);
        }

        public int indexOf(int position) {
            // The bound includes the size: with three months, 3 is returned and 4 gives -1.
            if (position >= 0 && position <= monthList.size()) {
                return position;
            }
            return -1;
        }
    }

    public class DayPickerAdapter implements PickAdapter {

        @Override
        public int getCount() {
            // Reads the current dayList field, so the count follows the selected month.
            return dayList.size();
        }

        @Override
        public String getItem(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return dayList.get(pos).getDay();
            }
            return null;
        }

        public int indexOf(String item) {
            int pos;
            try {
                pos = Integer.parseInt(item);
            } catch (NumberFormatException e) {
                return -1;
            }
            return indexOf(pos);
        }

        public int indexOf(int position) {
            if (position >= 0 && position <= dayList.size()) {
                return position;
            }
            return -1;
        }
    }

    public class TimePickerAdapter implements PickAdapter {

        @Override
        public int getCount() {
            // Reads the current timeList field. It can be zero when the selected day has no times.
            return timeList.size();
        }

        @Override
        public String getItem(int pos) {
            if (pos >= 0 && pos < getCount()) {
                return timeList.get(pos).getTime();
            }
            return null;
        }

        public int indexOf(String item) {
            int pos;
            try {
                pos = Integer.parseInt(item);
            } catch (NumberFormatException e) {
                return -1;
            }
            return indexOf(pos);
        }

        public int indexOf(int position) {
            if (position >= 0 && position <= timeList.size()) {
                return position;
            }
            return -1;
        }
    }

    public interface onLeftOnclickListener {
        public void onLeftOnclick();
    }

    public interface onRightOnclickListener {
        public void onRightOnclick();
    }

    /**
     * Null before any selection, or when the chosen day has no times.
     */
    public RelearnLessonTimeEntity.TimesEntity getSelectedTime() {
        return mSelectedTime;
    }

    public String getSelectedTimeName() {
        // Joins the four labels with their unit characters. With labels Y, M, D and T, this gives
        // "Y年 M月 D日 T". It throws NullPointerException if any of the four selections is still
        // null, for example before any picker has reported a selection, or when the day has no
        // times.
        return String.format("%s年 %s月 %s日 %s", mSelectedYear.getYear(), mSelectedMonth.getMonth(), mSelectedDay.getDay(), mSelectedTime.getTime());
    }
}
