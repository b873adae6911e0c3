package app.db

import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The Navigate table: the navigate-call responses, newest by id.
 */
interface NavigateDao {

    fun insertNavigateCall(response: NavigateCallResponse): Maybe<Long>

    fun deleteAll(): Single<Int>

    fun getNavigateCall(): Maybe<NavigateCallResponse>

    fun getCount(): Single<Int>
}
