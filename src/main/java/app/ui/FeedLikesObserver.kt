/*
 * Receives each page of a feed post's likes and routes it into LikesBottomSheet. A plain
 * CommonResponse and the repository's LikesResult states both end in showLikes or showLikesError,
 * which CommentLikesObserver also calls. Both helpers clear the sheet's loading and refreshing
 * flags and hide the shimmer, so the sheet can ask for the next page however the last one ended.
 */
package app.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapters.LikesAdapter2
import app.fragments.LikesBottomSheet
import app.mapping.FeedRepository
import app.util.AppUtils
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.LikesResponse

/**
 * The likes of a feed post, page by page, for LikesBottomSheet.
 */
class FeedLikesObserver(private val sheet: LikesBottomSheet) : Observer<Any?> {

    /**
     * Dispatches on the runtime type of the value. A null value, or a value of any other type,
     * matches no branch and changes nothing, so isLoading stays as it was.
     */
    override fun onChanged(value: Any?) {
        when (value) {
            // What FeedEventObserver publishes from a LikesResult.Success
            is CommonResponse<*> -> {
                val data = value.success?.data as LikesResponse?
                if (value.error == null) {
                    showLikes(sheet, data?.likesList ?: emptyList(), data?.totalPages ?: 0)
                } else {
                    showLikesError(sheet, value.error?.message)
                }
            }
            is FeedRepository.LikesResult.Loading -> sheet.isLoading = true
            is FeedRepository.LikesResult.Success -> {
                val data = value.data.success?.data
                if (value.data.error == null) {
                    showLikes(sheet, data?.likesList ?: emptyList(), data?.totalPages ?: 0)
                } else {
                    showLikesError(sheet, value.data.error?.message)
                }
            }
            is FeedRepository.LikesResult.Failure -> showLikesError(sheet, value.throwable.message)
            is FeedRepository.LikesResult.Error -> showLikesError(sheet, value.throwable.message)
        }
    }
}

/**
 * Puts one page of likers into the sheet: the first page replaces the list and its adapter,
 * later pages are appended. hasMore stays set while pages are left.
 */
internal fun showLikes(sheet: LikesBottomSheet, list: List<LikedByItem>, totalPages: Int) {
    sheet.isLoading = false
    sheet.isRefreshing = false
    // For example, currentPage 0 with totalPages 3 gives 1 < 3, so there are more pages;
    // currentPage 2 gives 3 < 3, so there are none. A missing totalPages arrives as 0 and stops
    // paging.
    sheet.hasMore = sheet.currentPage + 1 < totalPages
    val recycler = sheet.layoutBottomSheetBinding.shimmerRecyclerView
    recycler.hideShimmerAdapter()
    val adapter = sheet.adapter
    if (sheet.currentPage == 0 || adapter == null) {
        sheet.likedByItems = ArrayList(list)
        // Without a navigate response no adapter is built. The page is kept in likedByItems only,
        // and the recycler shows nothing new.
        val navigate = sheet.navigateResponse ?: return
        val newAdapter = LikesAdapter2(sheet.requireActivity(), sheet.requireContext(), sheet, navigate)
        newAdapter.addLikes(ArrayList(list))
        sheet.adapter = newAdapter
        recycler.adapter = newAdapter
    } else {
        sheet.likedByItems?.addAll(list)
        // Read before addLikes so the insert range covers only the new rows: 20 rows plus a page
        // of 10 notify positions 20 to 29.
        val start = adapter.itemCount
        adapter.addLikes(ArrayList(list))
        adapter.notifyItemRangeInserted(start, list.size)
    }
}

/** A failed page ends loading and shows the message. */
internal fun showLikesError(sheet: LikesBottomSheet, message: String?) {
    sheet.isLoading = false
    sheet.isRefreshing = false
    sheet.layoutBottomSheetBinding.shimmerRecyclerView.hideShimmerAdapter()
    // A sheet no longer attached to an activity still has its flags reset, but it shows no
    // message.
    val activity = sheet.activity ?: return
    AppUtils.instance.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000, true)
}
