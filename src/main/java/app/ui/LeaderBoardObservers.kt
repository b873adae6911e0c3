package app.ui

import android.util.Log
import androidx.lifecycle.Observer
import com.torritra.models.error.Error

/**
 * Observers of the leaderboard strip that need no screen: a failed load leaves the strip as it
 * was, so the error is only written to the log.
 */
object LeaderBoardObservers {

    @JvmField
    val error: Observer<Error?> = Observer { Log.e("LeaderBoard", it?.message.toString()) }
}
