package listeners

import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/** Told when the room/interaction result set through BaseBindingActivity.setRoomCallback arrives. */
interface RoomCallback {
    fun onResult(response: CommonResponse<UserInteractionResponse>?)
}
