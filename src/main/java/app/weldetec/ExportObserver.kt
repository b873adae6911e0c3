/*
 * Feeds two LiveData streams of the analytics tab into the UI. For the export, a success either
 * downloads the returned URL or toasts the server message. Any failure, whether an error inside
 * the response or a thrown exception, becomes an Error and goes to AppUtils' API error handler.
 * The page-load stream also clears the fragment's isRefreshing flag.
 */
package app.weldetec

import androidx.lifecycle.Observer
import app.repository.WeldeTecRepository.DownloadState
import app.util.AppUtils
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse

/**
 * Observer of the exhibitor analytics tab; kind picks the value. 0: the state of the analytics
 * export: the exported file is opened for download. 1: an API Error of a page load (null is
 * ignored).
 */
class ExportObserver(val fragment: WeldeTecAnalyticsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The unchecked cast throws ClassCastException if a kind-0 observer gets anything but
            // a DownloadState. Null and any other state fall through to the empty else.
            0 -> when (val state = value as DownloadState?) {
                is DownloadState.Success -> {
                    val response = state.response as? CommonResponse<*> ?: return
                    if (response.error != null) {
                        AppUtils.instance.handleApiError(fragment.activity, response.error, "")
                        return
                    }
                    // If the data is null, url is null and the toast branch runs.
                    val url = (response.success?.data as ExhibitorAnalyticsDownloadResponse?)?.url
                    if (!url.isNullOrEmpty()) {
                        AppUtils.instance.downloadFile(fragment.context, url)
                    } else {
                        AppUtils.instance.showToast(fragment.context, response.success?.message)
                    }
                }

                is DownloadState.Error -> {
                    val error = Error()
                    val throwable = state.throwable
                    // An HttpException keeps its status code. For example, a 404 gives code "404"
                    // with the HTTP status message. Other throwables only carry their message.
                    if (throwable is HttpException) {
                        error.code = throwable.code().toString()
                        error.message = throwable.message()
                    } else {
                        error.message = throwable.message
                    }
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }

                else -> {}
            }

            else -> {
                val error = value as Error?
                fragment.isRefreshing = false
                // isRefreshing was cleared above for null too, so a load without an error still
                // ends the refresh.
                if (error != null) {
                    AppUtils.instance.handleApiError(fragment.activity, error, "")
                }
            }
        }
    }
}
