package app.ui

import androidx.lifecycle.Observer
import app.lounge2.HappeningNowFragment2
import app.util.AppUtils
import com.torritra.models.error.Error

/**
 * A failed live-sessions load of [HappeningNowFragment2]: the progress dialog and the
 * pull-to-refresh spinner stop, and the error is shown.
 */
class SessionErrorObserver(private val fragment: HappeningNowFragment2) : Observer<Error?> {

    override fun onChanged(value: Error?) {
        if (!fragment.isAdded) return
        (fragment.requireActivity() as? BaseBindingActivity<*>)?.dismissProgress()
        fragment.fragmentLayoutBinding.swipeRefreshLayout.isRefreshing = false
        if (value != null) {
            AppUtils.showErrorMessage(fragment.requireActivity(), value, "", false)
        }
    }
}
