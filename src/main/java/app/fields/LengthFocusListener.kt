package app.fields

import android.view.View
import android.widget.TextView
import app.profile.PersonalInfoFragment
import app.util.AppUtils
import com.torritra.customview.CustomEditTextWithCounter
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Checks a length-limited field of the personal info form when it loses focus: a text shorter than
 * the minimum or longer than the maximum shows the range message (in characters or digits,
 * unitLabel); a fitting or empty optional text hides it.
 */
class LengthFocusListener(
    private val fieldItem: UserProfileFieldsItem,
    private val fragment: PersonalInfoFragment,
    private val textField: CustomEditTextWithCounter,
    private val errorView: TextView,
    private val unitLabel: String
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val length = textField.getText().trim().length
        val min = fieldItem.properties?.length?.min?.toIntOrNull() ?: 0
        val max = fieldItem.properties?.length?.max?.toIntOrNull() ?: 20
        val optionalAndEmpty = length == 0 && fieldItem.isRequired != "YES"
        if (optionalAndEmpty || length in min..max) {
            errorView.visibility = View.GONE
            return
        }
        errorView.text = fragment.getString(
            R.string.EDIT_PROFILE_VALIDATION_ERROR_PREFIX,
            fieldItem.fieldName,
            AppUtils.formatLocalizedNumber(min),
            unitLabel
        )
        errorView.visibility = View.VISIBLE
    }
}
