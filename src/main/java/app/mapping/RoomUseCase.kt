/*
 * Declares the room states: two envelope successes, one bare database success and one failure.
 */
package app.mapping

import app.joinroom.RoomRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

/**
 * The rooms: network, or the stored copy when offline.
 */
class RoomUseCase(val repository: RoomRepository) {

    sealed class RoomResult {
        object Loading : RoomResult()
        data class Success(@JvmField val response: CommonResponse<RoomResponse>) : RoomResult()
        /**
         * Success2 wraps the same type as Success; as separate classes, equal payloads in each do
         * not compare equal.
         */
        data class Success2(@JvmField val response: CommonResponse<RoomResponse>) : RoomResult()
        data class SuccessFromDB(@JvmField val response: RoomResponse) : RoomResult()
        data class Failure(@JvmField val error: Throwable) : RoomResult()
    }
}
