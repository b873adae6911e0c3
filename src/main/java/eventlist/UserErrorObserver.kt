package eventlist

import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * Errors of the app-update check on the event list: the check is optional, so a failure is only
 * logged and the list stays usable.
 */
class UserErrorObserver private constructor() : Observer<Error?> {
    override fun onChanged(error: Error?) {
        if (error != null) {
            println("App update check failed: ${error.code} ${error.message}")
        }
    }

    companion object {
        @JvmField
        val INSTANCE = UserErrorObserver()
    }
}
