package com.torritra.socket

import org.json.JSONObject

object SocketConstant {

    /** The attendee states sent with "h-attendee-action" (EngagementChannel, BaseSocketActivity). */
    enum class EventTrackingPayload {
        ACTIVE, INACTIVE, LEAVE;

        val payload: JSONObject
            get() = JSONObject().put("action", name)
    }
}
