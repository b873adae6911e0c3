/*
 * Holds the api and the result types of the briefcase file list. BriefcaseFilesState covers
 * loading, success and failure.
 */
package profileusecases

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileResponse

/**
 * The briefcase files through the briefcase API.
 */
class BriefcaseFilesUseCase(val api: BriefcaseApi) {

    sealed class BriefcaseFilesState {
        object Loading : BriefcaseFilesState()
        data class Success(@JvmField val response: CommonResponse<BriefcaseFileResponse>) : BriefcaseFilesState()
        data class Failure(@JvmField val throwable: Throwable) : BriefcaseFilesState()
    }
    /**
     * With a single case, a when over this type is exhaustive with one branch.
     */
    sealed class BriefcaseFilesResult {
        data class Success2(@JvmField val response: CommonResponse<BriefcaseFileResponse>) : BriefcaseFilesResult()
    }
}
