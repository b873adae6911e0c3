package app.callbacks

import android.widget.Toast
import app.fragments.LikesBottomSheetFragment
import com.torritra.ecnoviembre2022.R
import io.reactivex.functions.Consumer

/**
 * A failed bookmark request from the likes list: tells the user, while the sheet is still shown.
 */
class LikesErrorConsumer(private val fragment: LikesBottomSheetFragment) : Consumer<Any> {
    override fun accept(failed: Any) {
        if (failed != true || !fragment.isAdded) return
        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.SOMETHING_WENT_WRONG), Toast.LENGTH_SHORT).show()
    }
}
