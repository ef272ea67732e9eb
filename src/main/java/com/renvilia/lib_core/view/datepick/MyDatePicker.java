/*
 * Builds a bottom popup of year, month and day wheels from a Builder and keeps the picked dates in
 * the two-slot dates array. The constructor fills the wheels and parses and clamps the starting
 * date into both slots. It then wires each wheel to write into dates[editing] and calls
 * selectEditing(0). Every wheel change and every tab switch runs showDate, which rebuilds the day
 * list for the edited month and refreshes both tab labels. Create it with Builder and show it with
 * showPopWin. The listener is called without a null check, so the Builder must be given one.
 */
package com.renvilia.lib_core.view.datepick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvilia.lib_core.R;
import com.renvilia.lib_core.view.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date picker shown at the bottom of the screen with year, month and day wheels. It picks one
 * date ("yyyy-MM-dd"), one month ("yyyy-MM", notShowDay) or a start and an end date
 * (showDateRange: tap the start or end tab, then turn the wheels). Confirm hands the picked
 * values to the listener; cancel just closes.
 */
public class MyDatePicker extends PopupWindow implements View.OnClickListener {

    /**
     * When showDateRange is off the listener gets one string; when it is on it gets two, start
     * then end. Each string is "yyyy-MM" under notShowDay and "yyyy-MM-dd" otherwise.
     */
    public interface OnDatePickedListener {
        /**
         * @param dateDesc one value, or the start and the end of a range
         */
        void onDatePickCompleted(String... dateDesc);
    }

    private final Context mContext;
    private final OnDatePickedListener mListener;
    private final int minYear;
    private final boolean showDateRange;
    private final boolean notShowDay;
    /**
     * Picked dates as {year, month, day}: [0] the single date or the range start, [1] the end.
     */
    private final int[][] dates = new int[2][];
    /**
     * Index into dates that the wheels read from and write to: 0 for the single date or the range
     * start, 1 for the end. Only the end tab moves it to 1.
     */
    private int editing = 0;

    private final LoopView yearLoopView;
    private final LoopView monthLoopView;
    private final LoopView dayLoopView;
    private final TextView startTv;
    private final TextView endTv;

