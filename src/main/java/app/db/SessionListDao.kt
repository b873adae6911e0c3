package app.db

import com.torritra.models.session.SessionResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Session table: each row holds one response as JSON, newest by id.
 */
interface SessionListDao {

    fun saveSessions(value: SessionResponse): Maybe<Long>

    fun observeSession(): Maybe<SessionResponse>

    fun deleteSessions(): Single<Int>
}
