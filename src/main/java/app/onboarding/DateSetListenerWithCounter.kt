/*
 * Date picker callback that writes the chosen date into the counter text field as zero-padded
 * day/month/year. It then copies the field's text into the profile field item and hides the error
 * view.
 */
package app.onboarding

import android.view.View
import android.widget.TextView
import app.util.DatePickerHelper
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class DateSetListenerWithCounter(private val cemail: CustomEditTextWithCounter, private val fieldItem: UserProfileFieldsItem?, private val errorInput: TextView) : DatePickerHelper.DateSelectedListener {
    override fun onDateSelected(day: Int, mth: Int, yr: Int) {
        // mth arrives zero-based, so mth 2 becomes month 3. Values under 10 are padded, so day 5
        // prints as 05.
        val month = mth + 1

        val dayStr = if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }

        val monthStr = if (month < 10) {
            "0$month"
        } else {
            month.toString()
        }

        cemail.setText("$dayStr/$monthStr/$yr")

        // Reads the text back from cemail rather than reusing the built string, so it stores
        // whatever the field holds after setText.
        fieldItem?.fieldValue = cemail.getText()
        errorInput.visibility = View.GONE
    }
}
