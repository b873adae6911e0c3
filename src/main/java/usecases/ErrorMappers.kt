package usecases

import app.mapping.SpeakerRepository
import io.reactivex.functions.Function
import userusecases.UserTimeZoneState

/**
 * Turns a failed request into the error state its screen's observer reads.
 */
object ErrorMappers {
    @JvmField
    val toTimezonesError = Function<Throwable, UserTimeZoneState.UserTimeZoneResult> {
        UserTimeZoneState.UserTimeZoneResult.Error(it)
    }

    @JvmField
    val SPEAKERS_FALLBACK = Function<Throwable, SpeakerRepository.SpeakerResult> {
        SpeakerRepository.SpeakerResult.Error(it)
    }
}
