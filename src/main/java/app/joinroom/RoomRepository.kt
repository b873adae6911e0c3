package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import lh.d_2
import lh.k_2

interface RoomRepository {
    fun fetchRoom(request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>>

     /**
      * getRoomId stores room and emits a Long rather than looking one up.
      */
     fun getRoomId(room: RoomResponse): d_2<Long>

    fun observeRoom(): d_2<RoomResponse?>

    fun getCount(): k_2<Int>
}
