package app.lounge2

import android.util.Log
import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * Observers of the reception's speaker strip that need no screen: a failed load leaves the strip as
 * it was, so the error is only written to the log.
 */
object SpeakerObservers {

    @JvmField
    val error: Observer<Error?> = Observer { Log.e("Speakers", it?.message.toString()) }
}
