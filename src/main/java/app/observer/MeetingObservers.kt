package app.observer

import android.util.Log
import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * Observers of the reception's meetings strip that need no screen: a failed load leaves the strip as
 * it was, so the error is only written to the log.
 */
object MeetingObservers {

    @JvmField
    val error: Observer<Error?> = Observer { Log.e("Meetings", it?.message.toString()) }
}
