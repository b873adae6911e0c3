/*
 * Holds the api and the result of a briefcase note load: Loading, a success wrapping the response
 * or a failure wrapping the throwable.
 */
package profileusecases

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseNoteResponse

/**
 * The briefcase notes through the briefcase API.
 */
class BriefcaseNoteUseCase(val api: BriefcaseApi) {

    sealed class Result {
        object Loading : Result()
        data class Success(@JvmField val response: CommonResponse<BriefcaseNoteResponse>) : Result()
        data class Failure(@JvmField val throwable: Throwable) : Result()
    }
}
