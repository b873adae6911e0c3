/*
 * Lists product videos with a caption and thumbnail. Edit opens the add-video screen in edit mode
 * with the whole list and the tapped row's index. Delete hands the bind-time position to
 * BoothRequestObserver. activity is looked up from the fragment on each use, so requireActivity
 * throws IllegalStateException once the fragment is detached.
 */
package app.exhibitor.engage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWeldeTecProductVideoBinding
import app.feed.BoothRequestObserver
import app.util.AppUtils
import app.weldetec.WeldeTecProductVideosFragment
import com.torritra.common.AppFragmentState
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * The booth's product videos in exhibitor central (WeldeTecProductVideosFragment): caption and
 * thumbnail, edit (opens the video editor on that row) and delete (asks first, then the
 * listener drops it from the list and saves the rest).
 */
class VideoAdapter(
    val videos: ArrayList<ProductVideoModel>,
    val context: Context,
    val exhibitor: ExhibitorResponse,
    val fragment: WeldeTecProductVideosFragment,
    val listener: OnVideoActionListener
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /** Told when a video is to be removed (remove true) at position. */
    interface OnVideoActionListener {
        fun onVideoAction(remove: Boolean, position: Int)
    }

    val activity: FragmentActivity
        get() = fragment.requireActivity()

    class VideoViewHolder(val binding: ItemWeldeTecProductVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding: ItemWeldeTecProductVideoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_exhibitor_central_product_video, parent, false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        // The order is caption when non-empty, else link, else youtube_link, else "". For example,
        // caption "" with link null and youtube_link "y" shows "y". A link of "" is shown as is,
        // since only null falls through.
        holder.binding.tvVideoCaption.text = if (!video.caption.isNullOrEmpty()) video.caption else video.link ?: video.youtube_link ?: ""
        if (!video.thumb.isNullOrEmpty()) {
            AppUtils.loadImage(context, holder.binding.imgVideoThumb, null, video.thumb)
        } else {
            holder.binding.imgVideoThumb.setImageResource(R.drawable.bg_placeholder)
        }
        holder.binding.imgEdit.setOnClickListener {
            // If the activity's frameNavigator is null, the tap does nothing.
            val bundle = Bundle()
            // false selects edit instead of add; the editor receives the full list plus the index
            // to edit.
            bundle.putBoolean("EC_VIDEO_ADD", false)
            bundle.putSerializable("EC_PRODUCT_ITEM", videos)
            // The position is read at click time, so it follows rows that moved since binding. It
            // is -1 (NO_POSITION) when the holder no longer maps to a row.
            bundle.putInt("EC_PRODUCT_POSITION", holder.absoluteAdapterPosition)
            (activity as WeldeTecActivity).frameNavigator?.navigate(
                AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO, bundle, true
            )
        }
        // Unlike edit, delete uses the position fixed at bind time.
        holder.binding.imgDelete.setOnClickListener(BoothRequestObserver(this, holder, position))
    }

    override fun getItemCount(): Int = videos.size
}
