/*
 * Keeps a profile field's group values in step with an edit text. After every change, the first
 * entry matching both the group id and the team id gets the full current text, or a new entry is
 * appended. When the item or its array is null, nothing is stored.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueTextWatcher(
    val item: UserProfileFieldsItem?,
    val groupId: String,
    val teamId: Int
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        val index = item?.groupValueArray?.find { it?.id == groupId && it?.team == teamId }
        if(index != null) index.fieldValue = p0.toString()
        else item?.groupValueArray?.add(GroupValueItem(groupId, teamId, p0.toString()))
    }
}
