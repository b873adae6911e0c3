/*
 * Wraps a DatePickerDialog that is built once, at construction. It is themed as a spinner or a
 * calendar and starts at today's date, and its date-set callback goes to an ExpandSheetHelper
 * built with this helper. show() stores the listener, moves the picker to the given date and opens
 * the dialog.
 */
package app.util

import android.app.DatePickerDialog
import app.booth.actions.ExpandSheetHelper
import android.content.Context
import com.torritra.ecnoviembre2022.R
import java.util.Calendar

class DatePickerHelper(
    context: Context,
    spinner: Boolean = false,
) {

    val dialog: DatePickerDialog
    var dateSelectedListener: DateSelectedListener? = null

    init {
        val theme: Int =
            if (spinner) R.style.SpinnerDatePickerDialog else R.style.DatePickerDialogTheme
        val calendar = Calendar.getInstance()
        dialog = DatePickerDialog(
            context, theme, ExpandSheetHelper(this), calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun show(day: Int, month: Int, year: Int, listener: DateSelectedListener?) {
        dateSelectedListener = listener
        // DatePicker counts months from 0, so January must be passed as 0. The null means no
        // date-changed listener is set on the picker itself.
        dialog.getDatePicker().init(year, month, day, null)
        dialog.show()
    }

    interface DateSelectedListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
    }
}
