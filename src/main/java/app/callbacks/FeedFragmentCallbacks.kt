package app.callbacks

import com.torritra.models.feeds.Tags

/**
 * What the feed screen (FeedsFragment) is told by its tag row and filter sheet: the tags that
 * arrived, a refresh after the filter was applied or reset, and the last hook, which the feed
 * leaves empty.
 */
interface FeedFragmentCallbacks {
    fun onTagsLoaded(tagsList: ArrayList<Tags>)

    /** The filter sheet's applied tags (FilterActionClickListener): the same as onTagsLoaded. */
    fun onTagsSelected(tagsList: ArrayList<Tags>) = onTagsLoaded(tagsList)

    fun onRefreshRequested(isFilterApplied: Boolean)

    fun y() {}
}
