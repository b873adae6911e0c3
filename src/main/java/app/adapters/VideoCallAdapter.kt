package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutVideoCallItemBinding
import app.feed.BoothRequestObserver
import com.torritra.ecnoviembre2022.R
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * The participant tiles under the call. Rooms list participants (the live users with active AV),
 * lounges and meetings list loungeUsers. At most four tiles are shown; with more people the
 * fourth tile opens the whole list (BoothRequestObserver).
 */
class VideoCallAdapter(
    val context: Context,
    val activity: VideoCallActivity,
    val type: String,
    val isModerator: String,
    val participants: ArrayList<LiveUserDataItem?>,
    val loungeUsers: ArrayList<ChannelUsersItem?>,
    val loungeMembers: ArrayList<ChannelUsersItem?>,
    val roomUsersByMongoId: HashMap<String, RoomUser>
) : RecyclerView.Adapter<VideoCallAdapter.VideoViewHolder>() {

    class VideoViewHolder(val binding: LayoutVideoCallItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val nameText = TextView(binding.root.context).also { (binding.root as LinearLayout).addView(it) }
    }

    private val usesLoungeList: Boolean
        get() = type == "LOUNGE" || type == "MEETING_1_1"

    override fun getItemCount(): Int = minOf(if (usesLoungeList) loungeUsers.size else participants.size, 4)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding: LayoutVideoCallItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_video_call_item, parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val more = (if (usesLoungeList) loungeUsers.size else participants.size) - 4
        val (userId, name) = if (usesLoungeList) {
            val user = loungeUsers[position]
            user?.userId to listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        } else {
            val user = participants[position]
            user?.userId to listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        }
        // The tile of a person whose video is in the main area is dimmed.
        holder.itemView.alpha = if (userId?.let { roomUsersByMongoId[it] }?.isMainUser == true) 0.5f else 1f
        holder.nameText.text = if (position == 3 && more > 0) "+${more + 1}" else name
        holder.itemView.setOnClickListener(BoothRequestObserver(this, position, holder))
    }

    /** Redraws the tiles after the people or their mute flags changed. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
