package app.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * A tap in a select field's option list (OptionSelectAdapter) of PersonalInfoFragment: the field
 * takes the selected names (fieldValue when isSingle, else fieldValueArray). The "Other" option
 * shows the free-text box, whose text then stands for it; any selection clears the error.
 */
class OptionSelectionListener(
    private val isSingle: Boolean,
    private val fragment: PersonalInfoFragment,
    private val otherInput: EditText,
    private val field: UserProfileFieldsItem?,
    private val error: TextView,
    private val options: ArrayList<Gender>
) {
    fun onOptionSelected(position: Int) {
        val other = fragment.getString(R.string.OTHER)
        val otherSelected = options.any { it.isSelected == true && it.name == other }
        otherInput.visibility = if (otherSelected) View.VISIBLE else View.GONE
        val values = options.filter { it.isSelected == true }
            .map { if (it.name == other) otherInput.text.toString() else it.name }
        if (isSingle) {
            field?.fieldValue = values.firstOrNull() ?: ""
        } else {
            field?.fieldValueArray = ArrayList<Any?>(values)
        }
        error.visibility = View.GONE
    }
}
