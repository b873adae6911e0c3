package app.joinroom

import androidx.appcompat.app.s_2
import app.api.ApiService
import app.db.RoomLocalDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import lh.d_2
import lh.k_2

class RoomRepositoryImpl constructor(
    val service: s_2,
    val database: RoomLocalDataSource): RoomRepository {

    override fun fetchRoom(request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>> {
         // fetchRoom calls createRoom; nothing is saved until getRoomId passes the response to
         // insertRoom.
         return (service.i as ApiService).createRoom(request)
    }

    override fun getRoomId(room: RoomResponse): d_2<Long> {
        return database.insertRoom(room)
    }

    override fun observeRoom(): d_2<RoomResponse?> {
        return database.getRoom()
    }

    override fun getCount(): k_2<Int> {
        return database.getRoomCount()
    }
}
