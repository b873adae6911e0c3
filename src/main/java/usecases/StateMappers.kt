/*
 * Holds three stateless RxJava Function constants; each lambda only wraps its argument, a
 * CommonResponse or a Throwable, in the matching variant of a room or speaker result sealed class.
 */
package usecases

import app.mapping.RoomUseCase
import app.mapping.SpeakerRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.functions.Function

/**
 * Maps a response or an error to the result state its screen's observer reads.
 */
object StateMappers {
    @JvmField
    val ROOM_FALLBACK = Function<Throwable, RoomUseCase.RoomResult> {
        RoomUseCase.RoomResult.Failure(it)
    }

    @JvmField
    val SPEAKERS_MAPPER = Function<CommonResponse<SpeakerResponse>, SpeakerRepository.SpeakerResult> {
        SpeakerRepository.SpeakerResult.Success2(it)
    }

    @JvmField
    val SPEAKER_DETAIL_FALLBACK = Function<Throwable, SpeakerRepository.SpeakerDetailResult> {
        SpeakerRepository.SpeakerDetailResult.Failure(it)
    }
}
