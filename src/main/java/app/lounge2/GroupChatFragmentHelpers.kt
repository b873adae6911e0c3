package app.lounge2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import listeners.ReactionCallback
import java.util.ArrayList

/**
 * Sends a reaction for a message, with the channel id; the action is 0 when the user
 * already has this reaction, otherwise the fragment's action type.
 */
class MetaReactionListener(val fragment: GroupChatFragment) : ReactionCallback {
    override fun onReaction(taggedCount: Int, position: Int) {
        // taggedCount is matched against reactionType. singleOrNull yields null if no reaction of
        // that type exists, or if more than one does.
        val reactionItem = fragment.messages[position].reactions
            ?.singleOrNull { it.reactionType != null && it.reactionType == taggedCount }
        // A matching item with count 0 makes this false. With no matching item, the list is
        // searched for null.
        val isMine = fragment.messages[position].userReaction
            ?.takeIf { reactionItem == null || reactionItem.count != 0 }
            ?.contains(reactionItem?.reactionType) ?: false
        if (isMine) {
            // The current input text and the channel id from getChannelIdIfRoom() go out with the
            // reaction.
            fragment.sendChatMessage(
                fragment.binding.mentionInput.text.toString(),
                GroupChatFragment.getSourceType(fragment), GroupChatFragment.getSourceIdForRequest(fragment),
                "chat", "reaction", 0, taggedCount,
                fragment.reactionMessageId, ArrayList(), GroupChatFragment.getChannelIdIfRoom(fragment)
            )
        } else {
            fragment.sendChatMessage(
                fragment.binding.mentionInput.text.toString(),
                GroupChatFragment.getSourceType(fragment), GroupChatFragment.getSourceIdForRequest(fragment),
                "chat", "reaction", fragment.actionType, taggedCount,
                fragment.reactionMessageId, ArrayList(), GroupChatFragment.getChannelIdIfRoom(fragment)
            )
        }
    }
}

/**
 * Sends a reaction for a message; the action is 0 when the user already has this
 * reaction, otherwise the fragment's action type.
 */
class ReactionListener(val fragment: GroupChatFragment) : ReactionCallback {
    override fun onReaction(taggedCount: Int, position: Int) {
        val reactionItem = fragment.messages[position].reactions
            ?.singleOrNull { it.reactionType != null && it.reactionType == taggedCount }
        // Same test as MetaReactionListener, but the requests below carry no channel id argument.
        val isMine = fragment.messages[position].userReaction
            ?.takeIf { reactionItem == null || reactionItem.count != 0 }
            ?.contains(reactionItem?.reactionType) ?: false
        if (isMine) {
            fragment.sendChatMessage(
                fragment.binding.mentionInput.text.toString(),
                GroupChatFragment.getSourceType(fragment), GroupChatFragment.getSourceIdForRequest(fragment),
                "chat", "reaction", 0, taggedCount,
                fragment.reactionMessageId, ArrayList()
            )
        } else {
            fragment.sendChatMessage(
                fragment.binding.mentionInput.text.toString(),
                GroupChatFragment.getSourceType(fragment), GroupChatFragment.getSourceIdForRequest(fragment),
                "chat", "reaction", fragment.actionType, taggedCount,
                fragment.reactionMessageId, ArrayList()
            )
        }
    }
}

/** Returns the given fragment as the view-model owner. */
class FragmentGetter(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/** Returns the view-model store of the owner that [ownerProducer] yields. */
class ViewModelStoreGetter(val ownerProducer: Function0<*>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The producer must return a ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}

/** Returns the given fragment as the view-model owner. */
class ParentFragmentGetter(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/** Returns the view-model store of the owner that [ownerProducer] yields. */
class ParentViewModelStoreGetter(val ownerProducer: Function0<*>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The producer must return a ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
