package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import lh.d_2
import lh.k_2

interface JoinRoomRepository {
    /**
     * joinRoom and rejoinRoom take and return the same types; only the remote call differs.
     */
    fun joinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>

    fun rejoinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>

    // Join Room -> Database
    fun observeJoinRoom(): d_2<JoinRoomResponse?>

    fun getCount(): k_2<Int>

    fun getRoomId(joinRoom: JoinRoomResponse): d_2<Long>
}
