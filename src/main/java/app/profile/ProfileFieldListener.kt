/*
 * Handles a choice from a profile field picker. It writes the choice into the input field and the
 * field item, hides the error view, and shows the extra input only when the OTHER option is
 * picked.
 */
package app.profile

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.listeners.LanguageSelectionListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileFieldListener(
	private val inputField: EditText, private val fieldItem: UserProfileFieldsItem?,
	private val errorView: TextView, private val context: PersonalInfoFragment,
	private val otherInputField: EditText
) : LanguageSelectionListener {

	override fun onSelected(selectedValue: Any?) {
		// A null selection becomes the text "null" through toString.
		inputField.setText(selectedValue.toString())
		fieldItem?.fieldValue = selectedValue.toString()
		errorView.isVisible = false
		// Compared with the localized OTHER string. In that case fieldValue is cleared to empty
		// instead of keeping the choice written above; otherwise it is set to the choice again.
		if (selectedValue.toString() == context.getString(R.string.OTHER)) {
			otherInputField.isVisible = true
			fieldItem?.fieldValue = ""
		} else {
			otherInputField.isVisible = false
			fieldItem?.fieldValue = selectedValue.toString()
        }
    }
}
