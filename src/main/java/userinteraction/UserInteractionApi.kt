package userinteraction

import app.api.ApiService
import app.api.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Single

/**
 * Sends a user interaction to the endpoint its type names: the room moderation calls, a call's own
 * controls (microphone and camera, raised hand, screen share), the room organisation, the session
 * registration, My Schedule, webinar join link, leave and notes; or to an address of its own.
 */
class UserInteractionApi(private val apiHolder: ApiServiceHolder) {

    @Suppress("UNCHECKED_CAST")
    fun getUserInteractions(request: Request<*>, type: String): Single<CommonResponse<UserInteractionResponse?>> {
        val api = apiHolder.i as ApiService
        val body = request as Request<UserInteractionRequest>
        return when (type) {
            "ROOM_ORGANISATION" -> api.organiseRoom(body)
            "ROOM_BAN_USER" -> api.banUser(body)
            "ROOM_OFF_AV_BY_MODERATOR" -> api.disableAvByModerator(body)
            "ROOM_ACCEPT_RAISE_HAND_REQUEST" -> api.acceptRaiseHandRequest(body)
            "ROOM_OFF_AUDIO_VIDEO" -> api.disableAudioVideo(body)
            "ROOM_SEND_RAISE_HAND_REQUEST" -> api.sendRaiseHandRequest(body)
            "ROOM_SCREEN_SHARE_JOIN" -> api.joinScreenShare(body)
            "ROOM_SCREEN_SHARE_LEAVE" -> api.leaveScreenShare(body)
            "LOUNGE_SCREEN_SHARE_JOIN" -> api.joinLoungeScreenShare(body)
            "LOUNGE_SCREEN_SHARE_LEAVE" -> api.leaveLoungeScreenShare(body)
            "SESSION_TAKE_NOTE" -> api.addNoteCallFromInteraction(body)
            "SESSION_GET_NOTE" -> api.getNotes(body)
            "SESSION_REGISTER" -> api.registerSession(body)
            "SESSION_UNREGISTER" -> api.unregisterSession(body)
            "SESSION_ADD_MY_SCHEDULE" -> api.addToMySessions(body)
            "SESSION_REMOVE_MY_SCHEDULE" -> api.removeFromMySessions(body)
            "SESSION_ZOOM_WEBINAR" -> api.getSessionLiveUrl(body)
            "SESSION_LEAVE" -> api.leaveSession(body)
            "ROOM_LEAVE" -> api.exitRoom(body)
            "ROOM_END" -> api.endRoom(body)
            "LOUNGE_LEAVE" -> api.exitLounge(body)
            else -> Single.error(IllegalArgumentException("Unknown user interaction: $type"))
        } as Single<CommonResponse<UserInteractionResponse?>>
    }

    /**
     * An interaction sent to an address of its own rather than a route of the API (the session
     * page sends ROOM_LEAVE to its video's address): a plain GET of url.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sendUserInteraction(url: String, type: String): Single<CommonResponse<UserInteractionResponse?>> =
        (apiHolder.i as ApiService).getStageUsingUrl(url) as Single<CommonResponse<UserInteractionResponse?>>
}
