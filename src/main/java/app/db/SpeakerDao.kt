package app.db

import com.torritra.models.speakers.SpeakerResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Speaker table: each row holds one response as JSON, newest by id.
 */
interface SpeakerDao {

    fun insertSpeakers(value: SpeakerResponse): Maybe<Long>

    fun getSpeakers(): Maybe<SpeakerResponse>

    fun deleteSpeakers(): Single<Int>
}
