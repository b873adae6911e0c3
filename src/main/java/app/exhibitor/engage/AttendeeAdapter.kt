/*
 * Binds the exhibitor's team rows: a joined name, a title line built from designation and
 * organisation, and a CDN avatar with an initials fallback. items is read directly for both the
 * count and each bind, so whoever appends to that list decides what the rows show.
 */
package app.exhibitor.engage

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BoothMemberItemBinding
import app.feed.BoothRequestObserver
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.dorteRex.MembersItem

/**
 * The exhibitor's own team in exhibitor central (ExhibitorTeamMemberFragment): picture, name and
 * title of each member; a tap opens the member's profile (BoothRequestObserver). Later pages are appended to items.
 */
class AttendeeAdapter(
    val items: ArrayList<MembersItem>,
    val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<AttendeeAdapter.AttendeeViewHolder>() {

    class AttendeeViewHolder(val binding: BoothMemberItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendeeViewHolder {
        val binding: BoothMemberItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_virtual_booth_user_meet, parent, false
        )
        return AttendeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AttendeeViewHolder, position: Int) {
        val member = items[position]
        // Null or empty parts are dropped before joining: firstName "Ana" with lastName null gives
        // "Ana", and both missing give "", which also feeds the initials placeholder.
        val name = listOf(member.firstName, member.lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
        holder.binding.txtName.text = name
        val designation = member.designation
        val organisation = member.organisationName
        // With both present, "Lead" and "Org" give "Lead <localized AT> Org"; with one present,
        // that one is shown trimmed; with neither, the line is "".
        holder.binding.txtDesignation.text = when {
            !designation.isNullOrEmpty() && !organisation.isNullOrEmpty() ->
                "$designation ${context.resources.getString(R.string.AT)} $organisation".trim()
            !organisation.isNullOrEmpty() -> organisation.trim()
            !designation.isNullOrEmpty() -> designation.trim()
            else -> ""
        }
        // Without an original picture the url is "", and loadAvatar relies on the initials
        // placeholder.
        val imageUrl = if (!member.profilePictures?.orignal.isNullOrEmpty()) {
            Store.cdnBaseUrl + "profile/" + member.profilePictures?.orignal
        } else ""
        AppUtils.loadAvatar(context, holder.binding.imgProfile, null, imageUrl, AppUtils.getInitialsPlaceholderUrl(name))
        // The team is the exhibitor's own: no chat, notes or bookmark on these rows.
        holder.binding.chatIcon.visibility = View.GONE
        holder.binding.notesIcon.visibility = View.GONE
        holder.binding.bookmarkIcon.visibility = View.GONE
        // The listener receives the position as it stood at bind time, along with the holder.
        holder.itemView.setOnClickListener(BoothRequestObserver(this, position, holder))
    }

    override fun getItemCount(): Int = items.size
}
