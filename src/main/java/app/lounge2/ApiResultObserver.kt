/*
 * Kotlin Observer that acts on one of several result kinds, fixed by the integer given at
 * construction, for a group chat fragment. Kind 0 takes a hovered-entity response. It either shows
 * a not-accessible dialog or opens the entity through EntityHoverHandler, depending on whether the
 * host activity has a tab label for the entity's category. Kind 1 resets the message compose area
 * after a successful post, or reports the post's error. Kind 2 and every other kind only report an
 * Error. Each branch calls requireActivity, so values must arrive only while the fragment is
 * attached, or that call throws.
 */
package app.lounge2

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.tagging.EntityHoverResponse
import app.ui.BaseBindingActivity
import app.util.AppUtils
import app.util.EntityHoverHandler
import java.util.Locale

class ApiResultObserver(private val fragment: GroupChatFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null value through, and the null check skips it, but a
                // value of any other type throws ClassCastException.
                val response = t as EntityHoverResponse?
                if (response != null && fragment.requireActivity() is BaseBindingActivity<*>) {
                    // A category is blocked when the activity returns an empty label for its tab;
                    // a non-empty label means the tab exists and navigation goes ahead.
                    if (response.linkItem.response?.meta?.c == "AGENDA") {
                        if ((fragment.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("AGENDA").isEmpty()) {
                            EntityHoverHandler.showNotAccessibleDialog(fragment.requireActivity(), "AGENDA", fragment.getString(R.string.SESSION_NOT_ACCESSIBLE))
                        } else {
                            EntityHoverHandler.handleEntityHover(fragment.requireActivity(), response, fragment.sourceType.lowercase(Locale.getDefault()), fragment.getSourceId())
                        }
                    } else if (response.linkItem.response?.meta?.c == "ROOM") {
                        // The category string is "ROOM" but the tab looked up is "ROOMS", so the
                        // two keys differ only in this branch.
                        if ((fragment.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("ROOMS").isEmpty()) {
                            EntityHoverHandler.showNotAccessibleDialog(fragment.requireActivity(), "ROOM", fragment.getString(R.string.ROOM_NOT_ACCESSIBLE))
                        } else {
                            EntityHoverHandler.handleEntityHover(fragment.requireActivity(), response, fragment.sourceType.lowercase(Locale.getDefault()), fragment.getSourceId())
                        }
                    } else if (response.linkItem.response?.meta?.c == "LOUNGE") {
                        if ((fragment.requireActivity() as BaseBindingActivity<*>).getMobileTabLabel("LOUNGE").isEmpty()) {
                            EntityHoverHandler.showNotAccessibleDialog(fragment.requireActivity(), "LOUNGE", fragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
                        } else {
                            EntityHoverHandler.handleEntityHover(fragment.requireActivity(), response, fragment.sourceType.lowercase(Locale.getDefault()), fragment.getSourceId())
                        }
                    } else {
                        // A missing meta, a null category or any unlisted category lands here, and
                        // the handler gets an empty source id instead of getSourceId().
                        EntityHoverHandler.handleEntityHover(fragment.requireActivity(), response, fragment.sourceType.lowercase(Locale.getDefault()), "")
                    }
                }
            }
            1 -> {
                // This cast is to a non-null type, so a null value throws here instead of being
                // skipped as in the other kinds.
                val commonResponse = t as CommonResponse<*>
                if (commonResponse.error == null) {
                    // On success the typed text, the attached GIF media and the media and cover
                    // image views are all cleared, ready for the next message.
                    val text = fragment.binding.mentionInput.text
                    text?.clear()
                    val gPHMediaView = fragment.binding.gifView
                    gPHMediaView.setMedia(null)
                    fragment.binding.mediaContainer.visibility = View.GONE
                    fragment.binding.coverImage.visibility = View.GONE
                } else {
                    AppUtils.handleApiError(fragment.requireActivity(), commonResponse.error!!, commonResponse.error!!.message.toString())
                }
            }
            2 -> {
                // Kind 2 reports every non-null error with an empty message string.
                val error = t as Error?
                if (error != null) {
                    AppUtils.handleApiError(fragment.requireActivity(), error, "")
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 reports an error only when it carries a non-null
                // message; otherwise nothing happens.
                val error = t as Error?
                if (error != null) {
                    val message = error.message
                    if (message != null) {
                        AppUtils.handleApiError(fragment.requireActivity(), error, message)
                    }
                }
            }
        }
    }
}
