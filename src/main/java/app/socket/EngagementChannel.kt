/*
 * Reports the user's presence on the event channel by emitting "h-attendee-action" with an active
 * or leave payload. The shared EventTrackingHelper.userState remembers the last reported state, so
 * repeated calls send nothing. When the socket is down, the state is reset to NONE so the next
 * call tries again, and onActive also schedules a reconnect.
 */
package app.socket

import android.os.Handler
import com.torritra.socket.SocketConstant.EventTrackingPayload
import com.torritra.utils.eventtracking.EventTrackingHelper
import io.socket.client.Socket

/**
 * Module "event" with an empty moduleId makes channelName() return "event_<eventId>".
 */
class EngagementChannel(socket: Socket) : SocketChannel(socket, "event", "") {

    fun onActive() {
        if (EventTrackingHelper.userState != EventTrackingHelper.UserState.ACTIVE) {
            EventTrackingHelper.userState = EventTrackingHelper.UserState.ACTIVE
            if (socket?.connected() == true) {
                socket.emit("h-attendee-action", EventTrackingPayload.ACTIVE.payload)
            } else {
                EventTrackingHelper.userState = EventTrackingHelper.UserState.NONE
                // The no-argument Handler binds to the calling thread's Looper, so onActive must
                // be called from a thread that has one, such as the main thread.
                if (!socket.connected()) {
                    // if the socket is not connected, then try to connect it again
                    Handler().postDelayed(Runnable { socket.connect() }, 500)
                }
            }
        }

    }

    fun onLeave() {
        if (EventTrackingHelper.userState != EventTrackingHelper.UserState.LEAVE) {
            EventTrackingHelper.userState = EventTrackingHelper.UserState.LEAVE
            if (socket?.connected() == true) {
                socket.emit("h-attendee-action", EventTrackingPayload.LEAVE.payload)
            } else {
                EventTrackingHelper.userState = EventTrackingHelper.UserState.NONE
            }
        }
    }
}
