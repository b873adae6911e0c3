/*
 * Observes LiveData for ContestAdminFragment. Which result it handles depends on the kind value it
 * was built with. For both kinds the value must be a CommonResponse, and a response with an error
 * is ignored. Kind 0 stores the NavigateCallResponse on the fragment. Any other kind treats the
 * data as a newly posted comment and builds the comment adapter on first use. It then inserts the
 * comment at the top together with the logged-in user's details, clears the input, increments the
 * selected item's comment count and refreshes the comments UI. Finally it broadcasts the updated
 * item within the app's package and posts ActionRunnable2 on the comment layout.
 */
package app.contest.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.lounge2.ActionRunnable2
import app.ui2.CommentAdapter
import app.util.SessionPrefs
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.navigate.NavigateProfilePictures as ProfilePictures
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ecnoviembre2022.R

// kind 0 handles the navigate call response, any other kind a posted comment
class FeedCommentObserver(
    private val fragment: ContestAdminFragment,
    private val kind: Int
) : Observer<Any> {

    /**
     * The value is cast without a type check, so any value that is not a CommonResponse throws
     * ClassCastException.
     */
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    // On success the data must be a non-null NavigateCallResponse, or the !!
                    // throws.
                    fragment.navigateCallResponse = (it.success?.data as NavigateCallResponse?)!!
                }
            }

            else -> {
                val it = value as CommonResponse<*>
                if (it.error == null) {
                    // A successful response whose data is null is skipped without any UI change.
                    if ((it.success?.data as ContestCommentResponse?) != null) {
                        val response = (it.success?.data as ContestCommentResponse?)!!
                        val currentCommentResponse = response.comment

                        // A null commentList means no adapter has been built yet on this path. The
                        // adapter gets the host activity, the logged-in user's id from preferences
                        // and the fragment's feedId, and is then attached to the recycler.
                        if (fragment.commentList == null) {
                            fragment.commentList = arrayListOf()

                            // hostActivity must be non-null here, or the !! throws.
                            val activity = fragment.hostActivity!!
                            val context = fragment.requireContext()
                            // create the shared preferences holder on first use
                            if (SessionPrefs.instance == null) {
                                SessionPrefs.instance = SessionPrefs()
                                SessionPrefs.instance?.sharedPreferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.prefsSuffix,
                                    Context.MODE_PRIVATE
                                )
                            }
                            fragment.commentAdapter = CommentAdapter(
                                activity,
                                SessionPrefs.instance!!.getString("LoggedInUSerMongoId", ""),
                                fragment,
                                fragment.feedId
                            )
                            fragment.binding?.commentsRecycler?.adapter = fragment.commentAdapter
                        } else {
                            fragment.commentList!!.clear()
                        }

                        // Inserting at index 0 puts the new comment first. Because the insertion
                        // goes straight into items, the notifyDataSetChanged call below is what
                        // redraws the list.
                        fragment.commentAdapter?.items?.add(0, ResponseContestItem().apply {
                            // The response must contain a comment, or the !! throws.
                            id = currentCommentResponse!!.id
                            feedId = currentCommentResponse.feedId
                            likes = currentCommentResponse.likes
                            isApproved = currentCommentResponse.isApproved
                            comment = currentCommentResponse.comment
                            // hostActivity must be a ContestNavigationActivity. If it has no
                            // loggedInUser, the new item is added without user data.
                            val loggedInUserData = (fragment.hostActivity as ContestNavigationActivity).loggedInUser
                            if (loggedInUserData != null) {
                                val user = UserData().apply {
                                    firstName = loggedInUserData.firstName
                                    lastName = loggedInUserData.lastName
                                    profilePictures = ProfilePictures(
                                        loggedInUserData.profilePictures?.thumb,
                                        loggedInUserData.profilePictures?.orignal
                                    )
                                    // Both userId and id are set to the logged-in user's id.
                                    userId = loggedInUserData.id
                                    id = loggedInUserData.id
                                }
                                this.user = user
                            }
                            localCreatedAt = currentCommentResponse.localCreatedAt
                        })

                        fragment.commentAdapter?.notifyDataSetChanged()
                        (fragment.binding?.commentInput)?.setText("")
                        // For example, a count of 4 becomes 5. selectedItem and its commentCount
                        // must both be non-null, or the !! throws.
                        fragment.selectedItem?.commentCount =
                            fragment.selectedItem?.commentCount!! + 1
                        fragment.binding?.commentsRecycler?.visibility = View.VISIBLE
                        fragment.updateCommentsUi()

                        val intent1 = Intent()
                        intent1.action = "com.example.ACTION_SOMETHING"
                        // setPackage limits delivery to receivers in the app's own package. The
                        // updated item travels under the key "FeedCommentData".
                        intent1.setPackage(fragment.hostActivity?.packageName)
                        intent1.putExtra("FeedCommentData", fragment.selectedItem)
                        fragment.hostActivity?.sendBroadcast(intent1)
                        // Posting queues ActionRunnable2 on the view's message queue, so it runs
                        // after this callback returns.
                        fragment.binding?.commentLayout?.post(ActionRunnable2(fragment))
                    }
                }
            }
        }
    }

}
