/*
 * Holds the api and the result types of the bookmark list load. Only BookmarksListResult has a
 * Loading state; Result carries just success or failure.
 */
package profileusecases

import app.profile.api.BookmarkListApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BookmarkListResponse

/**
 * The user's bookmark list from the bookmark API.
 */
class BookmarksListUseCase(val api: BookmarkListApi) {

    sealed class BookmarksListResult {
        object Loading : BookmarksListResult()
        data class Success(@JvmField val response: CommonResponse<BookmarkListResponse>) : BookmarksListResult()
        data class Failure(@JvmField val throwable: Throwable) : BookmarksListResult()
    }
    sealed class Result {
        data class Success(@JvmField val response: CommonResponse<BookmarkListResponse>) : Result()
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
