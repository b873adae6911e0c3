package app.weldetec

import androidx.lifecycle.Observer
import app.repository.WeldeTecRepository.ActiveUserState
import app.util.AppUtils
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse

/**
 * Observer of the exhibitor analytics tab; kind picks the value. 0: the state of the active-user
 * load, whose response FragmentLiveDataObserver shows (online the state holds the CommonResponse,
 * offline the cached response, which is wrapped the same way). 1: an API Error of the export
 * (null is ignored).
 */
class ActiveUserObserver(val fragment: WeldeTecAnalyticsFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> when (val state = value as ActiveUserState?) {
                is ActiveUserState.Success -> {
                    if (!fragment.isAdded) return
                    val response = when (val result = state.response) {
                        is CommonResponse<*> -> result
                        is ExhibitorAnalyticsActiveUserResponse -> {
                            val success = Success<ExhibitorAnalyticsActiveUserResponse>()
                            success.data = result
                            CommonResponse(success = success)
                        }
                        else -> return
                    }
                    FragmentLiveDataObserver(fragment, 0).onChanged(response)
                }

                is ActiveUserState.Error -> {
                    val error = Error()
                    val throwable = state.throwable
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

            else -> FragmentLiveDataObserver(fragment, 1).onChanged(value)
        }
    }
}
