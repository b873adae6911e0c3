/*
 * Glide target that receives a bitmap at full source size and builds a darkened copy of it. It
 * sets that copy as the feed container's background, then tints the icon and text with theme
 * colors chosen by the item's template type. The constructor only stores the binding, item and
 * adapter, and onResourceReady does all the work. onLoadCleared does nothing, so a background that
 * has already been set stays in place.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.binding.FeedIntroductionBinding
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.FeedsItem
import theme.ThemeColors
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * SIZE_ORIGINAL for both dimensions asks Glide for the bitmap at its own size, so the generated
 * backgrounds match the source pixels one to one.
 */
class FeedImageTarget(binding: FeedIntroductionBinding?, item: FeedsItem, adapter: FeedAdapter) :
    CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
    private val binding: FeedIntroductionBinding?
    private val adapter: FeedAdapter
    private val item: FeedsItem

    init {
        this.binding = binding
        this.adapter = adapter
        this.item = item
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val paint = Paint()
        val resultLight =
            Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val canvasLight = Canvas(resultLight)
        // The first pass draws the source through an OVERLAY filter with translucent black into
        // resultLight, which keeps the source's alpha shape.
        paint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.OVERLAY)
        canvasLight.drawBitmap(resource, 0f, 0f, paint)

        val result = Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The second pass uses SRC_ATOP, which darkens only the pixels where the source is opaque
        // and leaves transparent areas transparent.
        paint.colorFilter = PorterDuffColorFilter(0x4D000000, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(resource, 0f, 0f, paint)
        // The filter must be cleared here, or resultLight would be darkened a second time when it
        // is drawn.
        paint.colorFilter = null
        // DST_ATOP keeps the darkened pixels already in result wherever resultLight covers them,
        // and takes its alpha from resultLight.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        canvas.drawBitmap(resultLight, 0f, 0f, paint)

        binding?.containerLayout?.background = BitmapDrawable(result)
        // DEFAULT templates use the accent color for text, and every other value uses the primary
        // font color. The icon gets the accent tint in both branches, and a null isLiked counts as
        // false.
        if (item.isTemplateType.equals("DEFAULT")) {
            val primaryText = ThemeColors.getColor(adapter.context, adapter.context.getString(
                R.string.ACCENT_COLOR))
            binding?.imageView?.setColorFilter(ThemeColors.getColor(adapter.context,
                adapter.context.getString(R.string.ACCENT_COLOR)), PorterDuff.Mode.SRC_IN)
            adapter.applyTextColor(binding, primaryText, item.isLiked == true)
        } else {
            val primaryText = ThemeColors.getColor(adapter.context, adapter.context.getString(
                R.string.PRIMARY_FONT_COLOR))
            binding?.imageView?.setColorFilter(ThemeColors.getColor(adapter.context,
                adapter.context.getString(R.string.ACCENT_COLOR)), PorterDuff.Mode.SRC_IN)
            adapter.applyTextColor(binding, primaryText, item.isLiked == true)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // NO-OP
    }
}
