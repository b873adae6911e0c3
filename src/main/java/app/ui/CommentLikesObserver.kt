package app.ui

import androidx.lifecycle.Observer
import app.fragments.LikesBottomSheet
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse

/**
 * The likes of a comment on a contest post, page by page, for LikesBottomSheet.
 */
class CommentLikesObserver(private val sheet: LikesBottomSheet) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as? CommonResponse<*> ?: return
        if (response.error == null) {
            val data = response.success?.data as ContestFeedLikesResponse?
            showLikes(sheet, data?.likesList ?: emptyList(), data?.totalPages ?: 0)
        } else {
            showLikesError(sheet, response.error?.message)
        }
    }
}
