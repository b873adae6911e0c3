package usecases

import api.FeedApi
import app.api.ApiService
import com.torritra.models.common.CommonResponse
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
}
