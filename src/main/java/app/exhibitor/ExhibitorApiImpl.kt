/*
 * Implements ExhibitorApi by handing each member to one collaborator. Remote calls go to the
 * ApiService taken from apiHolder, while saves, clears, stored reads and counts go to one of three
 * local stores. No state is kept beyond the four constructor references. Every property getter
 * calls its store or the service afresh, so each read returns a new Maybe or Single.
 */
package app.exhibitor

import app.api.ApiServiceHolder
import app.api.ApiService
import app.db.ActiveUserDao
import app.db.ExhibitorAnalyticsStore
import app.db.ExhibitorDetailsStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadRequest
import com.torritra.models.mySchedule.DownloadResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

class ExhibitorApiImpl(
    val apiHolder: ApiServiceHolder,
    val analyticsStore: ExhibitorAnalyticsStore,
    val activeUserStore: ActiveUserDao,
    val exhibitorStore: ExhibitorDetailsStore
) : ExhibitorApi {
    /**
     * Each remote method casts apiHolder.i at call time; if the held value is not an ApiService,
     * the cast throws ClassCastException instead of returning a failed Single.
     */
    override fun fetchExhibitorList(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).getShareDetails(request)
    }

    /**
     * Writes to the same store that activeUsers and exhibitorCount read and clearActiveUserCache
     * empties.
     */
    override fun saveActiveUserAnalytics(response: ExhibitorAnalyticsActiveUserResponse): Maybe<Long> {
        return activeUserStore.save(response)
    }

    /**
     * A custom getter with no backing field re-queries the store on every access instead of
     * caching one Maybe.
     */
    override val analytics: Maybe<ExhibitorAnalyticsResponse>
        get() = analyticsStore.analytics()
    override val activeUsers: Maybe<ExhibitorAnalyticsActiveUserResponse>
        get() = activeUserStore.activeUsers()
    override val exhibitor: Maybe<ExhibitorResponse>
        get() = exhibitorStore.exhibitor()

    override fun fetchAnalytics(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>> {
        return (apiHolder.i as ApiService).getExhibitorAnalytics(request)
    }

    override fun fetchLeads(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).saveExhibitorInfo(request)
    }

    override fun fetchVisitors(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).updateProduct(request)
    }

    /** Empties the stored active users before a fresh fetch; runs on the calling thread. */
    override fun clearActiveUserCache(): Int {
        // blockingGet waits for the delete to finish, returns its Int result and rethrows any
        // error the delete signals.
        return activeUserStore.deleteAll().blockingGet()
    }

    /** Empties the stored analytics before a fresh fetch; runs on the calling thread. */
    override fun clearAnalyticsCache(): Int {
        // analyticsStore.deleteAll already returns an Int, so no blocking call is needed here,
        // unlike the active-user clear.
        return analyticsStore.deleteAll()
    }

    override val totalCount: Single<Int>
        get() = analyticsStore.totalCount()
    /**
     * Read from activeUserStore, the store saveActiveUserAnalytics writes to, not from
     * exhibitorStore.
     */
    override val exhibitorCount: Single<Int>
        get() = activeUserStore.count()
    /**
     * Read from exhibitorStore, the store saveExhibitor writes to and exhibitor reads.
     */
    override val engagementCount: Single<Int>
        get() = exhibitorStore.engagementCount()

    override fun fetchActiveUsers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        return (apiHolder.i as ApiService).getExhibitorActiveUsers(request)
    }

    override fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>> {
        return (apiHolder.i as ApiService).sendExhibitorDownloadInfo(request)
    }

    /**
     * analyticsStore holds what this writes, what analytics and totalCount read, and what
     * clearAnalyticsCache empties.
     */
    override fun saveAnalytics(response: ExhibitorAnalyticsResponse): Maybe<Long> {
        return analyticsStore.save(response)
    }

    override fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).sendExhibitorEngagementInfo(request)
    }

    override fun saveExhibitor(response: ExhibitorResponse): Maybe<Long> {
        return exhibitorStore.save(response)
    }


    override fun downloadSchedule(request: Request<DownloadRequest>): Single<CommonResponse<DownloadResponse>> {
        return (apiHolder.i as ApiService).downloadMySession(request)
    }

    /**
     * Sends no request, and because the getter runs on every read, the cast and the call are
     * repeated each time.
     */
    override val exhibitorDetails: Single<CommonResponse<ExhibitorResponse>>
        get() = (apiHolder.i as ApiService).getExhibitorData()
}
