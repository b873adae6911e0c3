/*
 * Glide target that writes the decoded bitmap into a thumbnail holder's thumbImage. Clearing the
 * load does nothing, so the last bitmap stays on the view.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Loads the bitmap at its original size
class BoothImageTarget(val holder: IntroThumbAdapter.ThumbViewHolder) : CustomTarget<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE) {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        holder.binding.thumbImage.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
