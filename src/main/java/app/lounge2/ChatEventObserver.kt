package app.lounge2

import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * Observer of the group chat screen; kind picks the value. 0: tag suggestions for the composer
 * (handed on to TagSuggestionObserver). 1: an API Error of a REST send (null is ignored). 2: the
 * result of a delete (deleteResponse): the history is reloaded from the first page.
 */
class ChatEventObserver(val fragment: GroupChatFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if (value != null) {
                    TagSuggestionObserver(fragment, 0).onChanged(value)
                }
            }

            1 -> {
                val error = value as Error?
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }
            }

            else -> {
                val response = value as CommonResponse<*>? ?: return
                if (response.error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, response.error, "")
                    return
                }
                fragment.currentPage = 0
                fragment.loadFromLatest = false
                fragment.loadChatHistory()
            }
        }
    }
}
