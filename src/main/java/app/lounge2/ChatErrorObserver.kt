package app.lounge2

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.error.Error

/**
 * Observer of the group chat screen; kind picks the value. 1: a page of chat history
 * (groupChatListResponse). 0 and 2: an API Error of a reaction or message-details call (null is
 * ignored).
 */
class ChatErrorObserver(val fragment: GroupChatFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as CommonResponse<GroupChatListResponse>?
                fragment.isLoading = false
                fragment.pendingLoadFlag = false
                if (response?.error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, response.error, "")
                    return
                }
                val data = response?.success?.data ?: return
                val page = data.messages ?: emptyList()
                val firstPage = fragment.currentPage == 0 && !fragment.loadFromLatest
                if (firstPage) {
                    fragment.messages.clear()
                }
                val start = fragment.messages.size
                fragment.messages.addAll(page)
                data.pinnedChat?.let {
                    fragment.pinnedMessages.clear()
                    fragment.pinnedMessages.addAll(it)
                }
                // A short page, or the last of totalPages, ends the paging.
                val totalPages = data.totalPages?.toIntOrNull()
                fragment.canLoadMore = page.size >= fragment.pageSize &&
                        (totalPages == null || fragment.currentPage + 1 < totalPages)
                if (!fragment.loadFromLatest && fragment.canLoadMore) {
                    fragment.currentPage++
                }
                fragment.loadFromLatest = false
                fragment.messageCount = fragment.messages.size
                fragment.itemCount = fragment.messages.size
                fragment.setEmptyStateVisible(fragment.messages.isEmpty())
                if (fragment.chatAdapter == null) {
                    fragment.setupChatAdapter()
                } else if (firstPage) {
                    fragment.refreshChatList(0, GroupChatFragment.DEFAULT_FLAG)
                } else {
                    fragment.refreshChatList(start, page.size)
                }
            }

            else -> {
                val error = value as Error?
                fragment.isLoading = false
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }
            }
        }
    }
}
