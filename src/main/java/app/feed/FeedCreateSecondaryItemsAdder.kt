/*
 * Appends each non-empty batch to the activity's cameraPictures; an empty list leaves it
 * untouched.
 */
package app.feed

import com.torritra.models.GalleryPicture
import com.torritra.ui.activity.feed.FeedCreateActivity

/** Like [FeedCreateItemsAdder], for [FeedCreateActivity.cameraPictures]. */
class FeedCreateSecondaryItemsAdder(private val activity: FeedCreateActivity) : (List<GalleryPicture>) -> Unit {
    override fun invoke(items: List<GalleryPicture>) {
        if (items.isNotEmpty()) activity.cameraPictures.addAll(items)
    }
}
