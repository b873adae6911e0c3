/*
 * Declares the speaker states over four families. SpeakerResult covers the list, with Offline
 * holding the bare SpeakerResponse that SpeakerApi.getSpeakers reads from the database.
 * SpeakerDetailResult covers one speaker's details and has no offline class, and the other two
 * families each hold a single success.
 */
package app.mapping

import app.mapping.SpeakerApi
import app.db.SpeakerDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.speakers.SpeakerResponse

/**
 * The speakers and their details: network, or the stored copy when offline.
 */
class SpeakerRepository(val repository: SpeakerApi, val dao: SpeakerDao) {

    sealed class SpeakerResult {
        object Loading : SpeakerResult()
        data class Success2(@JvmField val response: CommonResponse<SpeakerResponse>) : SpeakerResult()
        data class Offline(@JvmField val data: SpeakerResponse) : SpeakerResult()
        data class Error(@JvmField val throwable: Throwable) : SpeakerResult()
    }
    sealed class SpeakerDetailResult {
        object Loading : SpeakerDetailResult()
        data class Success2(@JvmField val response: CommonResponse<PeopleDetailResponse>) : SpeakerDetailResult()
        data class Failure(@JvmField val throwable: Throwable) : SpeakerDetailResult()
    }
    sealed class SpeakerState {
        data class Success(@JvmField val response: CommonResponse<SpeakerResponse>) : SpeakerState()
    }
    sealed class ViewStateBase {
        /**
         * The payload is typed Any, so a reader must cast it before using it as a speaker or
         * detail response.
         */
        data class Success(@JvmField val response: CommonResponse<Any>) : ViewStateBase()
    }
}
