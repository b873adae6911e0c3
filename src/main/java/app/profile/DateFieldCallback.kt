/*
 * Writes a date picked in a date picker into an edit text as dd/MM/yyyy. It stores the same string
 * as the group value for one group and team of a profile field, either updating the matching entry
 * or appending a new one.
 */
package app.profile

import android.widget.EditText
import app.util.DatePickerHelper
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class DateFieldCallback(
    val text: EditText,
    val item: UserProfileFieldsItem?,
    val groupId: String,
    val teamId: Int
) : DatePickerHelper.DateSelectedListener {
    override fun onDateSelected(day: Int, month: Int, year: Int) {

        var actualYear = year.toString()
        // The incoming month is raised by one before padding, so month 8 with day 5 gives "09" and
        // "05".
        var actualMonth =
            if (month + 1 < 10) "0${month.plus(1)}" else "${month.plus(1)}"
        var actualDay =
            if (day < 10)
                "0$day"
            else "$day"

        text.setText("${actualDay}/${actualMonth}/${actualYear}")
        val index = item?.groupValueArray?.find { it?.id == groupId && it?.team == teamId }
        if(index != null) index.fieldValue = "${actualDay}/${actualMonth}/${actualYear}"
        else {
            item?.groupValueArray?.add(
                GroupValueItem(
                    groupId,
                    teamId,
                    "${actualDay}/${actualMonth}/${actualYear}"
                )
            )
        }
    }
}
