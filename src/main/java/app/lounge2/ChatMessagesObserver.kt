/*
 * Handles one of three LiveData streams for a group chat fragment, chosen by kind: 0 reports an
 * error object, 1 applies a page of chat messages, and any other kind reports an error with an
 * empty message. For kind 1 the response is merged into paging state held on the fragment
 * (currentPage, highestPage, messageCount, loadFromLatest, canLoadMore) and into its messages
 * list. The pinned banner, adapter and scroll position are then updated from that state. While
 * loadFromLatest is set, pages are inserted at the front of the list; otherwise they are appended.
 */
package app.lounge2

import android.view.View
import androidx.lifecycle.Observer
import app.tasks.DispatchRunnable
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.PinnedChatItem
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * kind is fixed for the instance, so each instance only ever runs one branch of onChanged.
 */
class ChatMessagesObserver(val fragment: GroupChatFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null error is ignored, and an error whose message is null is also dropped
                // without being reported.
                val error = value as Error?
                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        AppUtils.instance.handleApiError(
                            this.fragment.requireActivity(),
                            error,
                            message
                        )
                    }
                }
            }
            1 -> {
                val response = value as CommonResponse<*>
                // A response that arrives while the fragment is not visible is discarded before
                // isLoading is reset, so isLoading keeps its value.
                if(!this.fragment.isVisible) return
                this.fragment.isLoading = false
                if (response.error == null) {
                    val responseResult =
                        response.success?.data as GroupChatListResponse?
                    val previousMessageCount = this.fragment.messages.size
                    
                    // A null data payload skips all list, banner and scroll work, but the
                    // canLoadMore check at the end still runs.
                    responseResult?.let { result ->
                        if (this.fragment.currentPage == 0 || (this.fragment.loadFromLatest && this.fragment.highestPage == 0)) {
                            // This block runs on the first page, or on the first load anchored at
                            // the latest page. totalPages becomes messageCount, which holds a page
                            // count, and a missing or non-numeric value falls back to 1. For
                            // example, "12" gives 12 and "abc" gives 1.
                            this.fragment.messageCount = result.totalPages?.toIntOrNull() ?: 1
                            if (!this.fragment.loadFromLatest) {
                                // Only forward loading starts from an empty list. A first load
                                // anchored at the latest page keeps the messages already held.
                                this.fragment.messages.clear()
                            }
                            this.fragment.setupChatAdapter()
                            // On a SessionDetailActivity whose web view has not loaded yet, a
                            // DispatchRunnable of kind 0 is posted to the scroll view. It
                            // therefore runs on the UI thread after the current work, not inline.
                            if (this.fragment.requireActivity() is SessionDetailActivity && !(this.fragment.requireActivity() as SessionDetailActivity).isWebViewLoaded) {
                                this.fragment.binding.scrollView.post(DispatchRunnable(this.fragment, 0))
                            }
                        }
                        
                        if (result.messages != null) {
                            // Anchored pages are inserted at index 0 as a block, keeping their own
                            // order. Forward pages are appended.
                            if (this.fragment.loadFromLatest) {
                                this.fragment.messages.addAll(0, result.messages)
                            } else {
                                this.fragment.messages.addAll(result.messages)
                            }
                        }
                        
                        // Only a non-empty pinned list updates the banner. The first pinned item
                        // supplies pinnedUserId, the banner toggle, the name, the mention text and
                        // the avatar.
                        if (result.pinnedChat != null && result.pinnedChat.isNotEmpty()) {
                            this.fragment.pinnedMessages =
                                result.pinnedChat as java.util.ArrayList<PinnedChatItem>

                            if(this.fragment.pinnedMessages.isNotEmpty()) {
                                this.fragment.pinnedUserId = this.fragment.pinnedMessages[0].userId
                                this.fragment.toggleBannerForMessage(this.fragment.pinnedMessages[0].id)
                                
                                // The trimmed first and last names are joined with a single space.
                                this.fragment.binding.timeText.text = StringBuilder().append(this.fragment.pinnedMessages[0].firstName?.trim()).append(' ')
                                    .append(this.fragment.pinnedMessages[0].lastName?.trim()).toString()
                                
                                this.fragment.binding.mentionText.setMentionText(
                                    this.fragment.pinnedMessages[0].mBlocks,
                                    this.fragment.pinnedMessages[0].message ?: ""
                                )
                                
                                // An initials placeholder URL is built only for a non-empty first
                                // name. Otherwise an empty string is passed as the fallback image.
                                var firstNameValue = if (this.fragment.pinnedMessages[0].firstName != null) {
                                    if (this.fragment.pinnedMessages[0].firstName?.isNotEmpty() == true) {
                                        AppUtils.instance.getInitialsPlaceholderUrl(
                                            this.fragment.pinnedMessages[0].firstName!!
                                        )
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                
                                // The avatar URL is the CDN base, then "profile/", then the
                                // original file name. An empty or null name yields an empty string
                                // instead.
                                var profileImgValue = if (this.fragment.pinnedMessages[0].profilePictures!!.orignal != null) {
                                    if (this.fragment.pinnedMessages[0].profilePictures!!.orignal!!.isNotEmpty()) {
                                        "${Store.cdnBaseUrl}profile/${this.fragment.pinnedMessages[0].profilePictures!!.orignal}"
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                AppUtils.instance.loadProfileImage(
                                    this.fragment.requireContext(),
                                    this.fragment.binding.avatarImage,
                                    null,
                                    profileImgValue,
                                    firstNameValue
                                )
                            }
                        } else {
                            // The banner container is hidden only when this response has no pins
                            // and none are kept from earlier responses. Pins kept from before
                            // leave it as it is.
                            if (this.fragment.pinnedMessages.size == 0) {
                                this.fragment.binding.contentRelative.visibility = View.GONE
                            }
                        }
                        
                        // Uses the same first-load condition as above. The adapter is set up a
                        // second time now that the messages are in place, and the empty state
                        // follows whether the list is empty.
                        if (this.fragment.currentPage == 0 || (this.fragment.loadFromLatest && this.fragment.highestPage == 0)) {
                            this.fragment.setupChatAdapter()
                            this.fragment.setEmptyStateVisible(this.fragment.messages.isEmpty())
                        } else if (this.fragment.messages.isNotEmpty() && this.fragment.chatAdapter != null) {
                            // Later pages notify the adapter of the range between the old and new
                            // sizes. For example, 20 messages before and 40 after passes (20, 40).
                            this.fragment.refreshChatList(previousMessageCount, this.fragment.messages.size)
                            if (this.fragment.requireActivity() is SessionDetailActivity) {
                                // Scroll to the message the activity is currently pointing at
                                if (this.fragment.scrollToCurrentMessage) {
                                    this.fragment.scrollToCurrentMessage = false // reset the flag
                                    // singleOrNull returns null when the id is absent or matches
                                    // more than one message. In that case no scroll happens.
                                    val item = this.fragment.messages.singleOrNull {
                                        it.id == (this.fragment.requireActivity() as SessionDetailActivity).currentMessage?.id
                                    }
                                    if (item != null) {
                                        this.fragment.scrollToMessage(
                                            this.fragment.messages.indexOf(item),
                                            this.fragment.requireActivity() as SessionDetailActivity
                                        )
                                    }
                                } else if (!this.fragment.loadFromLatest) {
                                    // During forward paging with no pending target, the view stays
                                    // at the last visible row. If there is no layout manager,
                                    // messages.size is used instead.
                                    val scrollPosition = this.fragment.linearLayoutManager?.findLastVisibleItemPosition()
                                    this.fragment.scrollToMessage(
                                        scrollPosition ?: this.fragment.messages.size,
                                        this.fragment.requireActivity() as SessionDetailActivity
                                    )
                                }
                            }
                        }
                        
                        // The anchoring steps below run only when the session activity has a
                        // current message.
                        if (this.fragment.requireActivity() is SessionDetailActivity &&
                            (this.fragment.requireActivity() as SessionDetailActivity).currentMessage != null) {
                            
                            if(this.fragment.loadFromLatest) {

                                // The server's page number becomes both highestPage and
                                // currentPage. A null page leaves both unchanged.
                                result.currentPage?.let {
                                    this.fragment.highestPage = it
                                    this.fragment.currentPage = it
                                }
                                
                                // isWebViewLoaded is consumed once: it is set to false here, so
                                // later responses skip this block.
                                if ((this.fragment.requireActivity() as SessionDetailActivity).isWebViewLoaded) {
                                    
                                    (this.fragment.requireActivity() as SessionDetailActivity).isWebViewLoaded = false
                                    
                                    // When more pages exist but less than one page of messages is
                                    // held, another page is requested with scrollToCurrentMessage
                                    // set. The next response then scrolls through the branch
                                    // above. For example, highestPage 2, messageCount 5, 8
                                    // messages and a pageSize of 20 triggers a load.
                                    if (this.fragment.loadFromLatest &&
                                        this.fragment.highestPage < this.fragment.messageCount &&
                                        this.fragment.messages.size < this.fragment.pageSize
                                    ) {
                                        this.fragment.scrollToCurrentMessage = true
                                        this.fragment.loadMoreOnScroll()
                                    }

                                    // If the target message is already in the list, the view
                                    // scrolls to it now.
                                    val item = this.fragment.messages.singleOrNull {
                                        it.id == (this.fragment.requireActivity() as SessionDetailActivity).currentMessage?.id
                                    }

                                    if (item != null) {
                                        this.fragment.scrollToMessage(
                                            this.fragment.messages.indexOf(item),
                                            this.fragment.requireActivity() as SessionDetailActivity
                                        )
                                    }
                                }

                                // Anchored loading continues only while highestPage is above 0. A
                                // page of 0 switches back to forward paging.
                                this.fragment.loadFromLatest = this.fragment.highestPage > 0
                            }
                        }
                    }

                    // Update canLoadMore flag based on current page and message count
                    if (this.fragment.currentPage >= this.fragment.messageCount) {
                        // canLoadMore is only cleared here and is never set back to true in this
                        // class. For example, currentPage 5 with messageCount 5 stops further
                        // paging.
                        this.fragment.canLoadMore = false
                    }
                } else {
                    // A null error message reaches handleApiError as the text "null", because
                    // toString is called on a nullable value.
                    AppUtils.instance.handleApiError(
                        this.fragment.requireActivity(),
                        response.error,
                        response.error?.message.toString()
                    )
                }
            }
            else -> {
                // Any other kind reports a non-null error with an empty message string, and a null
                // error is ignored.
                val error = value as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(
                        this.fragment.requireActivity(),
                        error,
                        ""
                    )
                }
            }
        }
    }
}
