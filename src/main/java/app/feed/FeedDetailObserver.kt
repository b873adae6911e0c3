/*
 * Applies CommonResponse results to a FeedDetailActivity, choosing its work by mode. Mode 0 stores
 * the navigation response and may lock the comment input. Any other mode handles one page of
 * comments: it grows the adapter page by page and flags the last page so paging can stop. Each
 * result must be a CommonResponse, because any other value fails the cast, so each observer must
 * watch a source of the matching payload.
 */
package app.feed

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.CommentsAdapter
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * [Observer] used by [FeedDetailActivity].
 *
 * Two modes, encoded as a discriminant in [mode]:
 *
 * - `0` = navigate-call observer. Captures `CommonResponse.data.NavigateCallResponse`
 *   onto the activity and disables the compose input when
 *   `communityFunctionality.comment == "NO"`.
 * - else = comments-list observer. Tracks total page count, hides the shimmer
 *   list on an empty first page, fills the `CommentsAdapter`, and routes through
 *   AppUtils.handleApiError on error.
 */
class FeedDetailObserver(
    private val detailActivity: FeedDetailActivity,
    private val mode: Int,
) : Observer<Any> {

    override fun onChanged(result: Any) {
        when (mode) {
            0 -> {
                detailActivity.apply {
                    val response = result as CommonResponse<*>

                    // Errors are ignored in this mode, leaving the input as it was.
                    if (response.error == null) {
                        navigateCallResponse = response.success?.data as NavigateCallResponse?
                        if (navigateCallResponse?.communityFunctionality != null &&
                            navigateCallResponse?.communityFunctionality?.comment.equals("NO")
                        ) {
                            // comment is compared case-sensitively, so only an exact NO disables
                            // typing; nothing here enables the input again.
                            binding?.commentInput?.getEditTextView()?.isEnabled = false
                        }
                    }
                }
            }
            else -> {
                detailActivity.apply {
                    val response = result as CommonResponse<*>
                    // Reset before the error check, so a failed page clears the loading flag too.
                    isLoading = false

                    if (response.error != null) {
                        AppUtils.handleApiError(
                            this,
                            response.error,
                            "${response.error!!.message}",
                        )
                        // Returning here leaves totalPageCount and isLastPage untouched for a
                        // failed page.
                        return@apply
                    }

                    val commentResponse: CommentResponse? =
                        response.success?.data as CommentResponse?
                    if ((response.success?.data as CommentResponse?)?.totalPages != null) {
                        // totalPages is a string: "3" becomes 3, while a non-numeric value becomes
                        // 0, which then marks the current page as the last.
                        totalPageCount = (response.success?.data as CommentResponse?)?.totalPages?.toIntOrNull() ?: 0
                    }

                    // An empty first page hides the list and its shimmer; an empty later page
                    // changes nothing in the list.
                    if (currentPage == 1 &&
                        (commentResponse?.comments == null || commentResponse.comments!!.isEmpty())
                    ) {
                        binding?.recyclerList?.visibility = View.INVISIBLE
                        binding?.recyclerList?.hideShimmerAdapter()
                    } else if (commentResponse != null &&
                        commentResponse.comments != null &&
                        commentResponse.comments!!.isNotEmpty()
                    ) {
                        val newList = commentResponse.comments as ArrayList<CommentsItem>
                        // The first non-empty page creates the adapter, attaches it to the list
                        // and seeds it with that page.
                        if (commentsAdapter == null) {
                            comments = ArrayList()
                            comments = newList
                            commentsAdapter = CommentsAdapter(this, this).also {
                                binding?.recyclerList?.adapter = it
                                it.comments.addAll(detailActivity.comments ?: ArrayList())
                            }
                        } else {
                            // comments holds only the latest page, while the adapter's
                            // comments keep every page appended. For example, two pages of 10 give
                            // 20 rows.
                            comments?.clear()
                            comments?.addAll(newList)
                            commentsAdapter?.apply {
                                comments.addAll(detailActivity.comments ?: ArrayList())
                                notifyDataSetChanged()
                            }
                        }
                    }

                    // With totalPageCount 3, pages 1 and 2 keep loading and page 3 sets
                    // isLastPage; nothing here sets it back to false.
                    if (currentPage >= totalPageCount) {
                        isLastPage = true
                    }
                }
            }
        }
    }
}
