package app.session2

import android.view.View
import android.widget.PopupWindow
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * The UNPIN option of the popup that SessionControlClickListener opens on the session's pinned
 * message: asks the session chat (module type 3) to unpin the staged message, then closes the
 * popup. The socket's UNPIN event updates the pinned view.
 */
class UnpinMessageClickListener(private val activity: SessionDetailActivity, private val popupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(view: View) {
        // Without a staged message there is nothing to unpin; the popup closes either way.
        activity.currentMessage?.id?.let { messageId ->
            val request = LiveChatRequest()
            request.moduleId = activity.agendaId?.toIntOrNull() ?: 0
            request.type = "SESSION"
            request.messageId = messageId
            request.action = "UNPIN"
            activity.getGroupChatViewModel().unPinMessage(Request(Payload(request)), 3)
        }
        popupWindow.dismiss()
    }
}
