/*
 * Lists the people who liked a feed item, one profile header row each, with bookmark, meeting and
 * notes actions. The hosting LikesBottomSheetFragment supplies the fragment manager for the notes
 * sheet, and the caller fills likes before rows are bound. Bookmark state lives on each
 * LikedByItem, and toggleBookmark flips it and asks the list to rebind.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import app.binding.ProfileHeaderBinding3
import app.fragments.LikesBottomSheetFragment
import app.feed.BoothRequestObserver as ItemClickListener
import app.util.AppUtils
import app.fragments.NotesBottomSheetDialog
import com.torritra.enumeration.NoteType
import java.util.ArrayList

class LikesAdapter(
    var context: Context,
    val listener: LikesBottomSheetFragment,
    val navigateResponse: NavigateCallResponse?,
) : RecyclerView.Adapter<LikesAdapter.ViewHolder>() {

    /**
     * Filled or replaced by the caller; the row count follows its size directly.
     */
    var likes: ArrayList<LikedByItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProfileHeaderBinding3.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        if (likes.isNotEmpty()) {
            val like = likes[position]

            holder.binding.run {
                like.let {
                    // The combined name also feeds the initials placeholder and the meeting click
                    // listener.
                    val fullName = "${it.firstName} ${it.lastName}"
                    roleText.text = fullName
                    nameText.text = it.designation

                    AppUtils.loadImage(
                        context = context,
                        view = avatarImage,
                        loader = null,
                        url = "${Store.cdnBaseUrl}profile/${it.profilePictures?.thumb}",
                        errorUrl = AppUtils.getInitialsPlaceholderUrl(fullName),
                    )

                    if (it.bookmarked == true) {
                        avatarOne.setImageResource(R.drawable.ic_bookmark_selected)
                    } else {
                        avatarOne.setImageResource(R.drawable.ic_bookmark)
                    }

                    // The meeting action is hidden when AppUtils.countAvailableMeetings reports
                    // none for this person's groups against navigateResponse.
                    if (AppUtils.countAvailableMeetings(navigateResponse, it.groups, 3) ==
                        0
                    ) {
                        avatarTwo.visibility = View.GONE
                    } else {
                        avatarTwo.visibility = View.VISIBLE
                    }
                    // Both listeners capture position at bind time, so they refer to the row as it
                    // was last bound.
                    avatarTwo.setOnClickListener(ItemClickListener(this@LikesAdapter, position, fullName))
                    avatarOne.setOnClickListener(ItemClickListener(it, this@LikesAdapter, position))
                    avatarThree.setOnClickListener {
                        // Opens the notes sheet about the liker
                        val notesSheet = NotesBottomSheetDialog.newInstance(likes[position].id, NoteType.ATTENDEE.toString())
                        notesSheet.show(listener.childFragmentManager, NotesBottomSheetDialog.TAG)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return likes.size
    }

    inner class ViewHolder(val binding: ProfileHeaderBinding3) : RecyclerView.ViewHolder(binding.root)

    fun toggleBookmark(
        position: Int,
        isBookmarked: Boolean,
    ) {
        /**
         * The stored flag becomes the opposite of the state the caller passes in: isBookmarked
         * true sets bookmarked to false, and the rebind then shows ic_bookmark.
         */
        likes[position].bookmarked = !isBookmarked
        notifyItemChanged(position)
        /**
         * Also signals the rows from position onward so that they rebind.
         */
        notifyItemRangeChanged(position, likes.size)
    }
}
