/*
 * Shows a list of moderators either as a name with a profile image or as an avatar alone. The
 * choice applies to the whole list and depends on whether screenName equals RoomSheet's simple
 * class name. onCreateViewHolder inflates the matching binding, the holder keeps it in joinBinding
 * or hostBinding, and onBindViewHolder fills that field. Both layouts build the image URL the same
 * way: the CDN base URL plus "profile/" plus the thumbnail, or else the original picture. When
 * loading fails, they fall back to an initials placeholder image.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.HostItemBinding
import app.binding.ProfileImageBinding
import app.fragments.RoomSheet
import app.ui.TextViewBinder
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.tagging.ModeratorDataItem

class ModeratorListAdapter(val context: Context,
                           val moderators: List<ModeratorDataItem?>
                           , val screenName: String)
    : RecyclerView.Adapter<ModeratorListAdapter.ModeratorViewHolder>() {
    /**
     * Only the most recently inflated binding of each kind is kept here; binding always goes
     * through the holder's own fields.
     */
    var moderatorJoinBinding: HostItemBinding? = null
    var hostBinding: ProfileImageBinding? = null
    val viewTypeJoin = 1
    val viewTypeHost = 2
    override fun getItemCount(): Int {
        return moderators.size
    }

    override fun getItemViewType(position: Int): Int {
        // Depends only on screenName, so every row has the same type and holders never switch
        // layout.
        return if(screenName == RoomSheet::class.java.simpleName) viewTypeJoin else viewTypeHost
    }

    override fun onBindViewHolder(holder: ModeratorViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == viewTypeJoin) {
            // A null entry is skipped entirely, so a recycled row keeps the name and image it
            // showed before.
            if (moderators[position] != null) {
                val item = moderators[position]!!
                var imageUrl: String? = ""
                // First "A" and last "B" give "A B"; a null or empty last name gives just "A", and
                // a null first name starts from "".
                var name = item.firstName.orEmpty()
                if (item.lastName.isNullOrEmpty().not()) {
                    name += " " + item.lastName
                }

                item.profilePictures?.let {
                    // thumb is preferred, then orignal; whichever is checked must be non-null or
                    // !! throws. When both are empty, or profilePictures is null, the URL ends at
                    // "profile/".
                    imageUrl = if (it.thumb!!.isNotEmpty()) {
                        it.thumb
                    } else if (it.orignal!!.isNotEmpty()) {
                        it.orignal
                    } else {
                        ""
                    }
                }

                val moderatorImage = Store.cdnBaseUrl + "profile/" + imageUrl
                val placeholderUrl = AppUtils.getInitialsPlaceholderUrl(name)
                TextViewBinder.bindText(name, holder.joinBinding!!.nameText)
                // DiskCacheStrategy.ALL caches both the downloaded and the decoded image, and the
                // error request loads the placeholder URL if the profile image fails.
                val glide =
                    Glide.with(context).asBitmap().load(moderatorImage).error(placeholderUrl)
                        .diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                glide.into(holder.joinBinding!!.profileImage)
                holder.joinBinding!!.profileImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        } else if (moderators[position] != null) {
            holder.hostBinding!!.run {
                val item = moderators[position]!!

                var imageUrl: String? = ""
                var name = item.firstName.orEmpty()
                if (item.lastName.isNullOrEmpty().not()) {
                    name += " " + item.lastName
                }
                item.profilePictures?.let {
                    imageUrl = if (it.thumb!!.isNotEmpty()) {
                        it.thumb
                    } else if (it.orignal!!.isNotEmpty()) {
                        it.orignal
                    } else {
                        ""
                    }
                }

                val moderatorImage = Store.cdnBaseUrl + "profile/" + imageUrl
                val placeholderUrl = AppUtils.getInitialsPlaceholderUrl(name)
                val glide = Glide.with(context).asBitmap().load(moderatorImage).error(placeholderUrl).diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                glide.into(avatarImage)
                avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModeratorViewHolder {
        var holder: ModeratorViewHolder? = null
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == viewTypeJoin) {
            moderatorJoinBinding =
                HostItemBinding.inflate(layoutInflater)
            holder =
                ModeratorViewHolder(moderatorJoinBinding!!, viewTypeJoin)
        } else if (viewType == viewTypeHost) {
            hostBinding =
                ProfileImageBinding.inflate(layoutInflater)
            holder =
                ModeratorViewHolder(hostBinding!!, viewTypeHost)
        }
        // getItemViewType only returns 1 or 2, so one branch always sets holder before this.
        return holder!!
    }

    inner class ModeratorViewHolder(
        binding: ViewDataBinding,
        viewType: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        var hostBinding: ProfileImageBinding? = null
        var joinBinding: HostItemBinding? = null

        /**
         * Exactly one of the two bindings is set, matching viewType; the cast throws if the
         * binding does not fit the type.
         */
        init {
            if (viewType == viewTypeJoin) {
                joinBinding = binding as HostItemBinding

            } else {
                hostBinding = binding as ProfileImageBinding
            }
        }

    }

}
