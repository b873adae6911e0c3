/*
 * Applies a chosen option to a profile input. It shows the option in the input, stores it as the
 * field's value and hides the error text. Picking the OTHER option instead reveals a separate text
 * box and empties the stored value.
 */
package app.onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.listeners.LanguageSelectionListener
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class OtherOptionSelectionCallback(
    val input: EditText,
    val field: UserProfileFieldsItem?,
    val textErrorView: TextView,
    val activity: OnBoardingActivity,
    val otherEditText: EditText
) : LanguageSelectionListener {


    override fun onSelected(item: Any?) {
        input.setText(item.toString())
        field?.fieldValue = item.toString()
        textErrorView.visibility = View.GONE
        // Compared against the localized OTHER string, so it matches whatever the current locale
        // shows.
        if (item.toString() == activity.getString(R.string.OTHER)) {
            otherEditText.visibility = View.VISIBLE
            // Overwrites the value assigned just above, leaving it empty.
            field?.fieldValue = ""
        } else {
            otherEditText.visibility = View.GONE
            field?.fieldValue = item.toString()
        }
    }
}
