/*
 * Takes a GIF chosen in the Giphy dialog and shows it in the GroupChatFragment's media area. It
 * loads the GIF by media id into the gif view and makes the container and cover image visible.
 */
package app.lounge2

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class GiphySelectionListener(
    private val fragment: GroupChatFragment
) : GiphyDialogFragment.GifSelectionListener {

    override fun onGifSelected(
        media: Media,
        searchTerm: String?,
        selectedContentType: GPHContentType
    ) {
        fragment.binding.gifView.setMediaWithId(media.id)
        fragment.binding.mediaContainer.visibility = View.VISIBLE
        fragment.binding.coverImage.visibility = View.VISIBLE
        fragment.binding.gifView.isBackgroundVisible = false
        // a GIF alone can be sent: its send control shows
        fragment.binding.videoPreview.visibility = View.VISIBLE
    }

    /**
     * Search terms and dismissal need no handling, so the preview stays as it was last set.
     */
    override fun didSearchTerm(term: String) {
    }

    override fun onDismissed(selectedContentType: GPHContentType) {
    }
}
