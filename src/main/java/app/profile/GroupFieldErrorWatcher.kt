package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * An input of a repeatable group field in PersonalInfoFragment: typing in it hides the group
 * field's error line (errorView), which the save validation shows again when needed.
 */
class GroupFieldErrorWatcher(private val groupField: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        groupField?.errorView?.visibility = View.GONE
    }
}
