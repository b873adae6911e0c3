package app.mapping

import app.api.ApiService
import app.api.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.Single

/**
 * The speakers' remote calls: the speaker list and one speaker's details from ApiService.
 */
class SpeakerApi(private val apiHolder: ApiServiceHolder) {

    fun fetchSpeakers(request: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>> =
        (apiHolder.i as ApiService).getSpeakers(request)

    fun fetchSpeakerDetail(id: String, payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>> =
        (apiHolder.i as ApiService).getSpeakerDetails(id, payload)
}
