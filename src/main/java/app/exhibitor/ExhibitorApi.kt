/*
 * Declares the data operations behind the exhibitor screens: remote fetches and sends, local saves
 * and clears for analytics, active users and exhibitor details, and count queries. Every remote
 * method returns a Single of CommonResponse, each count is a Single<Int>, and each stored copy is
 * read through a Maybe property.
 */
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
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Contract for the exhibitor screens. Methods taking a Request go to the remote service and return
 * a CommonResponse inside Single. Save methods write a response to a local store and return
 * Maybe<Long>.
 */
interface ExhibitorApi {

    /**
     * Both return CommonResponse<Any>, so callers must cast the payload themselves.
     */
    fun fetchVisitors(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    fun fetchLeads(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>

    fun fetchAnalytics(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsResponse>>
    fun fetchActiveUsers(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>
    fun fetchAnalyticsDownload(request: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorAnalyticsDownloadResponse>>
    fun saveAnalytics(response: ExhibitorAnalyticsResponse): Maybe<Long>
    fun saveActiveUserAnalytics(response: ExhibitorAnalyticsActiveUserResponse): Maybe<Long>
    /**
     * The two clear methods return a plain Int rather than a reactive type, so an implementation
     * must finish the delete before returning.
     */
    fun clearActiveUserCache(): Int
    fun clearAnalyticsCache(): Int
    val activeUsers: Maybe<ExhibitorAnalyticsActiveUserResponse>
    val analytics: Maybe<ExhibitorAnalyticsResponse>
    val exhibitor: Maybe<ExhibitorResponse>
    /**
     * Each count is a Single, so it yields exactly one Int or an error.
     */
    val totalCount: Single<Int>
    val exhibitorCount: Single<Int>
    val engagementCount: Single<Int>
    /**
     * Unlike the other remote reads, this takes no request.
     */
    val exhibitorDetails: Single<CommonResponse<ExhibitorResponse>>
    fun downloadSchedule(request: Request<DownloadRequest>): Single<CommonResponse<DownloadResponse>>
    fun saveExhibitor(response: ExhibitorResponse): Maybe<Long>
    fun fetchExhibitorList(request: Request<ExhibitorListRequest>): Single<CommonResponse<Any>>
    /**
     * Sends an engagement request to the remote service and returns a Single, like the fetch
     * methods, rather than a Maybe<Long>.
     */
    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>): Single<CommonResponse<Any>>
}
