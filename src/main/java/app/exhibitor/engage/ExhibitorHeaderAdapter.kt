/*
 * Shows a horizontal row of avatars, one per item. Each is bound by AppUtils.setProfilePicture
 * into two image views, with a picture url and an initials placeholder. items is a var, so a
 * caller may swap in a new list, and the count reads it on each call.
 */
package app.exhibitor.engage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActiveUserBinding
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.weldetec.TopUsersItem

/**
 * The avatars of a booth's most engaged users, in the horizontal header of the analytics tab.
 */
class ExhibitorHeaderAdapter(var items: List<TopUsersItem>, val context: Context) :
    RecyclerView.Adapter<ExhibitorHeaderAdapter.HeaderViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        // Inflates from the parent's context, not from the context passed to the constructor.
        val binding: ActiveUserBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_active_user, parent, false
        )
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val user = items[position]
        // Initials stand in while (or instead of) the picture loads.
        val initials = if (user.firstName.isNullOrEmpty()) "" else AppUtils.getInitialsPlaceholderUrl(user.firstName)
        // This is "" when there is no original picture, otherwise the CDN profile path.
        val pictureUrl = if (user.profilePictures?.orignal.isNullOrEmpty()) "" else
            Store.cdnBaseUrl + "profile/" + user.profilePictures?.orignal
        AppUtils.setProfilePicture(
            context, holder.binding.ivActiveUser, holder.binding.ivDorteRexActiveUser, pictureUrl, initials
        )
    }

    class HeaderViewHolder(val binding: ActiveUserBinding) : RecyclerView.ViewHolder(binding.root)
}
