/*
 * Turns the values of the engagement-save LiveData into user feedback. A response without an error
 * shows its success message in a snackbar, and every other value goes to AppUtils' shared API
 * error handling.
 */
package app.weldetec

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * Outcome of saving the booth's engagement settings (WeldeTecEngagementFragment): kind 0 is the
 * response (its message, or its error), kind 1 a failed request.
 */
class EngagementSaveObserver(private val fragment: WeldeTecEngagementFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // requireActivity below needs an attached fragment, so values that arrive after detaching
        // are dropped, as are null values.
        if (value == null || !fragment.isAdded) return
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> {
                // A value of any other type is ignored quietly instead of throwing.
                val response = value as? CommonResponse<*> ?: return
                if (response.error == null) {
                    // With no success message, the snackbar shows empty text.
                    AppUtils.showSnackbar(activity, response.success?.message ?: "", activity.window.decorView as ViewGroup, 3000)
                } else {
                    AppUtils.handleApiError(activity, response.error, response.error?.message ?: "")
                }
            }
            else -> {
                // Every kind other than 0 ends up here, not only kind 1.
                val error = value as? Error ?: return
                AppUtils.handleApiError(activity, error, error.message ?: "")
            }
        }
    }
}
