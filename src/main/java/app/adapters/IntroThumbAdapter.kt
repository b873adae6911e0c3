/*
 * Shows template thumbnails in a RecyclerView and lets the user pick one as a background.
 * Selection is kept as the isSelected flag on the TemplateVo items themselves, so the list's data
 * is the only record of which thumbnail is chosen. Binding draws an overlay and a rounded border
 * for the selected item, a local placeholder at position 0 and a bitmap fetched by Glide from the
 * CDN for every other position. A click moves the selection, rebinds the whole list and reports
 * the chosen background to the listener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.IntroSelectBaseBinding
import app.listeners.IntroductionThumbListener
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.TemplateVo
import app.util.RoundedDrawableFactory

class IntroThumbAdapter(
    var context: Context,
    thumbList: ArrayList<TemplateVo>,
    val listener: IntroductionThumbListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var thumbs = arrayListOf<TemplateVo>()

    init {
        // Assigns the caller's list itself, so selection flags set by this adapter are also seen
        // by whoever holds thumbList.
        thumbs = thumbList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IntroSelectBaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return ThumbViewHolder(binding)
    }

    override fun getItemCount(): Int = thumbs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ThumbViewHolder
        if (thumbs.isEmpty()) {
            return
        }


        val thumb = thumbs[position]

        // isSelected is nullable; null counts as not selected.
        if (thumb.isSelected == true) {
            viewHolder.binding.selectedOverlay.visibility = View.VISIBLE

            viewHolder.binding.thumbImage.background = RoundedDrawableFactory.createRoundedDrawable(
                ContextCompat.getColor(context, R.color.color_transparent),
                context.resources.getDimension(R.dimen._11sdp),
                1,
                ContextCompat.getColor(context, R.color.appColor),
                0
            )

        } else {
            // Holders are recycled, so the overlay and border must be cleared explicitly or a
            // previous selection's styling would remain.
            viewHolder.binding.selectedOverlay.visibility = View.GONE
            viewHolder.binding.thumbImage.background = null
        }

        // Position 0 is the default template and shows a bundled drawable instead of a remote
        // image.
        if (position != 0) {
            Glide.with(context)
                .asBitmap()
                .load(Store.cdnBaseUrl + "feed/default/" + thumb.name)
                .into(BoothImageTarget(viewHolder))

        } else {
            Glide.with(context)
                .load(R.drawable.bg_placeholder)
                .into(viewHolder.binding.thumbImage)
        }

        viewHolder.binding.thumbImage.setOnClickListener {
            // Clearing every item before marking the clicked one keeps at most one item selected.
            for (item in thumbs) {
                item.isSelected = false
            }
            thumbs[position].isSelected = true
            // Rebinds all rows so the previously selected row loses its overlay too.
            notifyDataSetChanged()
            // Position 0 is the default template and sends an empty URL.
            if (position == 0) {
                listener.loadBackground("", "default")
            } else {
                // The reported URL is built on imageBaseUrl, while the thumbnail itself was loaded
                // from cdnBaseUrl.
                listener.loadBackground(Store.imageBaseUrl + "feed/default/" + thumb.name, thumb.name.toString())
            }
        }
    }

    class ThumbViewHolder(val binding: IntroSelectBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {

            private val DEFAULT_TYPE = 0
        }
    }
}
