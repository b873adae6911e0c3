/*
 * Binds each video to a thumbnail row, using a placeholder drawable when the video has no
 * thumbnail. A tap chooses a link and starts ProductVideoActivity, passing the video type and that
 * link as extras. The activity reads the two extra keys set here, so they must stay the same on
 * both sides.
 */
package app.booth.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductVideoBinding
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.weldetec.ProductVideoActivity

/**
 * The videos of a booth on its profile (DorteRexProfileFragment): the thumbnail in a row; a tap
 * plays the video in ProductVideoActivity (YouTube or Vimeo, by the video's type).
 */
class VideosAdapter(
    val videos: ArrayList<ProductVideoModel>,
    val activity: Activity,
    val context: Context,
    val boothName: String?,
    val boothId: Int
) : RecyclerView.Adapter<VideosAdapter.VideoViewHolder>() {

    class VideoViewHolder(val binding: ProductVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding: ProductVideoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_virtual_booth_view_profile_video, parent, false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        // Both branches set the image, so a recycled row never keeps an earlier video's thumbnail.
        if (!video.thumb.isNullOrEmpty()) {
            AppUtils.loadImage(context, holder.binding.shapeImage, null, video.thumb)
        } else {
            holder.binding.shapeImage.setImageResource(R.drawable.bg_placeholder)
        }
        holder.binding.root.setOnClickListener {
            // A YouTube entry may carry its address in youtube_link rather than link.
            val link = if (!video.link.isNullOrEmpty()) video.link else video.youtube_link
            // link wins when it is set; with link empty and youtube_link "abc", "abc" is used, and
            // with both empty the tap does nothing.
            if (link.isNullOrEmpty()) return@setOnClickListener
            val intent = Intent(activity, ProductVideoActivity::class.java)
            // A missing type is sent as an empty string rather than left out, so the extra is
            // always present.
            intent.putExtra("SESSION_VIDEO_TYPE", video.type ?: "")
            intent.putExtra("SESSION_VIDEO_ID", link)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = videos.size
}
