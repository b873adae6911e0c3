package app.db

import com.torritra.models.login.LoginResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the Login table: each row holds one response as JSON, newest by id.
 */
interface SessionDao {

    fun saveSession(value: LoginResponse): Maybe<Long>

    fun getVersionCode(): Maybe<Int>

    fun clearSessions()
}
