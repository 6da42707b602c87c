// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): show() opens the
// platform DatePickerDialog when the type picks year/month/day and then the TimePickerDialog when
// it picks hour/minute (seconds are 0), starting from now, and calls onTimeSelect with the date
// confirmed. Cancelling calls nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final int submitColor;
    private final int cancelColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, int submitColor, int cancelColor) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
    }

    public void show() {
        // Always opens on the current date and time, where the library opens on the date given to
        // its builder's setDate.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Any year, month or day flag brings up the whole platform date dialog, and any hour or
        // minute flag the whole time dialog, where the library shows only the wheels whose flag is
        // true; seconds are never asked for here.
        boolean pickDate = type == null || type[0] || type[1] || type[2];
        final boolean pickTime = type != null && (type[3] || type[4]);
        if (pickDate) {
            final DatePickerDialog[] holder = new DatePickerDialog[1];
            holder[0] = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    if (pickTime) {
                        showTime(calendar);
                    } else {
                        select(calendar, holder[0]);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            showStyled(holder[0]);
        } else {
            showTime(calendar);
        }
    }

    private void showTime(final Calendar calendar) {
        final TimePickerDialog[] holder = new TimePickerDialog[1];
        holder[0] = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                select(calendar, holder[0]);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
        showStyled(holder[0]);
    }

    private void showStyled(AlertDialog dialog) {
        dialog.show();
        Button submit = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (submitColor != 0 && submit != null) {
            submit.setTextColor(submitColor);
        }
        if (cancelColor != 0 && cancel != null) {
            cancel.setTextColor(cancelColor);
        }
    }

    private void select(Calendar calendar, AlertDialog dialog) {
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }
}
