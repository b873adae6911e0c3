/*
 * Holds the api and groups the result types of several profile loads. Each type pairs a response
 * case with a throwable case, and some add a Loading object. ProfileViewModelLoadAction matches
 * SettingsResult and TicketInvoiceAction matches ProfileState, so renaming their cases means
 * changing those consumers too.
 */
package profileusecases

import app.profile.api.BriefcaseApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

/**
 * The profile's sections, settings and ticket invoices through the briefcase API.
 */
class ProfileRepository(val api: BriefcaseApi) {

    sealed class SectionResult {
        object Loading : SectionResult()
        /**
         * The response is typed Any, so readers must cast the section data themselves.
         */
        data class Success(@JvmField val response: CommonResponse<Any>) : SectionResult()
        data class Failure(@JvmField val throwable: Throwable) : SectionResult()
    }
    sealed class SettingsResult {
        object Loading : SettingsResult()
        data class Success2(@JvmField val response: CommonResponse<WebSettings>) : SettingsResult()
        /**
         * Unlike the other failures, this field is named error, and ProfileViewModelLoadAction
         * reads it under that name.
         */
        data class Failure(@JvmField val error: Throwable) : SettingsResult()
    }
    sealed class ProfileResult {
        data class Success(@JvmField val response: CommonResponse<WebSettings>) : ProfileResult()
        data class Success2(@JvmField val response: CommonResponse<Any>) : ProfileResult()
        data class Failure(@JvmField val throwable: Throwable) : ProfileResult()
        /**
         * Failure and Error carry the same field, so a consumer has to match each one separately.
         */
        data class Error(@JvmField val throwable: Throwable) : ProfileResult()
    }
    /**
     * There is no Loading case, so TicketInvoiceAction only ever clears loading.
     */
    sealed class ProfileState {
        data class Success(@JvmField val response: CommonResponse<TicketInvoiceResponse>) : ProfileState()
        data class Failure(@JvmField val throwable: Throwable) : ProfileState()
    }
    sealed class ProfileUpdate {
        object Loading : ProfileUpdate()
        data class Success(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : ProfileUpdate()
        data class Failure(@JvmField val throwable: Throwable) : ProfileUpdate()
    }
    sealed class ProfileRepoResult {
        data class Error(@JvmField val throwable: Throwable) : ProfileRepoResult()
    }
}
