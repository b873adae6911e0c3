/*
 * Handles the response of a session registration or unregistration call on behalf of a
 * SessionDetailBottomSheet. On success it updates the host's agenda item, redraws the status text,
 * posts an event when the sheet was opened from the agenda list, and shows any server message. On
 * error it shows a snackbar only when the error carries a message.
 */
package app.fragments

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.adapters.AgendaAdapter
import app.model.UserInteractionEvent
import app.ui.ErrorMessages
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import org.greenrobot.eventbus.EventBus

class UserInteractionObserver (
    private val host: SessionDetailBottomSheet,
    private val apiType: String,
    private val statusView: TextView,
    private val sessionId: Int,


    ) : Observer<Any> {
    override fun onChanged(it: Any) {


        // The cast, and the one to UserInteractionResponse below, assume the observed value has
        // this shape; any other value, or success data that is null, throws here.
        val commonResponse = it as CommonResponse<*>
        if (commonResponse.error == null) {
            val response: UserInteractionResponse =
                commonResponse.success?.data as UserInteractionResponse
            var status = ""
            // A null or empty status from the server is stored as "".
            status = if (response.status != null && response.status.isNotEmpty()) {
                response.status
            } else {
                ""
            }
            // agendaItem must not be null when a success arrives, or this throws before any view
            // is updated.
            host.agendaItem!!.registrationStatus = status
            // Only "SESSION_UNREGISTER" marks the item "NO"; any other apiType is treated as a
            // registration and marks it "YES".
            if (apiType == "SESSION_UNREGISTER") {
                host.agendaItem?.setRegistred("NO")
                host.showUnregisteredStatus(host.agendaInfo, statusView)

            } else {
                host.agendaItem?.setRegistred("YES")
                host.showRegisteredStatus(status, statusView)
            }
            host.agendaItem?.registrationStatus = status
            // The event carries the session id and the updated values so the agenda list can
            // update its own row without the sheet.
            if (host.cameFrom == AgendaAdapter::class.java.simpleName) {
                val data = UserInteractionEvent(
                    id = sessionId,
                    rsvpAction = host.agendaItem?.registrationStatus ?: "",
                    registrationAction = host.agendaItem?.isRegistred() ?: "NO"
                )
                EventBus.getDefault().post(data)
            }
            // The snackbar is attached to the sheet's window decor view, so the cast requires the
            // dialog window to exist.
            if (!(commonResponse.success?.message.isNullOrEmpty())) {
                AppUtils.instance.showSnackbar(
                    host.requireActivity(),
                    commonResponse.success?.message.toString(),
                    host.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
            host.updateStatusView(host.agendaInfo, statusView)

        } else {
            if (!(commonResponse.error.message.isNullOrEmpty())) {
                val errorMsg = ErrorMessages.getErrorMessage(commonResponse)

                AppUtils.instance.showSnackbar(
                    host.requireActivity(),
                    errorMsg,
                    host.bottomSheet.window?.decorView as ViewGroup,
                    3000
                )

            }
        }
    }
}
