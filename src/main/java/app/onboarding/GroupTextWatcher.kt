/*
 * Keeps one entry of a grouped profile field in step with its text input. After every edit, the
 * full current text is written to the groupValueArray entry keyed by fieldId and index.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

internal class GroupTextWatcher constructor(
    private val profileFieldItem: UserProfileFieldsItem?,
    private val fieldId: String?,
    private val index: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // This is the same upsert as GroupDateListener: the first entry with a matching id and
        // team is updated, otherwise one is added. A null editable is stored as the text "null".
        val groupFieldValue = profileFieldItem?.groupValueArray?.firstOrNull { it?.id == fieldId && it?.team == index }

        if (groupFieldValue != null) {
            groupFieldValue.fieldValue = editable.toString()
        } else {
            profileFieldItem?.groupValueArray?.add(GroupValueItem(fieldId, index, editable.toString()))
        }
    }
}
