/*
 * Stand-in for Android-PickerView's date-time picker (not served): a dialog of platform
 * NumberPickers for year, month, day, hour, minute and second; confirming hands the chosen Date to
 * the listener.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Here the day wheel always runs to 31, whatever the month; Android-PickerView fits the day
     * range to the month shown.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    /** Told the chosen date when the picker is confirmed. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] shown = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private boolean cyclic;
        private int textColor = 0xFF000000;
        private int textSize = 18;
        private Calendar date = Calendar.getInstance();

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second show. */
        public Builder setType(boolean[] shown) {
            this.shown = shown;
            return this;
        }

        /** The labels after year, month, day, hour, minute and second. */
        public Builder setLabel(String year, String month, String day, String hour, String minute, String second) {
            labels = new String[]{year, month, day, hour, minute, second};
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setContentSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** The date the wheels start at. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The view to show the picker in; null, the only value used here, gives a dialog. */
        public Builder setDecorView(ViewGroup decorView) {
            // The view is ignored here, so the picker always shows as a dialog; Android-PickerView
            // attaches its picker to the given view.
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final AlertDialog dialog;

    private TimePickerView(Builder builder) {
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(android.view.Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setMinValue(RANGES[i][0]);
            picker.setMaxValue(RANGES[i][1]);
            picker.setValue(builder.date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            picker.setWrapSelectorWheel(builder.cyclic);
            // Here every number on the wheel takes this color, whereas Android-PickerView applies
            // it only to the centred item.
            picker.setTextColor(builder.textColor);
            picker.setTextSize(builder.textSize * builder.context.getResources().getDisplayMetrics().scaledDensity);
            pickers[i] = picker;
            if (builder.shown[i]) {
                wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                TextView label = new TextView(builder.context);
                label.setText(builder.labels[i]);
                wheels.addView(label);
            }
        }
        dialog = new AlertDialog.Builder(builder.context)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    for (int i = 0; i < FIELDS.length; i++) {
                        int value = pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                        // Year and month are set first, so a day past the month's end is clamped.
                        chosen.set(FIELDS[i], FIELDS[i] == Calendar.DAY_OF_MONTH
                                ? Math.min(value, chosen.getActualMaximum(FIELDS[i])) : value);
                    }
                    builder.listener.onTimeSelect(chosen.getTime(), wheels);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
