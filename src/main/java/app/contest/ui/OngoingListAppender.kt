/*
 * Appends each non-empty batch of pictures it receives to the owner's photoList; empty batches
 * change nothing.
 */
package app.contest.ui

import com.torritra.models.GalleryPicture

class OngoingListAppender(private val owner: PostContestFragment) : Function1<List<GalleryPicture>, Unit> {
    override fun invoke(p1: List<GalleryPicture>) {
        if (p1.isNotEmpty()) {
            owner.photoList.apply {
                addAll(p1)
            }
        }
    }
}
