package filters

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.error.Error
import dorterex.DorteRexFragment

/**
 * A failed category request: its message, or the generic one when it has none, is shown in a
 * snackbar, as for the tag list.
 */
class CategoryListObserver(private val fragment: DorteRexFragment) : Observer<Error> {
    override fun onChanged(value: Error) {
        if (!fragment.isAdded) return
        val message = value.message?.takeIf { it.isNotEmpty() } ?: fragment.getString(R.string.SOMETHING_WENT_WRONG)
        AppUtils.showSnackbar(fragment.requireActivity(), message, fragment.requireActivity().window.decorView as ViewGroup, 3000)
    }
}
