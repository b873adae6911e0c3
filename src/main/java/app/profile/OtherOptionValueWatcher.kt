package app.profile

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The free-text box of a select field's "Other" option in PersonalInfoFragment: while Other is
 * selected, the typed text is the field's value (isSingle) or stands for Other among its values.
 */
class OtherOptionValueWatcher(
    private val isSingle: Boolean,
    private val field: UserProfileFieldsItem?,
    private val options: ArrayList<Gender>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // "Other" is always the last option when the field offers it.
        val other = options.lastOrNull() ?: return
        if (other.isSelected != true) return
        val text = s?.toString() ?: ""
        if (isSingle) {
            field?.fieldValue = text
        } else {
            val chosen = options.dropLast(1).filter { it.isSelected == true }.map { it.name }
            field?.fieldValueArray = ArrayList<Any?>(chosen + text)
        }
    }
}
