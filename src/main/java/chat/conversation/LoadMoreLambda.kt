/*
 * Loads the next page of chat messages one second after it is invoked with a conversation item.
 */
package chat.conversation

import android.os.Handler
import android.os.Looper
import com.torritra.models.chat.ConversationItem

/** Loads the next page of chat messages. */
@Suppress("EARG")
class LoadMoreLambda(private val fragment: ChatConversationFragment) : (ConversationItem) -> Unit {
    override fun invoke(it: ConversationItem) {
        // Needs currentPage below pendingRequestCount - 1 and an item id unlike the last one, so a
        // repeated item does not fetch twice. Example: a count of 3 allows pages 1 and 2.
        if (fragment.currentPage < fragment.pendingRequestCount - 1 && fragment.lastMessageId != it.id) {
            fragment.currentPage++
            fragment.lastMessageId = it.id ?: ""
            fragment.hasLoadedOnce = false
            Handler(Looper.getMainLooper()).postDelayed({ fragment.loadMessages() }, 1000)
        }
    }
}
