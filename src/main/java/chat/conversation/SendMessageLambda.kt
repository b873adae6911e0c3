/*
 * Handles the reply to a send attempt. A reply with a success key ends the work: true runs
 * DeferredAction on the UI thread while the fragment is added, and false does nothing. Otherwise
 * the message goes to the send-messages view model, addressed by chatId and targetId, with the
 * previewed GIF attached when one is set.
 */
package chat.conversation

import android.text.TextUtils
import android.widget.Toast
import com.torritra.ecnoviembre2022.R
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import java.util.Locale
import org.json.JSONObject
import app.socket.ChatMessageData

/** Handles a send response; without a success flag the message is sent through the API. */
@Suppress("EARG")
class SendMessageLambda(
    private val fragment: ChatConversationFragment,
    private val messageText: String,
    private val viewModel: ChatMessageData
) : (JSONObject?) -> Unit {
    override fun invoke(data: JSONObject?) {
        if (data != null && data.has("success")) {
            if (data.getBoolean("success")) {
                if (fragment.isAdded) {
                    fragment.requireActivity().runOnUiThread(
                        DeferredAction(fragment, viewModel)
                    )
                }
            }
            return
        }
        // The error toast shows, and nothing is sent, only when both chatId and targetId are null
        // or empty. Either one is enough to send.
        if ((fragment.chatId == null) || fragment.chatId!!.isEmpty()) {
            if ((fragment.targetId == null) || fragment.targetId!!.isEmpty()) {
                val requireActivity = fragment.requireActivity()
                val msg = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                if (msg.isNotEmpty()) {
                    Toast.makeText(requireActivity, msg, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
        val messageRequest = SendMessageRequest()
        messageRequest.chatId = fragment.chatId
        messageRequest.sendTo = fragment.targetId
        messageRequest.message = messageText
        // A GIF counts as set when the preview's media id is non-empty. Its id, the GIPHY provider
        // string and the GIF media type are then added.
        if (!TextUtils.isEmpty(fragment.fragmentBinding.gifView.media?.id)) {
            messageRequest.mediaId = fragment.fragmentBinding.gifView.media?.id ?: ""
            messageRequest.mediaProvider = fragment.getString(R.string.GIPHY)
            viewModel.mediaType = "gif".uppercase(Locale.getDefault())
        }
        fragment.sendMessagesViewModel.sendMessage(Request(Payload(messageRequest)))
    }
}
