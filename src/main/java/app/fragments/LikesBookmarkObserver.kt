package app.fragments

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The bookmark answer for one row of the likes sheet: kind 0 after a remove, 1 after an add. The
 * row's flag was flipped when it was tapped; a failed request flips it back and shows the error.
 */
class LikesBookmarkObserver(
    private val fragment: LikesBottomSheetFragment,
    private val position: Int,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>? ?: return
        val activity = fragment.activity ?: return
        if (response.error == null) {
            AppUtils.instance.showSnackbar(
                activity,
                response.success?.message,
                activity.window.decorView as ViewGroup,
                3000
            )
        } else {
            val likes = fragment.adapter.likes
            if (position in likes.indices) {
                // A failed remove leaves the row bookmarked, a failed add leaves it not bookmarked.
                likes[position].bookmarked = kind == 0
                fragment.adapter.notifyItemChanged(position)
            }
            AppUtils.instance.handleApiError(activity, response.error, response.error?.message.toString())
        }
    }
}
