/*
 * Fills booth-member rows for a list of attendees, taking resources and the inflater from the host
 * Activity. Each notes icon passes this adapter and the bound position to ActionClickListener. The
 * attendee list is used as given, so its owner must notify after changes.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoothMemberItemBinding
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MembersItem

/**
 * Attendees with a notes icon each (item_virtual_booth_user_meet): picture, name and title.
 * The notes icon opens the notes sheet of that attendee over the feed detail, contest or main
 * screen that hosts the list (ActionClickListener, kind 6).
 */
class AttendeeNotesListAdapter(
    val activity: Activity,
    val attendees: ArrayList<MembersItem>
) : RecyclerView.Adapter<AttendeeNotesListAdapter.NoteViewHolder>() {

    class NoteViewHolder(val binding: BoothMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding: BoothMemberItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.item_virtual_booth_user_meet, parent, false
        )
        return NoteViewHolder(binding)
    }

    override fun getItemCount(): Int = attendees.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val attendee = attendees[position]
        // Empty or null name parts are filtered out before joining with a space. If both parts are
        // missing, the name is an empty string, and that empty string also builds the initials
        // placeholder.
        val name = listOf(attendee.firstName, attendee.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
        holder.binding.txtName.text = name
        // For example, designation D with no organisation shows just "D"; with both present, the
        // localized AT string sits between them with a space on each side.
        holder.binding.txtDesignation.text = listOf(attendee.designation, attendee.organisationName)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ${activity.resources.getString(R.string.AT)} ")
        // Without an original picture the URL stays empty, and the initials placeholder URL is
        // passed as well.
        val imageUrl = if (!attendee.profilePictures?.orignal.isNullOrEmpty()) {
            Store.cdnBaseUrl + "profile/" + attendee.profilePictures?.orignal
        } else ""
        AppUtils.loadAvatar(activity, holder.binding.imgProfile, null, imageUrl, AppUtils.getInitialsPlaceholderUrl(name))
        // Captures the bind-time position for the notes click handler.
        holder.binding.notesIcon.setOnClickListener(ActionClickListener(this, position))
    }
}
