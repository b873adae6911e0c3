/*
 * Shows the profile bottom sheet for the attendee at a tapped list position, taking the id from
 * fragment.users and attaching a listener that ignores state changes.
 */
package chat.conversation

import app.adapters.AttendeeAdapter
import androidx.fragment.app.FragmentActivity
import app.fragments.DelegateProfileBottomSheet
import org.json.JSONObject

/** Lambda that opens the attendee's profile and sets its listener. */
@Suppress("EARG")
class AttendeeDialogLambda(private val fragment: ChatAction) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A null user or null userId becomes an empty id, and the sheet still opens with that id.
        val id = fragment.users[position].user?.userId ?: ""
        JSONObject().put("AttendeeId", id)
        val bottomSheet = DelegateProfileBottomSheet.newInstance(
            0,
            AttendeeAdapter::class.java.simpleName,
            "",
            id
        )
        bottomSheet.setListener(AttendeeDialogNoOpListener())
        bottomSheet.show(
            (fragment.activity as FragmentActivity).supportFragmentManager,
            DelegateProfileBottomSheet.TAG
        )
    }
}
