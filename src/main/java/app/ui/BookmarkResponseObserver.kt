package app.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.dorterex.DorteRexBottomSheet
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse

/**
 * The booth being bookmarked from its sheet (DorteRexBottomSheet): on success the callback is told
 * true and the icon turns selected; an error is shown. The bookmark button is tappable again
 * either way (the removal is handled by app.dorterex.ResponseObserver).
 */
class BookmarkResponseObserver(private val fragment: DorteRexBottomSheet) : Observer<Any> {
    override fun onChanged(value: Any) {
        val response = value as CommonResponse<*>
        if (response.error == null) {
            fragment.callback?.onResult(true)
            fragment.fragmentDorteRexViewMoreBinding.imgFavourites.setImageResource(R.drawable.ic_bookmark_selected)
        } else {
            AppUtils.showSnackbar(
                fragment.requireActivity(),
                response.error?.message ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
        fragment.fragmentDorteRexViewMoreBinding.llBookmark.isEnabled = true
    }
}
