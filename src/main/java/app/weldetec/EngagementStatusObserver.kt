package app.weldetec

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.error.Error

/** A failed load of the booth's engagement settings (WeldeTecEngagementFragment) shows its error. */
class EngagementStatusObserver(private val fragment: WeldeTecEngagementFragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (value == null || !fragment.isAdded) return
        AppUtils.handleApiError(fragment.requireActivity(), value, value.message ?: "")
    }
}
