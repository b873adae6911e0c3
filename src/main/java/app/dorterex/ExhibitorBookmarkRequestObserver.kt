package app.dorterex

import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * A failed request of the booth quick-actions sheet (DorteRexBottomSheet): kind 0 the booth team,
 * kind 1 the bookmark change, after which the bookmark action is tappable again.
 */
class ExhibitorBookmarkRequestObserver(private val sheet: DorteRexBottomSheet, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (!sheet.isAdded) return
        val activity = sheet.requireActivity()
        AppUtils.showSnackbar(
            activity, sheet.getString(R.string.SOMETHING_WENT_WRONG), activity.window.decorView as ViewGroup, 3000
        )
        if (kind == 1) sheet.fragmentDorteRexViewMoreBinding.llBookmark.isEnabled = true
    }
}
