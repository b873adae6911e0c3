/*
 * Holds the api and the result of a briefcase file action: Loading, Success2 with the response or
 * Error with the throwable.
 */
package profileusecases

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseActionResponse

/**
 * Actions on briefcase files through the briefcase API.
 */
class FileActionUseCase(val api: BriefcaseApi) {

    sealed class FilesActionResult {
        object Loading : FilesActionResult()
        data class Success2(@JvmField val response: CommonResponse<BriefcaseActionResponse>) : FilesActionResult()
        data class Error(@JvmField val throwable: Throwable) : FilesActionResult()
    }
}
