package app.db

import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Lounge, LoungePeople tables: each row holds one response as JSON, newest by id.
 */
interface LoungeLocalSource {

    fun saveLounge(value: LoungeResponse): Maybe<Long>

    fun loadLounge(): Maybe<LoungeResponse>

    fun savePeople(value: LoungePeopleResponse): Maybe<Long>

    fun loadPeople(): Maybe<LoungePeopleResponse>

    fun getCount(): Single<Int>

    fun deleteLounge(): Single<Int>
}
