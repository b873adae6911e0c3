package app.profile

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The free-text box shown for the "Other" choice of an options field: what is typed becomes the
 * field's value.
 */
class OtherOptionTextWatcher(private val fieldItem: UserProfileFieldsItem?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fieldItem?.fieldValue = s?.toString() ?: ""
    }
}
