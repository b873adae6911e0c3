/*
 * Shows feed comments, each with the author's name, designation, avatar, mention-aware text and
 * relative time. The logged-in user's id, read from SessionPrefs, decides whether iconImage shows
 * and whether the name is wrapped in NAME_YOU. Mention taps and avatar taps go to
 * CommentActionListener, and iconImage taps are passed to ItemClickListener2 along with this
 * adapter, the holder, the position and the comment.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentItemBinding
import app.util4.formatRelativeTime
import app.util.AppUtils
import app.util.SessionPrefs
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.feeds.CommentsItem
import com.torritra.theme.views.MentionTextView
import com.torritra.ecnoviembre2022.R

class CommentsAdapter(var context: Context, var listener: CommentActionListener) :
    RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    /**
     * Callers fill or replace this list directly and the adapter only reads it, so any change
     * needs a notify call to appear.
     */
    @JvmField
    var comments = ArrayList<CommentsItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding =
            CommentItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // Stops a bind from indexing into an empty list.
        if (comments.isEmpty()) return

        val comment = comments[position]

        // Lazily create the shared preferences holder
        if (SessionPrefs.instance == null) {
            SessionPrefs.instance = SessionPrefs()
            // The preferences file name combines the app name with Store.eventType, so each event
            // type keeps separate values; mode 0 is private.
            SessionPrefs.instance?.preferences = context.getSharedPreferences(
                "TORRITRA_APP_${context.getString(R.string.app_name)}_${Store.eventType}",
                0
            )
        }
        // The block above creates the instance whenever it is missing, so this !! cannot throw.
        val loggedInUserId =
            SessionPrefs.instance!!.getString("LoggedInUSerMongoId", "")

        // Ids are compared without regard to case, and both branches set visibility, so a rebound
        // holder never keeps the icon from an earlier item.
        if (comment.user?.id.equals(loggedInUserId, true)) {
            holder.binding.iconImage.visibility = View.VISIBLE
        } else {
            holder.binding.iconImage.visibility = View.GONE
        }

        holder.binding.commentText.setMentionText(
            comment.mBlocks,
            comment.comment ?: ""
        )

        // A tapped mention is forwarded with an empty id.
        holder.binding.commentText.setOnMentionClickListener {
            listener.onMentionClicked(it, "")
        }

        // When the comment has no user, the name, designation and avatar are cleared, so a
        // reused holder does not keep the previous item's values.
        if (comment.user != null) {
            // A null first or last name prints as "null" in this concatenation.
            val name = comment.user!!.firstName + " " + comment.user!!.lastName
            if (comment.user!!.id.equals(loggedInUserId, true)) {
                holder.binding.countText.text =
                    context.getString(com.torritra.ecnoviembre2022.R.string.NAME_YOU, name)
            } else {
                holder.binding.countText.text = name
            }
            if (comment.user!!.designation.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the designation's space in the layout.
                holder.binding.designationText.visibility = View.INVISIBLE
            } else {
                holder.binding.designationText.visibility = View.VISIBLE
                holder.binding.designationText.text = comment.user!!.designation
            }
            // The placeholder initials come from the name text already set above, so for the
            // user's own comments they include the NAME_YOU wrapping.
            AppUtils.loadImage(
                context,
                holder.binding.profileImage,
                null,
                "${Store.cdnBaseUrl}profile/${comment.user!!.profilePictures?.thumb}",
                AppUtils.getInitialsPlaceholderUrl(
                    holder.binding.countText.text.toString().trim()
                )
            )
        } else {
            holder.binding.countText.text = ""
            holder.binding.designationText.text = ""
            holder.binding.designationText.visibility = View.INVISIBLE
            Glide.with(context).clear(holder.binding.profileImage)
        }

        // localCreatedAt must be non-null, because !! throws otherwise.
        holder.binding.timeText.text =
            formatRelativeTime(
                context,
                comment.localCreatedAt!!.toLong()
            )
        // An avatar tap is reported as a PROFILE mention, and any missing user fields become empty
        // strings.
        holder.binding.profileImage.setOnClickListener {
            listener.onMentionClicked(
                MentionTextView.MentionInfo(
                    comment.user?.id ?: "",
                    comment.user?.firstName ?: "",
                    comment.user?.lastName ?: "",
                    MentionTextView.PROFILE,
                    IntentHelper.EXTRA_IS_FEED
                ), ""
            )
        }
        holder.binding.iconImage.setOnClickListener {
            // The position is captured when the row is bound and is passed along with the holder
            // and comment.
            app.feed.ItemClickListener2(this, holder, position, comment).onClick(it)
        }
    }

    inner class CommentViewHolder(val binding: CommentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface CommentActionListener {
        fun onMentionClicked(mentionItem: MentionTextView.MentionInfo, id: String)
    }
}
