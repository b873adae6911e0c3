package app.result

import androidx.lifecycle.Observer
import app.dialogs.ProgressDialogs
import app.util.AppUtils
import app.weldetec.WeldeTecInformationFragment
import com.torritra.models.error.Error

/** A failed save of the booth information: the loading dialog closes and the error shows. */
class UpdateResultObserver(private val fragment: WeldeTecInformationFragment) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (value == null || !fragment.isAdded) return
        ProgressDialogs.dismiss(fragment.requireContext())
        AppUtils.handleApiError(fragment.requireActivity(), value, value.message ?: "")
    }
}
