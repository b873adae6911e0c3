package app.db

import com.torritra.models.feeds.FeedResponse
import io.reactivex.Maybe

/**
 * Room DAO over the Feeds table: each row holds one page of the feed as JSON, newest by id. The
 * feed screen stores the first page it loads and shows the newest stored page when offline.
 */
interface FeedsLocalSource {

    fun saveFeeds(value: FeedResponse): Maybe<Long>

    fun getOfflineFeeds(): Maybe<FeedResponse>
}
