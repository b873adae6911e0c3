package app.mapping

import app.api.ApiService
import app.api.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.SimilarProfile
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.database.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The speakers: the speaker list and one speaker's details from ApiService, and the list's copy
 * kept in the database.
 */
class SpeakerApi(private val apiHolder: ApiServiceHolder, private val appDatabase: AppDatabase) {

    fun getSpeakers(): Maybe<SpeakerResponse> = appDatabase.speakerDao().getSpeakers()

    /**
     * Empties the stored speakers on the io scheduler; the caller does not wait for it.
     */
    fun clearSpeakers() {
        appDatabase.speakerDao().deleteSpeakers().subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
    }

    fun fetchSpeakers(request: Request<SpeakerRequest>): Single<CommonResponse<SpeakerResponse>> =
        (apiHolder.i as ApiService).getSpeakers(request)

    /** Saves a note (notes/add); the reply carries the saved note. */
    fun addNote(request: Request<Notes>): Single<CommonResponse<Notes>> =
        (apiHolder.i as ApiService).addNoteCall(request)

    fun fetchSpeakerDetail(id: String, payload: Payload<PeopleDetailResponse>): Single<CommonResponse<PeopleDetailResponse>> =
        (apiHolder.i as ApiService).getSpeakerDetails(id, payload)

    /** The people like one attendee (attendee/{id}/simmilar). */
    fun fetchSimilarProfiles(id: String, payload: Payload<PeopleDetailResponse>): Single<CommonResponse<SimilarProfile>> =
        (apiHolder.i as ApiService).getSimilarProfiles(id, payload)
}
