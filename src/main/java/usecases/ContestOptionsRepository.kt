package usecases

import api.FeedApi
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import io.reactivex.Observable
import com.torritra.models.contest.ContestFeedLikesResponse

/**
 * Likes and comments of contest entries: the feed API, and ApiService for the calls it has no wrapper for.
 */
class ContestOptionsRepository(val repository: FeedApi, val apiService: ApiService) {

    sealed class Result {
        object Loading : Result()
        data class Success(@JvmField val data: CommonResponse<ContestFeedLikesResponse>) : Result()
        data class Failure(@JvmField val error: Throwable) : Result()
    }

    /**
     * Deletes a contest entry: Loading first, then the server's reply, or one Failure in place of
     * an error. The only action the screens send is "delete", the one call there is.
     */
    fun deleteContest(request: Request<ContestRequest>, action: String): Observable<Any> =
        apiService.deleteContestFeed(request).toObservable()
            .map<Any> { it }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)

    /**
     * Sends a contest entry action through the feed API ("report" reports it, any other action
     * deletes it): Loading first, then the server's reply, or one Failure in place of an error.
     */
    fun contestAction(request: Request<ContestRequest>, action: String): Observable<Any> =
        repository.submitContestAction(request, action).toObservable()
            .map<Any> { it }
            .onErrorReturn { Result.Failure(it) }
            .startWith(Result.Loading)
}
