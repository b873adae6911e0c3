package usecases

import app.mapping.RoomUseCase
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.functions.Function

/**
 * Wraps a stored copy as the result state its screen's observer reads.
 */
object CacheMappers {
    @JvmField
    val ROOM_CACHE_MAPPER = Function<RoomResponse?, RoomUseCase.RoomResult> {
        RoomUseCase.RoomResult.SuccessFromDB(it!!)
    }
}
