package app.db

import com.torritra.models.session.SessionFilterResponse
import io.reactivex.Maybe

/**
 * Room DAO over the SessionFilter table: each row holds one filter response (tracks, tags or
 * speakers) as JSON.
 */
interface SessionFilterDao {

    fun insertSessionFilter(value: SessionFilterResponse): Maybe<Long>
}
