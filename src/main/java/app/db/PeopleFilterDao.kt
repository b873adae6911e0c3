package app.db

import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the PeopleFilter table: each row holds one response as JSON, newest by id.
 */
interface PeopleFilterDao {

    fun insertPeopleFilter(value: PeopleFilterResponse): Maybe<Long>

    fun getPeopleFilter(): Maybe<PeopleFilterResponse>

    fun deletePeopleFilter(): Single<Int>
}
