/*
 * Contract for joining or rejoining a room by remote request, and for reading, counting and
 * inserting the joined-room record in local storage.
 */
package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface JoinRoomRepository {
    fun joinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    fun rejoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    // Join Room -> Database
    fun observeJoinRoom(): Maybe<JoinRoomResponse?>

    fun getCount(): Single<Int>

    /**
     * In JoinRoomRepositoryImpl this stores the given response and emits the Long that the storage
     * insert yields.
     */
    fun getRoomId(joinRoom: JoinRoomResponse): Maybe<Long>
}
