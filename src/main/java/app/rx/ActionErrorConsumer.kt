package app.rx

import android.widget.Toast
import app.lounge2.SessionPollFragment
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/** A failed poll action: the host's edit mode is left and the failure is shown. */
class ActionErrorConsumer(private val fragment: SessionPollFragment) : Consumer<Boolean> {
    override fun accept(failed: Boolean) {
        if (failed && fragment.isAdded) {
            fragment.isEditingPoll = false
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
        }
    }
}
