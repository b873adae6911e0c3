package app.dorterex

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse

/**
 * Results shown on a booth's profile (DorteRexProfileFragment): kind 1 is the booth's rating
 * being saved, kind 2 the booth being bookmarked (the mirror of the removal handled by
 * app.responses.ResponseObserver).
 */
class BoothObserver(private val fragment: DorteRexProfileFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as? CommonResponse<*> ?: return
        // Nothing is touched once the fragment is detached.
        if (!fragment.isAdded) return
        val activity = fragment.requireActivity()
        when (kind) {
            1 -> {
                val message = if (response.error == null) response.success?.message else response.error?.message
                if (!message.isNullOrEmpty()) {
                    AppUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
                }
            }
            else -> {
                if (response.error == null) {
                    fragment.isBookmarked = true
                    fragment.binding.themeImageBanner.setImageResource(R.drawable.ic_bookmark_selected)
                } else {
                    AppUtils.showSnackbar(activity, response.error?.message ?: "", activity.window.decorView as ViewGroup, 3000)
                }
                // Tappable again after success and error alike.
                fragment.binding.frameU.isEnabled = true
            }
        }
    }
}
