/*
 * Implements the join-room contract by sending the two remote calls through the ApiService held in
 * ApiServiceHolder, and the read, count and insert calls to RoomLocalDataSource. Each method
 * returns the source's Single or Maybe unchanged. When and on which thread the work runs, and how
 * errors are handled, is therefore up to whoever subscribes.
 */
package app.joinroom

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.RoomLocalDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import io.reactivex.Maybe
import io.reactivex.Single

class JoinRoomRepositoryImpl constructor(val database: RoomLocalDataSource,
                                         val service: ApiServiceHolder  ): JoinRoomRepository {

    override fun joinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>> {
        // Goes to the service's refreshRoom call, while rejoinRoom below goes to joinRoom. The
        // as-cast throws ClassCastException if the holder's i is not an ApiService.
        return (service.i as ApiService).refreshRoom(request)
    }

    override fun rejoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>> {
        return (service.i as ApiService).joinRoom(request)
    }

    override fun observeJoinRoom(): Maybe<JoinRoomResponse?> {
        return database.getJoinRoom()
    }

    override fun getCount(): Single<Int> {
        return database.getJoinRoomCount()
    }

    override fun getRoomId(joinRoom: JoinRoomResponse): Maybe<Long> {
        return database.insertJoinRoom(joinRoom)
    }
}
