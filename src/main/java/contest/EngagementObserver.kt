package contest

import androidx.lifecycle.Observer
import app.util.AppUtils
import app.weldetec.ExhibitorCtaFragment
import android.os.Bundle
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * Result of saving the booth's call to action (ExhibitorCtaFragment): back to exhibitor central's
 * first page when saved, else the error is shown and the editor stays.
 */
class EngagementObserver(private val fragment: ExhibitorCtaFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as? CommonResponse<*> ?: return
        if (!fragment.isAdded) return
        if (response.error == null) {
            val bundle = Bundle()
            bundle.putInt("EC_NAVIGATION_PAGE", 1)
            (fragment.requireActivity() as WeldeTecActivity).frameNavigator?.navigate(
                AppFragmentState.EXHIBITOR_CENTRAL, bundle, false
            )
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
        }
    }
}
