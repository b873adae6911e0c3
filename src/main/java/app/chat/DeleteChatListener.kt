/*
 * Confirmation callback for the chat at a fixed row: a positive click sends a delete request for
 * that one chat through the activity's view model, and a negative click does nothing.
 */
package app.chat

import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.chat.MessageListActivity
import app.callbacks.PermissionCallback

class DeleteChatListener(val activity: MessageListActivity, val position: Int) : PermissionCallback{
    override fun onNegativeClick() {

    }
    override fun onPositiveClick() {
        val deleteChatRequest = DeleteChatRequest()
        val chatIds = ArrayList<String>()
        // A chat with no id is sent as an empty string.
        chatIds.add(activity.chatList[position].chat ?: "")
        deleteChatRequest.chatIds = chatIds
        activity.deleteChatViewModel.deleteChat(Request(Payload(deleteChatRequest)))

    }

}
