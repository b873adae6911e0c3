package app.db

import com.torritra.models.mysession.MySessionResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the MySession table: each row holds one response as JSON, newest by id.
 */
interface MySessionDao {

    fun insertSession(value: MySessionResponse): Maybe<Long>

    fun getSession(): Maybe<MySessionResponse>

    fun getCount(): Single<Int>

    fun deleteSessions(): Int
}
