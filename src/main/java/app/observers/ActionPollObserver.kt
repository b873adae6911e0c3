package app.observers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.lounge2.SessionPollFragment
import app.repository.ActionPollRepository
import app.util.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The results of a host's poll action (edit, live, duplicate, delete ...): the server's success
 * message as a toast, its error message as a snackbar. A failed request goes to the view model's
 * errorSubject. The list itself is updated by the socket event the action causes.
 */
class ActionPollObserver(private val fragment: SessionPollFragment) : Observer<ActionPollRepository.State> {
    override fun onChanged(value: ActionPollRepository.State) {
        when (value) {
            is ActionPollRepository.State.Success -> {
                val response = value.data as? CommonResponse<*> ?: return
                if (response.error == null) {
                    val successMessage = response.success?.message
                    if (!successMessage.isNullOrEmpty()) {
                        Toast.makeText(fragment.requireActivity(), successMessage, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val errorMessage = response.error?.message ?: return
                    AppUtils.getInstance().showSnackbar(
                        fragment.requireActivity(), errorMessage, fragment.requireActivity().window.decorView as ViewGroup,
                        3000, false, false, Gravity.TOP
                    )
                }
            }
            is ActionPollRepository.State.Error -> fragment.actionPollViewModel.errorSubject.onNext(true)
            else -> {}
        }
    }
}
