/*
 * Inflates bottom_sheet_sleep_timer unattached and finds every view once in the constructor: the
 * set-timer layout, the three texts, the hour and minute WheelPickers, and layout_15m, layout_30m,
 * layout_45m and layout_60m, typed as plain View.
 */
package com.ralrelor.fdownloadmusicfree2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cheonjaeung.powerwheelpicker.android.WheelPicker;
import com.ralrelor.fdownloadmusicfree2.R;

/** Binding of bottom_sheet_sleep_timer: presets, hour/minute wheels, time left, cancel and done. */
public final class BottomSheetSleepTimerBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout layoutSetTimer;
    public final TextView textTimeRemaining, textCancel, textDone;
    public final WheelPicker wheelPickerHour, wheelPickerMinute;
    public final View layout15m, layout30m, layout45m, layout60m;

    /**
     * A field is null for an id missing from the layout; the generic findViewById casts at each
     * assignment, so a wheel id on a view that is not a WheelPicker throws ClassCastException.
     */
    private BottomSheetSleepTimerBinding(LinearLayout root) {
        this.root = root;
        layoutSetTimer = root.findViewById(R.id.layout_set_timer);
        textTimeRemaining = root.findViewById(R.id.text_time_remaining);
        textCancel = root.findViewById(R.id.text_cancel);
        textDone = root.findViewById(R.id.text_done);
        wheelPickerHour = root.findViewById(R.id.wheelPicker_hour);
        wheelPickerMinute = root.findViewById(R.id.wheelPicker_minute);
        layout15m = root.findViewById(R.id.layout_15m);
        layout30m = root.findViewById(R.id.layout_30m);
        layout45m = root.findViewById(R.id.layout_45m);
        layout60m = root.findViewById(R.id.layout_60m);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static BottomSheetSleepTimerBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout params are not resolved against one; the cast needs a
        // LinearLayout root.
        return new BottomSheetSleepTimerBinding((LinearLayout) inflater.inflate(R.layout.bottom_sheet_sleep_timer, null, false));
    }
}
