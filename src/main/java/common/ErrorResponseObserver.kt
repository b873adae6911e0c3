package common

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.error.Error
import com.torritra.ui.activity.signup.SignUpActivity

/**
 * A failed sign-up request (UserViewModel.signUpError): shows the error's message, or the generic
 * one when it has none, for 3000 ms.
 */
class ErrorResponseObserver(private val activity: SignUpActivity) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        if (value == null) return
        val message = value.message?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
        AppUtils.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000, true)
    }
}
