package app.common

import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.lounge2.QnaFragment
import app.util.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * Result of an answer, approval, rejection or vote sent from [QnaFragment]: the server's message
 * is shown on success, the error message in a snackbar otherwise. The list itself changes through
 * the socket events that follow.
 */
class SubmitAnswerObserver(private val fragment: QnaFragment) : Observer<CommonResponse<*>?> {

    override fun onChanged(value: CommonResponse<*>?) {
        if (value == null || !fragment.isAdded) return
        if (value.error == null) {
            val message = value.success?.message
            if (!message.isNullOrEmpty()) {
                Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        } else {
            AppUtils.showSnackbar(
                fragment.requireActivity(),
                value.error?.message ?: "",
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
