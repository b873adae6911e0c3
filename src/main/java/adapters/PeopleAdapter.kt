package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoothMemberItemBinding
import app.booth.actions.AttendeeAdapter
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MembersItem

/**
 * A list of people with a bookmark icon each (item_virtual_booth_user_meet). `source` names the
 * screen that shows the list: the people and booth screens report a tap on the bookmark to
 * bookmarkListener with the user id, any other screen to attendeesFragment with the attendee's
 * ids (ActionClickListener, kind 3).
 */
class PeopleAdapter(
    val context: Context,
    val items: ArrayList<MembersItem>,
    val source: String,
    val bookmarkListener: AttendeeAdapter.Listener,
    val attendeesFragment: AttendeesHost?
) : RecyclerView.Adapter<PeopleAdapter.PeopleViewHolder>() {

    /** The screen that adds and removes an attendee's bookmark itself, by the attendee's ids. */
    interface AttendeesHost {
        fun addBookmark(attendeeId: String, isBookmarked: Boolean, position: Int)
        fun removeBookmark(attendeeId: String, isBookmarked: Boolean, position: Int)
    }

    class PeopleViewHolder(val binding: BoothMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleViewHolder {
        val binding: BoothMemberItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_virtual_booth_user_meet, parent, false
        )
        return PeopleViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        val person = items[position]
        val name = listOf(person.firstName, person.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
        holder.binding.txtName.text = name
        holder.binding.txtDesignation.text = listOf(person.designation, person.organisationName)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" ${context.resources.getString(R.string.AT)} ")
        val imageUrl = if (!person.profilePictures?.orignal.isNullOrEmpty()) {
            Store.cdnBaseUrl + "profile/" + person.profilePictures?.orignal
        } else ""
        AppUtils.loadAvatar(context, holder.binding.imgProfile, null, imageUrl, AppUtils.getInitialsPlaceholderUrl(name))
        holder.binding.bookmarkIcon.setImageResource(
            if (person.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_meet_bookmark
        )
        holder.binding.bookmarkIcon.setOnClickListener(ActionClickListener(this, position))
    }
}
