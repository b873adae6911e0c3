package app.feed

import com.torritra.models.GalleryPicture
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Adds a non-empty list of items to [FeedCreateActivity.galleryPictures].
 */
class FeedCreateItemsAdder(private val activity: FeedCreateActivity) : (List<GalleryPicture>) -> Unit {
    /**
     * Appends after the existing items; an empty list leaves the gallery list untouched.
     */
    override fun invoke(items: List<GalleryPicture>) {
        if (items.isNotEmpty()) activity.galleryPictures.addAll(items)
    }
}
