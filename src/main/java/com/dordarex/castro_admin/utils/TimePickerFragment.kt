/*
 * Shows a 24-hour time picker preset to the current hour and minute and reports the chosen time to
 * the host activity.
 */
package com.dordarex.castro_admin.utils

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val c = Calendar.getInstance()

        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        return TimePickerDialog(
            requireActivity(),
            (activity as TimePickerDialog.OnTimeSetListener), hour,
            minute, true
        )

    }


}
