package app.responses

import androidx.lifecycle.Observer
import app.fragments.LikesBottomSheet
import app.ui.CommentLikesObserver

/**
 * The likes of a contest post, page by page, for LikesBottomSheet. The answer has the same shape
 * as the likes of a comment, so it is shown the same way.
 */
class ContestLikesObserver(sheet: LikesBottomSheet) : Observer<Any?> {

    private val display = CommentLikesObserver(sheet)

    override fun onChanged(value: Any?) {
        display.onChanged(value)
    }
}
