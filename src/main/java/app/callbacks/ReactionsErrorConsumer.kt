package app.callbacks

import android.widget.Toast
import app.fragments.LikesBottomSheet
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * A failed bookmark request from the reactions list: tells the user, while the sheet is still shown.
 */
class ReactionsErrorConsumer(private val fragment: LikesBottomSheet) : Consumer<Any> {
    override fun accept(failed: Any) {
        if (failed != true || !fragment.isAdded) return
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
    }
}
