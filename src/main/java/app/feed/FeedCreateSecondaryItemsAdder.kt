package app.feed

import com.torritra.ui.activity.feed.FeedCreateActivity

/** Like [FeedCreateItemsAdder], for [FeedCreateActivity.cameraPictures]. */
class FeedCreateSecondaryItemsAdder(private val activity: FeedCreateActivity) : (List<Any>) -> Unit {
    /**
     * Appends after the existing items; an empty list leaves the camera list untouched.
     */
    override fun invoke(items: List<Any>) {
        if (items.isNotEmpty()) activity.cameraPictures.addAll(items)
    }
}
