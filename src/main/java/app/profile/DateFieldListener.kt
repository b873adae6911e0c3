/*
 * Turns a picked date into dd/MM/year text in the counter: the day and the month, which arrives
 * zero-based and gets 1 added, are zero-padded, so day 5 and month 0 give 05/01. The field value
 * is then copied back from the edit text, and the error view is hidden.
 */
package app.profile

import android.view.View
import android.widget.TextView
import app.util.DatePickerHelper
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem

class DateFieldListener(
    val counter: CustomEditTextWithCounter,
    val item: UserProfileFieldsItem?,
    val errorView: TextView
) : DatePickerHelper.DateSelectedListener {
    override fun onDateSelected(day: Int, month: Int, year: Int) {
        val dayString = if (day < 10) {
            "0" + day.toString()
        } else day.toString()
        val monthString = if (month + 1 < 10) {
            "0" + (month + 1).toString()
        } else (month + 1).toString()
        counter.setText("$dayString/$monthString/$year")
        item?.fieldValue = counter.getEditTextView()?.text.toString()
        errorView.visibility = View.GONE
    }
}
