package app.db

import com.torritra.models.weldetec.ExhibitorResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Exhibitor table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorDetailsStore {

    fun save(value: ExhibitorResponse): Maybe<Long>

    fun exhibitor(): Maybe<ExhibitorResponse>

    fun engagementCount(): Single<Int>
}
