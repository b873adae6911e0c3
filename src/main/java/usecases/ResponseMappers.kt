/*
 * Holds four stateless RxJava Function constants, each a one-line lambda that wraps its input in
 * one variant of a result sealed class. Two wrap a CommonResponse as Success2, and two wrap a
 * Throwable as a failure variant.
 */
package usecases

import app.mapping.RoomUseCase
import app.mapping.SessionRepository
import app.mapping.SpeakerRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.functions.Function

/**
 * Maps a response or an error to the result state its screen's observer reads.
 */
object ResponseMappers {
    @JvmField
    val ROOM_MAPPER = Function<CommonResponse<RoomResponse>, RoomUseCase.RoomResult> {
        RoomUseCase.RoomResult.Success2(it)
    }

    @JvmField
    val SESSION_DETAIL_FALLBACK = Function<Throwable, SessionRepository.SessionDetailResult> {
        SessionRepository.SessionDetailResult.SessionFailure(it)
    }

    @JvmField
    val SPEAKERS_CACHE_FALLBACK = Function<Throwable, SpeakerRepository.SpeakerResult> {
        SpeakerRepository.SpeakerResult.Error(it)
    }

    @JvmField
    val SPEAKER_DETAIL_MAPPER = Function<CommonResponse<PeopleDetailResponse>, SpeakerRepository.SpeakerDetailResult> {
        SpeakerRepository.SpeakerDetailResult.Success2(it)
    }
}
