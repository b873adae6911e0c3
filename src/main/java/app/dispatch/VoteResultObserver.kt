package app.dispatch

import android.util.Log
import androidx.lifecycle.Observer
import app.repository.SubmitVotePollRepository

/**
 * The results of a poll vote. The poll screen shows the chosen option itself before the answer
 * comes, so only a failed vote is reported here, to the log.
 */
class VoteResultObserver : Observer<SubmitVotePollRepository.State> {
    override fun onChanged(value: SubmitVotePollRepository.State) {
        if (value is SubmitVotePollRepository.State.Error) {
            Log.e("VoteResultObserver", "poll vote failed", value.throwable)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = VoteResultObserver()
    }
}
