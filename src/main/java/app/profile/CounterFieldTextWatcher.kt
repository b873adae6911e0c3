package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * A text field of the personal info form: the text becomes the field's value, its error hides,
 * and the default fields (1 first name, 2 last name, 7 designation, 8 organisation, 11 city, 6
 * about while editable) are mirrored into the profile being edited.
 */
class CounterFieldTextWatcher(
    private val fieldItem: UserProfileFieldsItem?,
    private val errorView: TextView,
    private val fragment: PersonalInfoFragment,
    private val isEditable: Boolean
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        fieldItem?.fieldValue = text
        errorView.visibility = View.GONE
        val profile = fragment.profileResponse
        when (fieldItem?.defaultFieldId) {
            "1" -> profile?.firstName = text
            "2" -> profile?.lastName = text
            "7" -> profile?.designation = text
            "8" -> profile?.organisationName = text
            "11" -> profile?.city = text
            "6" -> if (isEditable) profile?.about = text
        }
    }
}
