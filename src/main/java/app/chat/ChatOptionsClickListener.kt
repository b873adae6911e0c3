/*
 * Acts on an entry picked in the chat options dialog for one chat row, fixed by position at
 * construction. The picked value is compared with three fixed strings: Profile opens the target's
 * profile, MarkAsUnread does nothing, and Delete shows a confirmation dialog whose callback
 * deletes the chat. Any other value falls through every branch and is ignored.
 */
package app.chat

import android.os.Bundle
import chat.conversation.ConfirmDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.chat.MessageListActivity
import app.listeners.LanguageSelectionListener

class ChatOptionsClickListener (val activity: MessageListActivity, val position: Int) :
    LanguageSelectionListener {
    override fun onSelected(lang: Any?) {

        when {
            lang == "Profile" -> {
                // A missing target id or first name is passed as an empty string instead of
                // skipping the call.
                MessageListActivity.showAttendeeProfile(
                    activity,
                    activity.chatList[position].target?.id ?: "",
                    activity.chatList[position].target?.firstName ?: ""
                )
            }
            lang == "MarkAsUnread" -> {
                // no action for this option
            }
            lang == "Delete" -> {
                val userName = activity.chatList[position].target?.firstName + " " + activity.chatList[position].target?.lastName
                val title = activity.getString(R.string.DELETE_THIS_CONVERSATION)
                // The full name fills the placeholder in the confirmation message.
                val body = activity.getString(R.string.DELETE_CHAT_CONFIRMATION_MSG, userName)
                val positiveStr = activity.getString(R.string.DELETE)
                val negativeStr = activity.getString(R.string.CLOSE)
                val listener = DeleteChatListener(activity, position)
                //open confirm dialog
                val arguments = Bundle()
                arguments.putString("dialog_title", title)
                arguments.putString("dialog_message", body)
                arguments.putString("dialog_positive_button_text", positiveStr)
                arguments.putString("dialog_negative_button_text", negativeStr)
                val confirmDialog = ConfirmDialogFragment()
                confirmDialog.arguments = arguments
                // Nothing is deleted here; DeleteChatListener sends the request only when the
                // dialog reports a positive click.
                confirmDialog.show(activity.supportFragmentManager,
                    ConfirmDialogFragment.TAG)
                confirmDialog.clickCallback = listener
            }
        }
    }
}
