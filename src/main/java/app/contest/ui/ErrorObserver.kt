package app.contest.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.error.Error

/**
 * Shows the error a view model posted on the screen that observes it (a fragment while it is
 * added, or an activity). A null error shows nothing.
 */
class ErrorObserver private constructor(
    private val fragment: Fragment?,
    private val activity: FragmentActivity?
) : Observer<Error?> {

    constructor(fragment: Fragment) : this(fragment, null)

    constructor(activity: FragmentActivity) : this(null, activity)

    override fun onChanged(error: Error?) {
        if (error == null) return
        val host = activity ?: fragment?.takeIf { it.isAdded }?.requireActivity() ?: return
        AppUtils.showErrorMessage(host, error, "", false)
    }
}
