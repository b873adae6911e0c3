package app.interaction

import android.widget.RadioButton
import androidx.lifecycle.Observer
import app.profile.NotesFragment
import app.util.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The answer to deleting a note from NotesFragment (POST notes/add with deleted = true): on
 * success the notes of the checked section are loaded again from the first page, else the error
 * is shown.
 */
class InteractionResponseObserver(private val fragment: NotesFragment) : Observer<CommonResponse<*>?> {

    override fun onChanged(value: CommonResponse<*>?) {
        val response = value ?: return
        if (response.error == null) {
            val group = fragment.binding.radioGrpSelection
            val checked = group.findViewById<RadioButton>(group.checkedRadioButtonId) ?: return
            fragment.selectRadioOption(checked.text.toString(), true)
        } else {
            AppUtils.handleApiError(fragment.requireActivity(), response.error, response.error?.message)
        }
    }
}
