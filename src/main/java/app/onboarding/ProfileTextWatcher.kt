/*
 * Copies each edit of a profile input into its field item and hides the error view. For known
 * defaultFieldId values, it also mirrors the text into the matching property of the activity's
 * profileSettingResponse. A null editable is written as the text "null".
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

internal class ProfileTextWatcher(private val fieldItem: UserProfileFieldsItem?, private val errorInput: TextView, private val activity: OnBoardingActivity, private val about: Boolean) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        fieldItem?.fieldValue = editable.toString()

        errorInput.visibility = View.GONE

        // Ids not listed here change only fieldItem. For id 6, the about text is copied only when
        // the about flag is false, so a true flag leaves profileSettingResponse.about untouched.
        // Nothing is mirrored if profileSettingResponse is null.
        when (fieldItem?.defaultFieldId) {
            "1" -> activity.profileSettingResponse?.firstName = editable.toString()
            "2" -> activity.profileSettingResponse?.lastName = editable.toString()
            "7" -> activity.profileSettingResponse?.designation = editable.toString()
            "8" -> activity.profileSettingResponse?.organisationName = editable.toString()
            "11" -> activity.profileSettingResponse?.city = editable.toString()
            "6" -> if (!about) activity.profileSettingResponse?.about = editable.toString()
        }
    }
}
