package app.dorterex

import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * A failed request on a booth's profile (DorteRexProfileFragment): kind 1 the rating, kind 2 the
 * bookmark, which becomes tappable again.
 */
class BoothRequestObserver(private val fragment: DorteRexProfileFragment, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (!fragment.isAdded) return
        val activity = fragment.requireActivity()
        AppUtils.showSnackbar(
            activity, fragment.getString(R.string.SOMETHING_WENT_WRONG), activity.window.decorView as ViewGroup, 3000
        )
        if (kind == 2) {
            fragment.binding.frameU.isEnabled = true
        }
    }
}
