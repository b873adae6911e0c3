package app.exhibitor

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
 * Contract for the exhibitor screens. Methods taking a Request go to the remote service and return
 * a CommonResponse inside k_2. Save methods write a response to a local store and return
 * d_2<Long>.
 */
interface ExhibitorApi {

    fun fetchVisitors(request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>>
    fun fetchLeads(request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>>

    fun fetchAnalytics(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsResponse>>
    fun fetchActiveUsers(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>
    fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): k_2<CommonResponse<ExhibitorAnalyticsDownloadResponse>>
    fun saveAnalytics(response: ExhibitorAnalyticsResponse): d_2<Long>
    fun saveActiveUserAnalytics(response: ExhibitorAnalyticsActiveUserResponse): d_2<Long>
    /**
     * In ExhibitorApiImpl these are getters, so every read calls the backing store or service
     * again rather than returning a cached value.
     */
    val activeUsers: d_2<ExhibitorAnalyticsActiveUserResponse>
    val analytics: d_2<ExhibitorAnalyticsResponse>
    val exhibitor: d_2<ExhibitorResponse>
    val totalCount: k_2<Int>
    val exhibitorCount: k_2<Int>
    val engagementCount: k_2<Int>
    val exhibitorDetails: k_2<CommonResponse<ExhibitorResponse>>
    fun downloadSchedule(request: Request<DownloadRequest>): k_2<CommonResponse<DownloadResponse>>
    fun saveExhibitor(response: ExhibitorResponse): d_2<Long>
    fun fetchExhibitorList(request: Request<ExhibitorListRequest>): k_2<CommonResponse<Any>>
    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): k_2<CommonResponse<Any>>
}
