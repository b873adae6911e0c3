/*
 * Date picker callback for one entry of a grouped profile field. It formats the date as
 * zero-padded day/month/year with a one-based month and shows it in the EditText. It then records
 * the date in groupValueArray under the pair fieldId and index.
 */
package app.onboarding

import android.widget.EditText
import app.util.DatePickerHelper
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class GroupDateListener constructor(
    private val date: EditText,
    private val groupFieldItem: UserProfileFieldsItem?,
    private val fieldId: String?,
    private val index: Int
) : DatePickerHelper.DateSelectedListener {
    override fun onDateSelected(day: Int, mth: Int, yr: Int) {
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

        val str = "$dayStr/$monthStr/$yr"

        date.setText(str)

        // An entry matches only when id equals fieldId and team equals index. The first match is
        // overwritten; otherwise a new GroupValueItem is appended. If groupFieldItem or its array
        // is null, nothing is stored.
        val groupFieldValue = groupFieldItem?.groupValueArray?.firstOrNull { it?.id == fieldId && it?.team == index }

        if (groupFieldValue != null) {
            groupFieldValue.fieldValue = str
        } else {
            groupFieldItem?.groupValueArray?.add(GroupValueItem(fieldId, index, str))
        }
    }
}
