package app.lounge2

import android.view.View
import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util.EntityHoverHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.tagging.EntityHoverResponse

/**
 * Observer of the group chat screen; kind picks the value. 0: the details of a tapped mention
 * (entityHoverLiveData), opened through EntityHoverHandler. 1: the result of a message sent over
 * REST (dataResponse): the composer is cleared and the latest page reloaded. 2 and 3: an API Error
 * of the history or pin/unpin call (null is ignored).
 */
class ChatStateObserver(val fragment: GroupChatFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val hover = value as EntityHoverResponse? ?: return
                if (!fragment.isAdded) return
                EntityHoverHandler.handleEntityHover(
                    fragment.requireActivity(),
                    hover,
                    fragment.cameFrom,
                    fragment.getCurrentModuleId()
                )
            }

            1 -> {
                val response = value as CommonResponse<*>? ?: return
                if (response.error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, response.error, "")
                    return
                }
                fragment.binding.mentionInput.setText("")
                fragment.binding.gifView.visibility = View.GONE
                fragment.binding.videoPreview.visibility = View.GONE
                fragment.currentPage = 0
                fragment.loadFromLatest = false
                fragment.loadChatHistory()
            }

            else -> {
                val error = value as Error?
                fragment.isLoading = false
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }
            }
        }
    }
}
