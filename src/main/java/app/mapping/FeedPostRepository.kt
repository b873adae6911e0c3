/*
 * Holds ApiService and the result types of post calls: FeedPostResult carries one post,
 * FeedPostState a link preview and Result the template array. FeedPostResult2 and TemplatesResult
 * each have a single case.
 */
package app.mapping

import app.api.ApiService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

/**
 * Feed posts and post templates, sent to ApiService.
 */
class FeedPostRepository(val apiService: ApiService) {

    sealed class FeedPostResult {
        object Loading : FeedPostResult()
        data class Success2(@JvmField val response: CommonResponse<FeedsItem>) : FeedPostResult()
        data class Error(@JvmField val throwable: Throwable) : FeedPostResult()
    }
    /**
     * Error is its only case, so this type carries no data on success.
     */
    sealed class FeedPostResult2 {
        data class Error(@JvmField val throwable: Throwable) : FeedPostResult2()
    }
    sealed class FeedPostState {
        object Loading : FeedPostState()
        data class Success(@JvmField val response: CommonResponse<PreviewLinkResponse>) : FeedPostState()
        data class Failure(@JvmField val throwable: Throwable) : FeedPostState()
    }
    sealed class TemplatesResult {
        /**
         * Loaded is a payload-free singleton; the template list itself only fits Result.Success.
         */
        object Loaded : TemplatesResult()
    }
    sealed class Result {
        data class Success(@JvmField val response: CommonArrayResponse<TemplateVo>) : Result()
    }
}
