/*
 * Opens the profile bottom sheet for the fragment's targetId, whatever position is tapped, with a
 * listener that ignores state changes. A null targetId is passed as an empty string.
 */
package chat.conversation

import app.adapters.AttendeeAdapter
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.fragments.DelegateProfileBottomSheet

/** Opens the profile for targetId. */
@Suppress("EARG")
class ConversationDialogLambda(private val fragment: ChatConversationFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val args = Bundle()
        args.putString("AttendeeId", fragment.targetId)
        val bottomSheet = DelegateProfileBottomSheet.newInstance(
            0,
            AttendeeAdapter::class.java.simpleName,
            "",
            fragment.targetId ?: ""
        )
        bottomSheet.setListener(ChatDialogNoOpListener())
        // The fragment's activity must be a FragmentActivity, or the cast throws.
        bottomSheet.show(
            (fragment.activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
    }
}
