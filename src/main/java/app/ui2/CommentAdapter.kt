package app.ui2

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentItemBinding2
import app.contest.ui.ContestAdminFragment
import app.feed.ItemClickListener2
import app.util.AppUtils
import app.util4.formatRelativeTime
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.contest.ResponseContestItem

/**
 * The comments under one contest entry or response, newest first, in ContestAdminFragment. The
 * user's own comments carry the more icon, which opens the delete menu; a tap on an avatar opens
 * that user's profile. feedId is the entry the comments belong to.
 */
class CommentAdapter(
    @JvmField val activity: Activity,
    @JvmField val loggedInUserId: String,
    @JvmField val fragment: ContestAdminFragment,
    @JvmField val feedId: String?
) : RecyclerView.Adapter<CommentAdapter.ContestViewHolder>() {

    @JvmField
    val context: Context = activity

    @JvmField
    var items: ArrayList<ResponseContestItem> = arrayListOf()

    /**
     * Field names follow the row's binding: descLayout is the user name, commentText the
     * designation, countText the time, commentName the comment itself and commentImage the more
     * icon.
     */
    class ContestViewHolder(val binding: CommentItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestViewHolder {
        val binding: CommentItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.comment_row_layout,
            parent,
            false
        )
        return ContestViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
        val data = items[position]
        val binding = holder.binding
        val user = data.user
        val isOwn = user?.id.equals(loggedInUserId, true)

        val name = (user?.firstName ?: "") + " " + (user?.lastName ?: "")
        binding.descLayout.text = if (isOwn) context.getString(R.string.NAME_YOU, name) else name
        if (user?.designation.isNullOrEmpty()) {
            binding.commentText.visibility = View.INVISIBLE
        } else {
            binding.commentText.visibility = View.VISIBLE
            binding.commentText.text = user?.designation
        }
        AppUtils.loadImage(
            context,
            binding.profilePic,
            null,
            "${Store.cdnBaseUrl}profile/${user?.profilePictures?.thumb}",
            AppUtils.getInitialsPlaceholderUrl(name.trim())
        )
        binding.commentName.text = data.comment ?: ""
        // localCreatedAt holds epoch milliseconds as text; an unreadable value shows no time.
        val createdAt = data.localCreatedAt?.toLongOrNull()
        binding.countText.text = if (createdAt != null) formatRelativeTime(context, createdAt) else ""

        // Only the writer of a comment may delete it.
        binding.commentImage.visibility = if (isOwn) View.VISIBLE else View.GONE
        binding.commentImage.setOnClickListener(ItemClickListener2(this, holder, position, data))

        binding.profilePic.setOnClickListener {
            user?.id?.let { fragment.openUserProfile(it) }
        }
    }
}
