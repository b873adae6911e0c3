package app.exhibitor

import androidx.appcompat.app.s_2
import app.api.ApiService
import db.ActiveUserDao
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
import lh.d_2
import lh.k_2

/**
 * Sends remote calls to the ApiService held in apiHolder.i. Local reads and writes go to three
 * stores: analytics, active users and exhibitor details.
 */
class ExhibitorApiImpl(
    val apiHolder: s_2,
    val analyticsStore: ExhibitorAnalyticsStore,
    val activeUserStore: ActiveUserDao,
    val exhibitorStore: ExhibitorDetailsStore
) : ExhibitorApi {
    override fun fetchExhibitorList(request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>> {
        // The cast runs on every call, so whatever apiHolder.i holds at call time is used. If that
        // is not an ApiService, the call throws ClassCastException.
        return (apiHolder.i as ApiService).shareExhibitorDetails(request)
    }

    override fun saveActiveUserAnalytics(response: ExhibitorAnalyticsActiveUserResponse): d_2<Long> {
        return activeUserStore.save(response)
    }

    /**
     * Each getter asks its store again on every read, so keep the returned value if the same
     * instance is needed twice.
     */
    override val analytics: d_2<ExhibitorAnalyticsResponse>
        get() = analyticsStore.analytics()
    override val activeUsers: d_2<ExhibitorAnalyticsActiveUserResponse>
        get() = activeUserStore.activeUsers()
    override val exhibitor: d_2<ExhibitorResponse>
        get() = exhibitorStore.exhibitor()

    override fun fetchAnalytics(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsResponse>> {
        return (apiHolder.i as ApiService).getExhibitorAnalytics(request)
    }

    override fun fetchLeads(request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).saveExhibitorInfo(request)
    }

    override fun fetchVisitors(request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).updateExhibitorProduct(request)
    }

    /**
     * Counts come straight from the local stores, so they reflect only what has been saved there,
     * not the server.
     */
    override val totalCount: k_2<Int>
        get() = analyticsStore.totalCount()
    override val exhibitorCount: k_2<Int>
        get() = activeUserStore.count()
    override val engagementCount: k_2<Int>
        get() = exhibitorStore.engagementCount()

    override fun fetchActiveUsers(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsActiveUserResponse>> {
        return (apiHolder.i as ApiService).getExhibitorActiveUsers(request)
    }

    override fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsDownloadResponse>> {
        return (apiHolder.i as ApiService).downloadExhibitorAnalytics(request)
    }

    override fun saveAnalytics(response: ExhibitorAnalyticsResponse): d_2<Long> {
        return analyticsStore.save(response)
    }

    override fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): k_2<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).saveExhibitorEngagement(request)
    }

    override fun saveExhibitor(response: ExhibitorResponse): d_2<Long> {
        return exhibitorStore.save(response)
    }


    override fun downloadSchedule(request: Request<DownloadRequest>): k_2<CommonResponse<DownloadResponse>> {
        return (apiHolder.i as ApiService).downloadSchedule(request)
    }

    /**
     * This reads like a property, yet every access starts a new getExhibitorData call.
     */
    override val exhibitorDetails: k_2<CommonResponse<ExhibitorResponse>>
        get() = (apiHolder.i as ApiService).getExhibitorData()
}
