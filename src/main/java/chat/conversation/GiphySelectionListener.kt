package chat.conversation

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

/** Listener for GIPHY dialog callbacks. */
@Suppress("EARG")
class GiphySelectionListener(
    private val fragment: ChatConversationFragment
) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: Media, searchQuery: String?, mediaType: GPHContentType) {
        // Load errors go to a lambda that ignores them.
        fragment.binding.gifView.setMediaWithId(media.id, null, null, GiphyMediaErrorLambda)
        // The container and remove button become visible together with the selected GIF.
        fragment.binding.inputLayout.gifContainer.visibility = View.VISIBLE
        fragment.binding.gifRemoveButton.visibility = View.VISIBLE
        fragment.binding.gifView.isBackgroundVisible = false
    }
    override fun onDismissed(mediaType: GPHContentType) {}
    override fun didSearchTerm(term: String) {}
}
