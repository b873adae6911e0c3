/*
 * Holds five stateless RxJava Function constants, each wrapping its input in one variant of a
 * result sealed class with no check of its contents. CommonResponse values become success
 * variants, a Throwable becomes a failure variant, and a bare SpeakerResponse becomes Offline.
 */
package usecases

import app.mapping.RoomUseCase
import app.mapping.SessionRepository
import app.mapping.SpeakerRepository
import app.mapping.UserMeetings
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.functions.Function
import userusecases.UserTimeZoneState

/**
 * Maps a response, a stored copy or an error to the result state its screen's observer reads.
 */
object ResultMappers {
    @JvmField
    val toTimezonesResult = Function<CommonResponse<Timezones>, UserTimeZoneState.UserTimeZoneResult> {
        UserTimeZoneState.UserTimeZoneResult.Success2(it)
    }

    @JvmField
    val toMeetingError = Function<Throwable, UserMeetings.UserMeetingResult> {
        UserMeetings.UserMeetingResult.UserMeetingFailure(it)
    }

    @JvmField
    val ROOM_CACHE_FALLBACK = Function<Throwable, RoomUseCase.RoomResult> {
        RoomUseCase.RoomResult.Failure(it)
    }

    @JvmField
    val SESSION_DETAIL_MAPPER = Function<CommonResponse<SessionDetailResponse>, SessionRepository.SessionDetailResult> {
        SessionRepository.SessionDetailResult.SessionSuccess(it)
    }

    /**
     * Unlike the other mappers here, it takes a SpeakerResponse without the CommonResponse
     * envelope and yields Offline rather than Success2, so the observer can tell this result apart
     * from a fetched one.
     */
    @JvmField
    val SPEAKERS_CACHE_MAPPER = Function<SpeakerResponse, SpeakerRepository.SpeakerResult> {
        SpeakerRepository.SpeakerResult.Offline(it)
    }
}
