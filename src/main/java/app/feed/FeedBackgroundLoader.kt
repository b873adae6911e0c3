/*
 * Sets the cover background of a FeedCreateActivity and records which template and cover URL the
 * post uses. A non-empty cover URL starts a Glide bitmap load, and BackgroundImageTarget applies
 * the result later. An empty one applies the default template on a white background straight away.
 */
package app.feed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.listeners.IntroductionThumbListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.feed.FeedCreateActivity

/**
 * Loads the background image through Glide and paints it onto the cover layout;
 * an empty URL falls back to the default template on a white background.
 */
class FeedBackgroundLoader(private val activity: FeedCreateActivity) : IntroductionThumbListener {

    override fun loadBackground(coverUrl: String, imageUrl: String?) {
        // Template type, coverUrl and the post button change on this path only when Glide delivers
        // the bitmap, so a failed load leaves them as they were.
        if (coverUrl.isNotEmpty()) {
            val request: RequestBuilder<Bitmap> =
                Glide.with(activity.context).asBitmap().load(coverUrl)
            val target = BackgroundImageTarget(activity, imageUrl)
            request.into(target)
        } else {
            activity.templateType = FeedCreateActivity.TemplateType.DEFAULT.toString()
            activity.coverUrl = imageUrl
            activity.getBinding()?.coverLayout?.setBackgroundColor(
                ContextCompat.getColor(activity.context, R.color.white),
            )
        }
    }

    /**
     * Glide target that paints the loaded bitmap and switches the activity to the custom template.
     */
    class BackgroundImageTarget(
        private val activity: FeedCreateActivity,
        private val imageUrl: String?,
    ) : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            activity.templateType = FeedCreateActivity.TemplateType.CUSTOM.toString()
            activity.coverUrl = imageUrl
            activity.getBinding()?.coverLayout?.background = BitmapDrawable(resource)
            // Posting needs trimmed non-empty text and a cover URL, so a null imageUrl keeps the
            // button off even though the image is shown.
            val canEnable = activity.getBinding()?.postInput?.text.toString().trim().isNotEmpty() &&
                !activity.coverUrl.isNullOrEmpty()
            activity.setPostButtonEnabled(canEnable)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
