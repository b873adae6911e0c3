/*
 * Copies each edit of a profile text input into the field item and, for known default field ids,
 * into the owner's profile response. It also hides the given view on every change.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldTextWatcher(
    val item: UserProfileFieldsItem?,
    val view: TextView,
    val owner: PersonalInfoFragment,
    val aboutFieldBlocked: Boolean
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        item?.fieldValue = p0.toString()
        view.visibility = View.GONE
        // Ids 1, 2, 7 and 8 map to first name, last name, designation and organisation name; any
        // other id only updates the item.
        when (item?.defaultFieldId) {
            "1" -> owner.profileResponse?.firstName = p0.toString()
            "2" -> owner.profileResponse?.lastName = p0.toString()
            "7" -> owner.profileResponse?.designation = p0.toString()
            "8" -> owner.profileResponse?.organisationName = p0.toString()
        }
        // Id 6 is copied into the about text only when aboutFieldBlocked is false.
        when (aboutFieldBlocked) {
            false -> {
                when (item?.defaultFieldId) {
                    "6" -> owner.profileResponse?.about = p0.toString()
                }
            }
            true -> {
            }
        }

    }
}
