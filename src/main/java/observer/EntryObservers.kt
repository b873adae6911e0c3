package observer

import android.util.Log
import androidx.lifecycle.Observer

/**
 * Observers of the contest entry list that need no screen: a failed page keeps the entries
 * already shown, so the error is only written to the log.
 */
object EntryObservers {

    @JvmField
    val errorObserver: Observer<Any?> = Observer { Log.e("ContestEntries", it.toString()) }
}