    private MyDatePicker(Builder builder) {
        mContext = builder.context;
        mListener = builder.listener;
        minYear = builder.minYear;
        showDateRange = builder.showDateRange;
        notShowDay = builder.notShowDay;

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_date_picker_my, null);
        TextView cancelTv = contentView.findViewById(R.id.picker_cancel);
        TextView confirmTv = contentView.findViewById(R.id.picker_confirm);
        cancelTv.setText(builder.textCancel);
        confirmTv.setText(builder.textConfirm);
        ((TextView) contentView.findViewById(R.id.picker_title)).setText(builder.textTitle);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);

        startTv = contentView.findViewById(R.id.picker_date_start);
        endTv = contentView.findViewById(R.id.picker_date_end);
        startTv.setOnClickListener(this);
        endTv.setOnClickListener(this);
        contentView.findViewById(R.id.picker_date_range).setVisibility(showDateRange ? View.VISIBLE : View.GONE);

        yearLoopView = contentView.findViewById(R.id.picker_year);
        monthLoopView = contentView.findViewById(R.id.picker_month);
        dayLoopView = contentView.findViewById(R.id.picker_day);
        dayLoopView.setVisibility(notShowDay ? View.GONE : View.VISIBLE);

        // Year wheel position p stands for minYear + p, so with minYear 1900, position 124 is
        // 2024. The year listener and selectEditing both depend on this offset.
        List<String> years = new ArrayList<>();
        for (int y = builder.minYear; y <= builder.maxYear; y++) {
            years.add(String.valueOf(y));
        }
        yearLoopView.setDataList(years);
        monthLoopView.setDataList(numbers(12));

        // Only the year is clamped into [minYear, maxYear], so "1995-06-10" with minYear 2000
        // starts at 2000-06-10. The two slots begin as separate arrays, so editing the start
        // leaves the end as it was.
        int[] chosen = parseDate(builder.dateChose);
        chosen[0] = Math.max(builder.minYear, Math.min(builder.maxYear, chosen[0]));
        dates[0] = chosen;
        dates[1] = chosen.clone();

        // Each wheel writes into whichever slot editing points at when it fires, so tapping a
        // range tab decides which date the wheels change. Month and day positions count from 0,
        // hence the + 1.
        yearLoopView.setLoopListener(position -> {
            dates[editing][0] = minYear + position;
            showDate();
        });
        monthLoopView.setLoopListener(position -> {
            dates[editing][1] = position + 1;
            showDate();
        });
        dayLoopView.setLoopListener(position -> {
            dates[editing][2] = position + 1;
            showDate();
        });
        selectEditing(0);

        // The popup is full width and as tall as its content. Being focusable and
        // outside-touchable with a background drawable lets Back or a tap outside close it.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Anchors to the activity's decor view and pins the popup to the bottom edge with no offset.
     */
    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm formats dates at the moment of the tap, so it reports whatever the wheels last
        // wrote. Cancel and outside taps close the popup without calling the listener.
        if (id == R.id.picker_confirm) {
            if (showDateRange) {
                mListener.onDatePickCompleted(format(dates[0]), format(dates[1]));
            } else {
                mListener.onDatePickCompleted(format(dates[0]));
            }
            dismiss();
        } else if (id == R.id.picker_cancel) {
            dismiss();
        } else if (id == R.id.picker_date_start) {
            selectEditing(0);
        } else if (id == R.id.picker_date_end) {
            selectEditing(1);
        }
    }

    /**
     * Points the wheels at the start (0) or the end (1) date.
     */
    private void selectEditing(int which) {
        // The selected state on the tabs marks which date is being edited. The year and month
        // wheels then jump to that slot's stored values, and showDate places the day.
        editing = which;
        startTv.setSelected(which == 0);
        endTv.setSelected(which == 1);
        int[] date = dates[which];
        yearLoopView.setInitPosition(date[0] - minYear);
        monthLoopView.setInitPosition(date[1] - 1);
        showDate();
    }

    /**
     * Fits the day wheel to the picked month (a 31st becomes the 30th in a 30-day month) and
     * shows the picked dates on the range tabs.
     */
    private void showDate() {
        // Calendar months count from 0, hence date[1] - 1. Day 1 is set so that a stored 31 cannot
        // roll the lenient calendar into the next month before the length is read. Example:
        // 2024-02 gives 29 days, so a stored 31 becomes 29 and the day wheel lists 01 to 29.
        int[] date = dates[editing];
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date[0], date[1] - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        date[2] = Math.min(date[2], days);
        dayLoopView.setDataList(numbers(days));
        dayLoopView.setInitPosition(date[2] - 1);
        // Both labels are rebuilt on every call, so the tab that is not being edited still shows
        // its own stored date.
        startTv.setText(mContext.getString(R.string.start_date) + "\n" + format(dates[0]));
        endTv.setText(mContext.getString(R.string.end_date) + "\n" + format(dates[1]));
    }

    /**
     * Pads with zeros: {2024, 3, 5} gives "2024-03-05", or "2024-03" when the day wheel is hidden.
     * In that case the day is still kept in dates but never reported.
     */
    private String format(int[] date) {
        if (notShowDay) {
            return String.format(Locale.CHINA, "%04d-%02d", date[0], date[1]);
        }
        return String.format(Locale.CHINA, "%04d-%02d-%02d", date[0], date[1], date[2]);
    }

    /**
     * Produces the labels "01" up to count. An item's position plus one is its value, which the
     * month and day listeners rely on.
     */
    private static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }

    /**
     * "yyyy-MM-dd" or "yyyy-MM" (day 1); today when the text is missing.
     */
    private static int[] parseDate(String text) {
        // The text must be numbers joined by dashes, with at least a year and a month. Otherwise
        // parseInt throws NumberFormatException or reading parts[1] throws
        // ArrayIndexOutOfBoundsException. A missing day becomes 1, and no value is range-checked
        // here.
        Calendar today = Calendar.getInstance();
        int[] date = {today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        if (text != null) {
            String[] parts = text.split("-");
            date[0] = Integer.parseInt(parts[0]);
            date[1] = Integer.parseInt(parts[1]);
            date[2] = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
        }
        return date;
    }

    /**
     * Defaults are years 1900 to 2100, empty button and title texts, single-date mode with the day
     * wheel shown, and today as the starting date. Each setter returns the Builder for chaining,
     * and each build call creates a new popup.
     */
    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "";
        private String textCancel = "";
        private String textTitle = "";
        private int minYear = 1900;
        private int maxYear = 2100;
        private boolean showDateRange = false;
        private boolean notShowDay = false;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder textTitle(String textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        public Builder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder showDateRange(boolean showDateRange) {
            this.showDateRange = showDateRange;
            return this;
        }

        public Builder notShowDay(boolean notShowDay) {
            this.notShowDay = notShowDay;
            return this;
        }

        public Builder dateChose(String dateChose) {
            this.dateChose = dateChose;
            return this;
        }

        public MyDatePicker build() {
            return new MyDatePicker(this);
        }
    }
}
