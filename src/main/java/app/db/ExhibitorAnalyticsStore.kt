package app.db

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO over the ExhibitorAnalytics table: each row holds one response as JSON, newest by id.
 */
interface ExhibitorAnalyticsStore {

    fun save(value: ExhibitorAnalyticsResponse): Maybe<Long>

    fun analytics(): Maybe<ExhibitorAnalyticsResponse>

    fun totalCount(): Single<Int>

    /** Deletes every stored copy; runs on the calling thread and returns the rows removed. */
    fun deleteAll(): Int
}
