/*
 * Backs the room contract with two sources: the room list is fetched through ApiService, while
 * inserting, reading and counting the stored room go to RoomLocalDataSource. Every method except
 * clearRooms hands the source's reactive type back for the caller to subscribe to. clearRooms
 * subscribes by itself, so it returns nothing to wait on.
 */
package app.joinroom

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.RoomLocalDataSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RoomRepositoryImpl constructor(
    val service: ApiServiceHolder,
    val database: RoomLocalDataSource): RoomRepository {

    override fun fetchRoom(request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>> {
         // The as-cast throws ClassCastException if the holder's i is not an ApiService.
         return (service.i as ApiService).getRooms(request)
    }

    override fun getRoomId(room: RoomResponse): Maybe<Long> {
        return database.insertRoom(room)
    }

    override fun observeRoom(): Maybe<RoomResponse?> {
        return database.getRoom()
    }

    override fun getCount(): Single<Int> {
        return database.getRoomCount()
    }

    override fun clearRooms() {
        // A failed delete only prints its stack trace; neither success nor failure is reported
        // back to the caller.
        database.deleteRooms().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }
}
