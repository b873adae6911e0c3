package app.booth.actions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoothMemberItemBinding
import app.exhibitor.engage.DispatchClickListener
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.navigate.NavigateCallResponse

/**
 * The members of a booth that a visitor can meet (DorteRexUserMeetDialog): picture, name and
 * title in a row. A tap on the row opens the member's profile, the chat icon starts a chat, the
 * notes icon opens the notes sheet and the bookmark icon toggles the bookmark (all through
 * AttendeeClickListener and DispatchClickListener).
 */
class AttendeeAdapter(
    @JvmField val attendees: ArrayList<MembersItem>,
    @JvmField val activity: Activity,
    @JvmField val activityContext: Context,
    @JvmField val bookmarkListener: Listener,
    val callback: Callback,
    val navigationResponse: NavigateCallResponse?,
    @JvmField val boothId: Int,
    @JvmField val boothName: String,
    @JvmField val boothType: String
) : RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder>() {

    /** The context the chat screen is started from. */
    @JvmField val context: Context = activity

    /** Told when a member's bookmark is toggled: the new state, the member's user id and row. */
    interface Listener {
        fun onBookmarkChanged(isBookmarked: Boolean, placeholderText: String, position: Int)
    }

    /** The host of the list; it receives nothing beyond being attached. */
    interface Callback

    class AttendeeViewHolder(@JvmField val binding: BoothMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        val binding: BoothMemberItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activityContext), R.layout.item_virtual_booth_user_meet, parent, false
        )
        return AttendeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val member = attendees[position]
        // "Ana" and "Ruiz" give "Ana Ruiz"; a missing part is left out.
        val name = listOf(member.firstName, member.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
        holder.binding.txtName.text = name
        val designation = member.designation
        val organisation = member.organisationName
        holder.binding.txtDesignation.text = when {
            !designation.isNullOrEmpty() && !organisation.isNullOrEmpty() ->
                "$designation ${activityContext.resources.getString(R.string.AT)} $organisation".trim()
            !organisation.isNullOrEmpty() -> organisation.trim()
            !designation.isNullOrEmpty() -> designation.trim()
            else -> ""
        }
        val imageUrl = if (!member.profilePictures?.orignal.isNullOrEmpty()) {
            Store.cdnBaseUrl + "profile/" + member.profilePictures?.orignal
        } else ""
        AppUtils.loadAvatar(activityContext, holder.binding.imgProfile, null, imageUrl, AppUtils.getInitialsPlaceholderUrl(name))
        holder.binding.bookmarkIcon.setImageResource(
            if (member.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_meet_bookmark
        )
        holder.binding.profileView.setOnClickListener(AttendeeClickListener(this, holder, position))
        holder.binding.chatIcon.setOnClickListener(AttendeeClickListener(this, position, holder, 1))
        holder.binding.bookmarkIcon.setOnClickListener(AttendeeClickListener(this, position, holder, 2))
        holder.binding.notesIcon.setOnClickListener(DispatchClickListener(this, holder))
    }

    override fun getItemCount(): Int = attendees.size
}
