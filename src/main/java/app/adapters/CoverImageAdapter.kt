/*
 * Shows cover images in a RecyclerView and tracks which one was picked. A row whose name is
 * non-empty loads that image from the CDN and marks itself if it is the selected one. A row
 * without a name becomes an add-cover tile tinted with the accent colour. Tapping an image stores
 * its position, rebinds every row so only it shows the mark, then hands the CoverImage to
 * onItemClick. Tapping the add tile hands the tapped view to onViewClick.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoverImageItemBinding
import app.cover.CoverImageConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.onboarding.CoverImage
import theme.ThemeColors

class CoverImageAdapter(
    var coverImages: ArrayList<CoverImage>,
    activity: Activity,
    val context: Context,
    val onItemClick: (CoverImage) -> Unit,
    val onViewClick: (View) -> Unit
) : RecyclerView.Adapter<CoverImageAdapter.CoverImageViewHolder>() {

    /**
     * Position of the last tapped image; -1 matches no row, so no selection mark shows until a
     * tap.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return coverImages.size
    }

    override fun onBindViewHolder(holder: CoverImageViewHolder, position: Int) {
        val coverImage = this.coverImages[position]

        val imageUrl = coverImage?.name
        if (!imageUrl.isNullOrEmpty()) {
            holder.binding.layoutAddCover.visibility = View.GONE
            holder.binding.layoutCoverImage.visibility = View.VISIBLE

            // DEFAULT templates sit under cover_image/default/ on the CDN, and all others sit
            // under the configured coverImagePath. For example, a non-default a.jpg becomes
            // cdnBaseUrl + coverImagePath + a.jpg.
            val imageUrlCombined =
                if (coverImage.isTemplateType == "DEFAULT") {
                    "${Store.cdnBaseUrl}cover_image/default/$imageUrl"
                } else {
                    "${Store.cdnBaseUrl}${CoverImageConfig.coverImagePath}$imageUrl"
                }

            // Hidden first because holders are recycled and may still show the mark from the row
            // they held before.
            holder.binding.viewSelected.visibility = View.GONE
            if (selectedPosition == position) {
                holder.binding.viewSelected.visibility = View.VISIBLE
            }

            AppUtils.loadImage(context, holder.binding.imgCover, null, imageUrlCombined)
            holder.binding.frameCoverItem.setOnClickListener(ItemClickListener(position, coverImage))
        } else {
            holder.binding.layoutAddCover.visibility = View.VISIBLE
            holder.binding.layoutCoverImage.visibility = View.GONE
            holder.binding.layoutAddCover.background?.setTint(
                ThemeColors.getColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR),
                    25
                )
            )
            holder.binding.frameCoverItem.setOnClickListener { view -> onViewClick(view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CoverImageItemBinding = CoverImageItemBinding.inflate(inflater)
        return CoverImageViewHolder(binding)
    }

    inner class CoverImageViewHolder(binding: CoverImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding: CoverImageItemBinding = binding
    }

    inner class ItemClickListener(
        private val position: Int,
        val coverImage: CoverImage
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            selectedPosition = position
            // A full refresh is needed to clear the mark on the old row as well as draw it on the
            // new one.
            notifyDataSetChanged()
            onItemClick?.let { it(coverImage) }
        }
    }
}
