package app.lounge2

import android.text.Editable
import android.text.TextWatcher

/**
 * Search field of ParticipateChatFragment: each change restarts the attendee list from page 1 with
 * the typed text as the query.
 */
class TextCallback(val owner: ParticipateChatFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // onPause clears the field; a fragment without its view has nothing to reload.
        if (!owner.isAdded) return
        owner.currentPage = 1
        owner.isLastPage = false
        owner.isLoading = true
        owner.binding.commentsShimmer.showShimmerAdapter()
        owner.loadAttendees(editable?.toString() ?: "")
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
