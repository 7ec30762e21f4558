/*
 * Shows a date picker dialog that opens on today and sends the chosen date to the hosting
 * activity.
 */
package com.dordarex.castro_admin.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        var minDate = Calendar.getInstance()
        // 1 February 1901, at the current time of day.
        minDate.set(1901, Calendar.FEBRUARY, 1)

        // The host activity must implement DatePickerDialog.OnDateSetListener. Otherwise this cast
        // throws ClassCastException when the dialog is created.
        val dlg = DatePickerDialog(
            requireActivity(), activity as DatePickerDialog.OnDateSetListener, year, month,
            day
        )

        dlg.datePicker.minDate = minDate.timeInMillis
        // calendar still holds the current time, so today is the latest date that can be picked.
        dlg.datePicker.maxDate = calendar.timeInMillis

        return dlg

    }
}
