/*
 * Reloads data for a tapped contest item once the user confirms a permission prompt. Which data it
 * reloads depends on whether the fragment has a contest adapter. With an adapter, it marks the
 * item as selected and asks the contest view model for that item's entries. Without one, it asks
 * the feed view model for the comment's replies. Both paths first save the position in shared
 * preferences, and both attach an observer to the response LiveData only while the fragment's
 * isRefreshing flag is still false.
 */
package app.contest.ui

import android.content.Context
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import app.feed.ResponseObserver
import com.torritra.ecnoviembre2022.R
import app.callbacks.PermissionCallback

class CommentRefreshAction(
    private val fragment: ContestListFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : PermissionCallback {
    /**
     * Both branches save the same "itemPosition" preference before sending their request, so the
     * position is stored even when the observer is already attached.
     */
    override fun onPositiveClick() {
        val currItem = item
        val currPosition = position
        if (fragment.contestAdapter != null) {
            // This must come before the request is built, because the request reads its feedId
            // from fragment.selectedResponse and not from item.
            fragment.selectedResponse = currItem
            val context = fragment.requireContext()
            // create the shared preferences holder on first use
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                // The file name joins a fixed prefix, the app name string and Store.prefsSuffix,
                // so a change to any of these opens a different, empty preferences file.
                SessionPrefs.instance?.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsSuffix,
                    Context.MODE_PRIVATE
                )
            }
            SessionPrefs.instance?.putInt("itemPosition", currPosition)

            // In this branch the item's own id is sent as the feedId.
            val req = ContestRequest().apply {
                feedId = fragment.selectedResponse?.id
            }
            fragment.contestViewModel.loadContestEntries(Request(Payload(req)))

            // This class sets isRefreshing but never clears it. Later confirmations still send a
            // request, but they add no second observer.
            if (!fragment.isRefreshing) {
                fragment.isRefreshing = true
                // The fragment's view is the owner here, so this observer ends with that view.
                // The other branch is also tied to viewLifecycleOwner.
                fragment.contestViewModel.entryContestResponse.observe(
                    fragment.viewLifecycleOwner,
                    ContestResponseObserver(fragment, 2)
                )
            }
        } else {
            val context = fragment.requireContext()
            // create the shared preferences holder on first use
            if (SessionPrefs.instance == null) {
                SessionPrefs.instance = SessionPrefs()
                SessionPrefs.instance?.sharedPreferences = context.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsSuffix,
                    Context.MODE_PRIVATE
                )
            }
            SessionPrefs.instance?.putInt("itemPosition", currPosition)

            // Unlike the adapter branch, this request sends the item's feedId together with its id
            // as the commentId.
            val commentReq = FeedRequest().apply {
                feedId = currItem.feedId
                commentId = currItem.id
            }
            fragment.feedViewModel.fetchFeeds(Request(Payload(commentReq)))

            if (!fragment.isRefreshing) {
                fragment.isRefreshing = true
                // The observer keeps the position from the first call that attaches it. Later
                // calls with another position store that new position in preferences but reuse the
                // same observer.
                fragment.feedViewModel.contestCommentReplyResponse.observe(
                    fragment.viewLifecycleOwner,
                    ResponseObserver(fragment, currPosition)
                )
            }
        }
    }

    override fun onNegativeClick() {

    }

}
