/*
 * Opens the chat options bottom sheet for a message and wires its emoji clicks to send a reaction
 * for that message. Always returns true.
 */
package chat.conversation

import androidx.fragment.app.FragmentActivity
import adapters.ChatAdapter
import com.torritra.models.chat.ConversationItem
import app.fragments.ChatOptionsBottomSheet

/** Shows the reaction picker for a conversation item. */
@Suppress("EARG")
class ReactionPickerLambda(private val fragment: ChatConversationFragment) : (ConversationItem) -> Boolean {
    override fun invoke(it: ConversationItem): Boolean {
        val addFragment = ChatOptionsBottomSheet.newInstance(
            ChatAdapter::class.java.simpleName,
            "Name",
            0,
            ""
        )
        addFragment.show(
            (fragment.activity as FragmentActivity).supportFragmentManager,
            ChatOptionsBottomSheet.TAG
        )
        // The listener is set after show. It binds this item, so the reaction goes to the chosen
        // message.
        addFragment.setEmojiClickListener(ReactionSelectionListener(it, fragment))
        return true
    }
}
