/*
 * Shows a list of LikedByItem entries in a RecyclerView, one row per entry with a name, a
 * designation line, a profile image, a bookmark icon, and meeting and notes buttons. Callers fill
 * the likes list through addLikes, and onBindViewHolder reads it by position each time a row is
 * shown. Bookmark and meeting clicks go to ItemClickListener objects that are given this adapter
 * and the row position. updateItem later flips a row's bookmark flag and redraws it. Session
 * preferences are created on the first bind if they are missing, and are used to hide the actions
 * on the row whose id matches the logged-in user.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LikesRowItemBinding
import app.fragments.LikesBottomSheet
import app.feed.BoothRequestObserver as ItemClickListener
import app.prefs.PrefKeyBuilder
import app.prefs.StringBuilderUtils
import app.ui.TextViewBinder
import app.util.AppUtils
import app.util.SessionPrefs
import app.fragments.NotesBottomSheetDialog
import com.torritra.enumeration.NoteType
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import theme.ThemeColors

class LikesAdapter2(var activity: Activity, var context: Context, val listener: LikesBottomSheet, val navigateResponse: NavigateCallResponse) :
    RecyclerView.Adapter<LikesAdapter2.LikeViewHolder>() {
    /**
     * Backing list for all rows, so row positions index straight into it; addLikes appends to it
     * and updateItem changes entries in place.
     */
    var likes: ArrayList<LikedByItem> = ArrayList()

    override fun getItemCount(): Int {
        return likes.size
    }

    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        // Skips binding while the list is still empty.
        if (likes.isEmpty()) return

        val element = likes[position]
        val name = "${element.firstName} ${element.lastName}"
        holder.binding.tvName.text = name

        val designation = element.designation
        val organization = element.organisationName

        // When both values are set, the text reads the designation, then the localized AT string,
        // then the organization. The final branch clears the text so a recycled row keeps no stale
        // value.
        if (designation.isNullOrEmpty().not() && organization.isNullOrEmpty().not()) {
            holder.binding.tvDesignation.text =
                "$designation ${context.resources.getString(R.string.AT)} $organization"
        } else if (organization.isNullOrEmpty().not()) {
            organization?.let { titleValue ->
                TextViewBinder.bindText(titleValue, holder.binding.tvDesignation)
            }
        } else if (designation.isNullOrEmpty().not()) {
            holder.binding.tvDesignation.text = designation
        } else {
            holder.binding.tvDesignation.text = ""
        }

        AppUtils.instance.loadImage(
            context,
            holder.binding.profilePic,
            null,
            Store.IMAGE_BASE_URL + "profile/" + element.profilePictures?.thumb,
            AppUtils.instance.getInitialsPlaceholderUrl(name)
        )

        // Both branches set the icon and the tint, since a recycled view may still carry the other
        // state.
        if (element.bookmarked == true) {
            holder.binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_selected)
            holder.binding.ivBookmark.clearColorFilter()
        } else {
            holder.binding.ivBookmark.setImageResource(R.drawable.ic_bookmark)
            holder.binding.ivBookmark.setColorFilter(ThemeColors.getAccentColor(context, 0))
        }

        // Lazily create the shared session preferences for this app and event
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            val prefsName = StringBuilder("TORRITRA_APP_")
            StringBuilderUtils.appendString(context, R.string.app_name, prefsName, '_')
            SessionPrefs.instance!!.preferences =
                PrefKeyBuilder.createPreferences(prefsName, Store.eventType, context, 0)
        }

        // The current user cannot act on their own like entry
        val sessionPrefs = SessionPrefs.instance
        // The id match ignores case, and every other row is set visible again, which undoes a GONE
        // left on a recycled view.
        if (sessionPrefs != null && sessionPrefs.getString("LoggedInUSerMongoId", "").equals(element.id, ignoreCase = true)) holder.binding.actionsLayout.visibility = View.GONE
        else holder.binding.actionsLayout.visibility = View.VISIBLE


        val numberOfMeetings =
            AppUtils.instance.countAvailableMeetings(navigateResponse, element.groups, 3)
        // The meeting icon is shown only when the count is above zero.
        if (numberOfMeetings == 0) {
            holder.binding.ivMeeting.visibility = View.GONE
        } else {
            holder.binding.ivMeeting.visibility = View.VISIBLE
        }

        // Each bind creates fresh listeners that capture the position known at bind time.
        holder.binding.ivMeeting.setOnClickListener(
            ItemClickListener(
                this, position, name
            )
        )

        holder.binding.ivBookmark.setOnClickListener(
            ItemClickListener(
                element, this, position
            )
        )

        holder.binding.ivAction.setOnClickListener {
            // Opens the notes sheet about the liker
            val notesSheet = NotesBottomSheetDialog.newInstance(likes[position].id, NoteType.ATTENDEE.toString())
            notesSheet.show(listener.childFragmentManager, NotesBottomSheetDialog.TAG)
        }


    }

    /**
     * attachToRoot is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = LikesRowItemBinding.inflate(inflater, parent, false)
        return LikeViewHolder(binding)
    }

    inner class LikeViewHolder(val binding: LikesRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Does not notify the adapter, so the caller must trigger a refresh for the new rows to
     * appear.
     */
    fun addLikes(list: ArrayList<LikedByItem>) {
        likes.addAll(list)
    }

    fun updateItem(position: Int, isBookmarked: Boolean) {
        // Stores the inverse of the passed flag: passing true leaves the row unbookmarked, and
        // passing false bookmarks it.
        likes[position].bookmarked = !isBookmarked
        notifyItemChanged(position)
        notifyItemRangeChanged(position, likes.size)
    }
}
