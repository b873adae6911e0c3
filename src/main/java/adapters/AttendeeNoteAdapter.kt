/*
 * Binds each attendee to a booth-member row: a name, a designation line, an avatar, and a notes
 * icon that hands this adapter and the row position to ActionClickListener. The list is read in
 * place and never copied or changed here, so its owner must notify the adapter after changing it.
 */
package adapters

import android.content.Context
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
 * The notes icon opens the notes sheet of that attendee over the screen that hosts the list,
 * also when the list's context wraps the main screen (ActionClickListener, kind 5).
 */
class AttendeeNoteAdapter(
    val context: Context,
    val attendees: ArrayList<MembersItem>
) : RecyclerView.Adapter<AttendeeNoteAdapter.NoteViewHolder>() {

    class NoteViewHolder(val binding: BoothMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val binding: BoothMemberItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_virtual_booth_user_meet, parent, false
        )
        return NoteViewHolder(binding)
    }

    override fun getItemCount(): Int = attendees.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val attendee = attendees[position]
        // Null or empty name parts are dropped before joining, so a first name alone gets no
        // trailing space, and a person with neither gets an empty name, which also feeds the
        // initials placeholder.
        val name = listOf(attendee.firstName, attendee.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
        holder.binding.txtName.text = name
        // Designation D and organisation O become "D <AT> O" with the localized AT text. With only
        // one of them present, no separator appears.
        holder.binding.txtDesignation.text = listOf(attendee.designation, attendee.organisationName)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ${context.resources.getString(R.string.AT)} ")
        // An empty URL is passed when there is no original picture; the initials placeholder URL
        // is always passed alongside it to loadAvatar.
        val imageUrl = if (!attendee.profilePictures?.orignal.isNullOrEmpty()) {
            Store.cdnBaseUrl + "profile/" + attendee.profilePictures?.orignal
        } else ""
        AppUtils.loadAvatar(context, holder.binding.imgProfile, null, imageUrl, AppUtils.getInitialsPlaceholderUrl(name))
        // The position is fixed at bind time, so the listener sees the index the row had when it
        // was last bound.
        holder.binding.notesIcon.setOnClickListener(ActionClickListener(this, position))
    }
}
