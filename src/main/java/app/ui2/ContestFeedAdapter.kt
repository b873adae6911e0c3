package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarRowBinding
import app.binding.ContestLikeCountBinding
import app.binding.ContestVideoBinding
import app.binding.ItemHeaderBinding
import app.binding.ToolbarBinding
import app.contest.ui.ContestListFragment
import app.cover.AppEnvironmentConfig
import app.feed.ItemClickListener2
import com.bumptech.glide.Glide
import com.torritra.common.AppFragmentState
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.contest.ResponseContestItem
import com.torritra.ui.activity.ContestNavigationActivity
import theme.ThemeColors
import java.io.File

/**
 * The entries of an entry contest in ContestListFragment: a text post, a photo or a video, each
 * under its author and above its like and comment counters. A tap on the post opens it
 * (AppFragmentState.CONTEST_DETAIL); the like icon likes or unlikes, the count lists who liked,
 * and the more icon offers delete (own posts) or report.
 */
class ContestFeedAdapter(
    val activity: Activity,
    val context: Context,
    @JvmField val fragment: ContestListFragment,
    list: ArrayList<ResponseContestItem>?,
    val sourceTag: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }

    /** The rows; the fragment and its observers change them and notify this adapter. */
    var items: ArrayList<ResponseContestItem> = list ?: arrayListOf()

    class TextViewHolder(val binding: ToolbarBinding) : RecyclerView.ViewHolder(binding.root)
    class ImageViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoViewHolder(val binding: ContestVideoBinding) : RecyclerView.ViewHolder(binding.root)

    fun getFragment(): ContestListFragment = fragment

    /** Shows the given list from now on; the caller notifies the change. */
    fun updateList(list: ArrayList<ResponseContestItem>) {
        items = list
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            !item.video.isNullOrEmpty() -> TYPE_VIDEO
            !item.image.isNullOrEmpty() -> TYPE_IMAGE
            else -> TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            TYPE_VIDEO -> VideoViewHolder(DataBindingUtil.inflate(inflater, R.layout.contest_post_video, parent, false))
            TYPE_IMAGE -> ImageViewHolder(DataBindingUtil.inflate(inflater, R.layout.contest_post_image, parent, false))
            else -> TextViewHolder(DataBindingUtil.inflate(inflater, R.layout.contest_post_text, parent, false))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // The like and delete handlers read the row's place from the item itself.
        data.position = position
        when (holder) {
            is TextViewHolder -> {
                val binding = holder.binding
                bindAuthor(binding.actionBinding, data)
                bindCounts(binding.bodyBinding, data)
                binding.titleText.text = data.comment ?: ""
                binding.actionBinding.iconImage.setOnClickListener(ItemClickListener2(this, binding, position, data))
                binding.root.setOnClickListener { openEntry(data) }
            }
            is ImageViewHolder -> {
                val binding = holder.binding
                bindAuthor(binding.statusBinding, data)
                bindCounts(binding.iconBinding, data)
                binding.captionText.text = data.comment ?: ""
                binding.captionText.visibility = if (data.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
                Glide.with(context)
                    .load(Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.eventId + File.separator + data.image)
                    .placeholder(R.drawable.ic_bg_contest_placeholder)
                    .into(binding.backIcon)
                binding.statusBinding.iconImage.setOnClickListener(ItemClickListener2(this, binding, position, data))
                binding.root.setOnClickListener { openEntry(data) }
            }
            is VideoViewHolder -> {
                val binding = holder.binding
                bindAuthor(binding.nameContainer, data)
                bindCounts(binding.likeBinding, data)
                binding.captionText.text = data.comment ?: ""
                binding.captionText.visibility = if (data.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The thumbnail of a contest video is stored next to it, as ContestAdminFragment
                // shows it.
                Glide.with(context)
                    .load(Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.eventId + File.separator + "videos/" + data.video)
                    .placeholder(R.drawable.ic_bg_contest_placeholder)
                    .into(binding.thumbnail)
                binding.nameContainer.iconImage.setOnClickListener(ItemClickListener2(this, binding, position, data))
                binding.root.setOnClickListener { openEntry(data) }
            }
        }
    }

    /** Author picture, name and time; the more icon, whose menu offers Delete on the user's own posts and Report on others' (showDeletePopup). */
    private fun bindAuthor(nameContainer: AvatarRowBinding, data: ResponseContestItem) {
        val user = data.user
        nameContainer.titleText.text = ((user?.firstName ?: "") + " " + (user?.lastName ?: "")).trim()
        nameContainer.subtitleText.text = data.localCreatedAt ?: data.createdAt ?: ""
        Glide.with(context)
            .load(Store.cdnBaseUrl + "profile/" + user?.profilePictures?.thumb)
            .placeholder(R.drawable.profile_placeholder_background)
            .into(nameContainer.avatarImage)
        nameContainer.iconImage.visibility = View.VISIBLE
    }

    /** Like count and state, comment count; the like icon toggles, the count lists who liked. */
    private fun bindCounts(counts: ContestLikeCountBinding, data: ResponseContestItem) {
        counts.likeCount.text = (data.likes ?: 0).toString()
        counts.commentCount.text = (data.commentCount ?: 0).toString()
        counts.likeIcon.setColorFilter(
            ThemeColors.getColor(
                context,
                context.getString(if (data.isLiked.equals("YES", true)) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)
            )
        )
        counts.likeIcon.setOnClickListener { fragment.toggleLike(data) }
        counts.likeCount.setOnClickListener {
            val host = activity
            if (host is ContestNavigationActivity) {
                fragment.showFilterSheet(host, data.id, false)
            }
        }
        counts.commentLayout.setOnClickListener { openEntry(data) }
    }

    /** Opens the post with its comments in the contest screen. */
    private fun openEntry(data: ResponseContestItem) {
        val host = activity
        if (host is ContestNavigationActivity) {
            host.fragmentNavigator?.navigate(AppFragmentState.CONTEST_DETAIL, Bundle().apply {
                putSerializable("ContestFeedItem", data)
                putSerializable("ContestDataItem", fragment.contestListItem)
            }, true)
        }
    }
}
