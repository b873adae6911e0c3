/*
 * Copies an input field's text into its profile field item after every edit, then hides that
 * item's error view, so a shown error disappears as soon as the user types.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.torritra.models.onboarding.UserProfileFieldsItem

class FieldValueTextWatcher(val item: UserProfileFieldsItem) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        item.fieldValue = editable.toString()
        item.errorView?.visibility = View.GONE
    }

}
