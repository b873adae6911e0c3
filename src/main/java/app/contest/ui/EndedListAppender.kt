/*
 * Appends each non-empty batch of pictures it receives to the owner's videoList; empty batches
 * change nothing.
 */
package app.contest.ui

import com.torritra.models.GalleryPicture

class EndedListAppender(private val owner: PostContestFragment) : Function1<List<GalleryPicture>, Unit> {
    override fun invoke(p1: List<GalleryPicture>) {
        if(p1.isNotEmpty()) {
            owner.videoList.apply {
                addAll(p1)
            }
        }
    }
}
