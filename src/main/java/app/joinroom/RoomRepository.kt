package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface RoomRepository {
    fun fetchRoom(request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

     /**
      * getRoomId stores room and emits a Long rather than looking one up.
      */
     fun getRoomId(room: RoomResponse): Maybe<Long>

    fun observeRoom(): Maybe<RoomResponse?>

    fun getCount(): Single<Int>

    /**
     * Empties the stored rooms on the io scheduler; the caller does not wait for it.
     */
    fun clearRooms()
}
