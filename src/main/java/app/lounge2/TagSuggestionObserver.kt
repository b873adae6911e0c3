/*
 * Handles three LiveData streams for a group chat fragment's mention input, chosen by kind. Kind 0
 * builds a suggestion adapter from the response, sizes the dropdown, attaches the adapter and
 * opens the list. Kind 1 reports a non-null error. Any other kind shows the response's success or
 * error message as a short toast.
 */
package app.lounge2

import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.adapters.TagSuggestionAdapter
import app.ui.BaseBindingActivity
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.ui.activity.main.MainActivity

class TagSuggestionObserver(val fragment: GroupChatFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val response = value as CommonResponse<*>

                // A new adapter is built only when the data is a MutableList. Otherwise the
                // mentionAdapter already held, which may be null, is configured and attached
                // below.
                if ((response.success?.data as TagSuggestionsResponse?)?.data is MutableList<*>) {
                    val activity = fragment.requireActivity()
                    fragment.mentionAdapter = TagSuggestionAdapter(
                        activity,
                        (response.success?.data as TagSuggestionsResponse?)?.data as MutableList<DataX>
                    )
                }

                // More than five suggestions fix the dropdown height at 600 pixels, while five or
                // fewer wrap their content. Missing data counts as zero, so 6 items give 600 and
                // none give WRAP_CONTENT.
                if (((response.success?.data as TagSuggestionsResponse?)?.data?.size ?: 0) > 5) {
                    fragment.binding.mentionInput.dropDownHeight =
                        600
                } else {
                    fragment.binding.mentionInput.dropDownHeight =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // Hosts other than MainActivity are cast to BaseBindingActivity, so any other host type
                // throws here.
                fragment.mentionAdapter?.stateResponse = if (fragment.activity !is MainActivity) {
                    (fragment.activity as BaseBindingActivity<*>).stateCallResponse
                } else {
                    (fragment.activity as MainActivity).stateCallResponse3
                }

                fragment.binding.mentionInput.setAdapter(fragment.mentionAdapter)

                // The dropdown is opened straight away, without waiting for the user to type more
                // text.
                fragment.binding.mentionInput.showDropDown()
            }

            1 -> {
                val error = value as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(this.fragment.requireActivity(), error, "")
                }
            }
            else -> {
                val response = value as CommonResponse<*>

                // A response without an error shows its success message; otherwise the error
                // message is shown. A null or empty message shows no toast.
                if (response.error == null) {
                    if (!response.success?.message.isNullOrEmpty()) {
                        if (response.success?.message?.length ?: 0 > 0)
                            Toast.makeText(
                                this.fragment.requireActivity(),
                                response.success?.message ?: "",
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                } else {
                    if (!response.error?.message.isNullOrEmpty()) {
                        if (response.error?.message?.length ?: 0 > 0)
                            Toast.makeText(
                                this.fragment.requireActivity(),
                                response.error?.message ?: "",
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                }
            }
        }
    }
}
