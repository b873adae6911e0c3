package app.db

import com.torritra.models.people.RecommendationResponse
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Room DAO over the Recommendation table: each row holds one response as JSON, newest by id.
 */
interface RecommendationDao {

    fun saveRecommendation(value: RecommendationResponse): Maybe<Long>

    /** The stored copy, newest first; completes without a value when nothing is stored. */
    fun getAll(): Observable<RecommendationResponse>

    fun deleteRecommendations(): Single<Int>
}
