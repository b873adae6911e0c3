package app.profile

import androidx.lifecycle.Observer
import app.cover.AppEnvironmentConfig
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallResponse

/**
 * The tickets and invoices screen's two responses: kind 0 the loaded invoice, kept for the
 * download request; kind 1 the state call, whose event logo and name the download request
 * carries (lastQuery and pendingQuery).
 */
class TicketInvoiceObserver(
    private val fragment: TicketInvoicesFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (kind == 0) {
            fragment.ticketInvoiceResponse = value as TicketInvoiceResponse?
        } else {
            @Suppress("UNCHECKED_CAST")
            val state = (value as CommonResponse<StateCallResponse>?)?.success?.data ?: return
            val logoFileName = state.eventData?.firstOrNull()?.imgFileName
            if (!logoFileName.isNullOrEmpty()) {
                fragment.lastQuery = Store.cdnBaseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + logoFileName
            }
            fragment.pendingQuery = fragment.getString(R.string.app_name)
        }
    }
}
