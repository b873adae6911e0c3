/*
 * Shows a GIF picked in the GIPHY dialog in the fragment's preview. It loads the GIF by media id,
 * then reveals the GIF frame and its cancel control. Dismissing the dialog or searching does
 * nothing.
 */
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
        // GiphyMediaErrorLambda ignores load errors.
        fragment.fragmentBinding.gifView.setMediaWithId(media.id, null, null, GiphyMediaErrorLambda)
        fragment.fragmentBinding.frmGif.visibility = View.VISIBLE
        fragment.fragmentBinding.frmCancel.visibility = View.VISIBLE
        fragment.fragmentBinding.gifView.isBackgroundVisible = false
    }
    override fun onDismissed(mediaType: GPHContentType) {}
    override fun didSearchTerm(term: String) {}
}
