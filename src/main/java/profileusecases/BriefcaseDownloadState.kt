/*
 * Holds the api and the states of a briefcase file download: Loading before the answer, Success2
 * with the response, and Error with the throwable.
 */
package profileusecases

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/**
 * Downloads of briefcase files through the briefcase API.
 */
class BriefcaseDownloadState(val api: BriefcaseApi) {

    sealed class BriefcaseDownloadResult {
        object Loading : BriefcaseDownloadResult()
        data class Success2(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : BriefcaseDownloadResult()
        data class Error(@JvmField val throwable: Throwable) : BriefcaseDownloadResult()
    }
}
