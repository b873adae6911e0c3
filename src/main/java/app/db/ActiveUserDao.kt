package app.db

import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The exhibitorAnalyticsActiveUser table: the stored active-user analytics of the exhibitor.
 */
interface ActiveUserDao {

    fun save(response: ExhibitorAnalyticsActiveUserResponse): Maybe<Long>

    fun deleteAll(): Single<Int>

    fun activeUsers(): Maybe<ExhibitorAnalyticsActiveUserResponse>

    fun count(): Single<Int>
}
