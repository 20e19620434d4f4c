// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for the fields the type array turns on
// (year, month, day, hour, minute, second) within the date range; each change is reported, confirm reports the date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    /**
     * These units are fixed and appended to each item's number, so minute 7 shows as 7分. The
     * library takes its units from the builder's setLabel, which this stub does not offer.
     */
    private static final String[] SUFFIX = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : yearStart(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : yearStart(2100);
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < 6; i++) {
            pickers[i] = addWheel(false);
            final int index = i;
            pickers[i].setOnValueChangedListener((p, o, n) -> onWheel(index, n));
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            pickers[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        refresh();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void onWheel(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        } else {
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        refresh();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Sets each wheel's bounds from the range and the fields above it, then its value from the current date. */
    private void refresh() {
        int y = current.get(Calendar.YEAR);
        int m = current.get(Calendar.MONTH);
        boolean startYear = y == start.get(Calendar.YEAR);
        boolean endYear = y == end.get(Calendar.YEAR);
        boolean startMonth = startYear && m == start.get(Calendar.MONTH);
        boolean endMonth = endYear && m == end.get(Calendar.MONTH);
        set(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), y);
        set(1, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12, m + 1);
        set(2, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH),
                current.get(Calendar.DAY_OF_MONTH));
        set(3, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, current.get(Calendar.MINUTE));
        set(5, 0, 59, current.get(Calendar.SECOND));
    }

    private void set(int index, int min, int max, int value) {
        NumberPicker p = pickers[index];
        String[] values = new String[max - min + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = (min + i) + SUFFIX[index];
        }
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDisplayedValues(values);
        p.setValue(Math.max(min, Math.min(max, value)));
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
