package app.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.chat.MessageListActivity

/**
 * Result of deleting a conversation from the list (MessageListActivity): on success the list is
 * loaded again from the first page, else the error is shown.
 */
class DeleteChatObserver(private val activity: MessageListActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as? CommonResponse<*> ?: return
        if (response.error == null) {
            activity.resetPaging()
            activity.fetchChats()
        } else {
            AppUtils.showSnackbar(
                activity, response.error?.message ?: "", activity.window.decorView as ViewGroup, 3000
            )
        }
    }
}
