/*
 * Forwards each BriefcaseApi call unchanged to one ApiService method on the holder's service and
 * returns that Single as is, adding no scheduling, mapping or error handling. Every method that
 * takes a request unwraps it with !!, so a null request throws NullPointerException synchronously,
 * before any Single exists; getTicketInvoices is the only method without that check.
 */
package app.profile.api

import app.api.ApiServiceHolder
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.Single

/**
 * Each method casts host.i to ApiService on every call, so a holder with another service
 * type fails with ClassCastException at call time, not at construction.
 */
class BriefcaseApiImpl(private val host: ApiServiceHolder) : BriefcaseApi {

    override fun fetchWebSettings(request: Request<Any>?):
            Single<CommonResponse<WebSettings>> {
        return (host.i as ApiService).getMyPrivacySettings(request!!)
    }

    override fun fetchSettings(request: Request<Any>?):
            Single<CommonResponse<WebSettings>> {
        // fetchSettings reads getWebSettings, while fetchWebSettings reads getMyPrivacySettings;
        // both return WebSettings.
        return (host.i as ApiService).getWebSettings(request!!)
    }

    override fun postWebSettings(request: Request<WebSettings>?):
            Single<CommonResponse<WebSettings>> {
        // The three WebSettings writers differ only in endpoint: updateWebSettings,
        // updateCommunitySettings and updatePrivacySettings.
        return (host.i as ApiService).updateWebSettings(request!!)
    }

    override fun putWebSettings(request: Request<WebSettings>?):
            Single<CommonResponse<WebSettings>> {
        return (host.i as ApiService).updateCommunitySettings(request!!)
    }

    override fun saveWebSettings(request: Request<WebSettings>?):
            Single<CommonResponse<WebSettings>> {
        return (host.i as ApiService).updatePrivacySettings(request!!)
    }

    override fun removeBriefcaseItem(request: Request<Any>?): Single<CommonResponse<Any>> {
        return (host.i as ApiService).logout(request!!)
    }

    override fun addBriefcaseItem(request: Request<Any>?): Single<CommonResponse<Any>> {
        return (host.i as ApiService).deleteMyData(request!!)
    }

    override fun getTicketInvoices(): Single<CommonResponse<TicketInvoiceResponse>> {
        // Needs no request, so it cannot fail on a null argument.
        return (host.i as ApiService).getTicketInvoice()
    }

    override fun downloadTicketInvoice(request: Request<TicketInvoiceResponse>?):
            Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        // An invoice response object is sent back as the request body, and the result type is the
        // same file download response that downloadBriefcaseFile returns.
        return (host.i as ApiService).performTicketInvoice(request!!)
    }

    override fun fetchBriefcaseFiles(request: Request<BriefcaseFileRequest>?):
            Single<CommonResponse<BriefcaseFileResponse>> {
        // getBriefcaeFiles and actionBriefcaeFiles are ApiService's names as spelled, so renaming
        // them here alone would not compile.
        return (host.i as ApiService).getBriefcaeFiles(request!!)
    }

    override fun performBriefcaseAction(request: Request<BriefcaseActionRequest>?):
            Single<CommonResponse<BriefcaseActionResponse>> {
        // The action request and response types pass through untouched.
        return (host.i as ApiService).actionBriefcaeFiles(request!!)
    }

    override fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>?):
            Single<CommonResponse<BriefcaseNoteResponse>> {
        return (host.i as ApiService).listNotes(request!!)
    }

    override fun downloadBriefcaseFile(request: Request<Any>?):
            Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        return (host.i as ApiService).shareNotes(request!!)
    }
}
