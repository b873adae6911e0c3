/*
 * Declares settings, ticket-invoice and briefcase file and note calls as RxJava Singles of the
 * shared CommonResponse envelope, so each call yields one response or an error. Requests are
 * nullable in the signatures, though BriefcaseApiImpl unwraps each one with !!.
 */
package app.profile.api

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

interface BriefcaseApi {
    /**
     * Same signature as fetchSettings, so only the endpoint chosen by the implementation tells
     * them apart.
     */
    fun fetchWebSettings(request: Request<Any>?): Single<CommonResponse<WebSettings>>

    fun fetchSettings(request: Request<Any>?): Single<CommonResponse<WebSettings>>

    /**
     * postWebSettings, putWebSettings and saveWebSettings share one signature, so swapping them
     * still compiles.
     */
    fun postWebSettings(request: Request<WebSettings>?):
            Single<CommonResponse<WebSettings>>

    fun putWebSettings(request: Request<WebSettings>?):
            Single<CommonResponse<WebSettings>>

    fun saveWebSettings(request: Request<WebSettings>?):
            Single<CommonResponse<WebSettings>>

    fun removeBriefcaseItem(request: Request<Any>?): Single<CommonResponse<Any>>

    fun addBriefcaseItem(request: Request<Any>?): Single<CommonResponse<Any>>

    /**
     * This is the only call with no request argument.
     */
    fun getTicketInvoices(): Single<CommonResponse<TicketInvoiceResponse>>

    /**
     * Takes the invoice response type back as its request payload and returns a file download
     * response.
     */
    fun downloadTicketInvoice(request: Request<TicketInvoiceResponse>?):
            Single<CommonResponse<BriefcaseFileDownloadResponse>>

    fun fetchBriefcaseFiles(request: Request<BriefcaseFileRequest>?):
            Single<CommonResponse<BriefcaseFileResponse>>

    fun performBriefcaseAction(request: Request<BriefcaseActionRequest>?):
            Single<CommonResponse<BriefcaseActionResponse>>

    fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>?):
            Single<CommonResponse<BriefcaseNoteResponse>>

    fun downloadBriefcaseFile(request: Request<Any>?):
            Single<CommonResponse<BriefcaseFileDownloadResponse>>
}
