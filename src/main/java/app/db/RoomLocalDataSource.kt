package app.db

import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Room, JoinRoom tables: each row holds one response as JSON, newest by id.
 */
interface RoomLocalDataSource {

    fun insertRoom(value: RoomResponse): Maybe<Long>

    fun getRoom(): Maybe<RoomResponse?>

    fun getRoomCount(): Single<Int>

    fun deleteRooms(): Single<Int>

    fun insertJoinRoom(value: JoinRoomResponse): Maybe<Long>

    fun getJoinRoom(): Maybe<JoinRoomResponse?>

    fun getJoinRoomCount(): Single<Int>
}
