package app.ui2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextContestLayoutBinding
import app.contest.ui.ContestListFragment
import app.feed.ItemClickListener2
import app.util.SessionPrefs
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.contest.ResponseContestItem
import theme.ThemeColors

/**
 * The text responses of a response contest in ContestListFragment. The fragment fills items and
 * refreshes the rows itself; a tap on the author opens the profile, the like icon likes or unlikes,
 * the count lists who liked, and the more icon (own responses only) offers delete.
 */
class ContestTextAdapter(
    val activity: Activity,
    @JvmField val fragment: ContestListFragment
) : RecyclerView.Adapter<ContestTextAdapter.ContestTextViewHolder>() {

    /** The rows, filled and changed by the fragment and its observers. */
    @JvmField
    val items: ArrayList<ResponseContestItem> = arrayListOf()

    class ContestTextViewHolder(val binding: TextContestLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun getFragment(): ContestListFragment = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestTextViewHolder {
        val binding: TextContestLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.text_contest_layout,
            parent,
            false
        )
        return ContestTextViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ContestTextViewHolder, position: Int) {
        val data = items[position]
        // The click listeners read the row's place from the item itself.
        data.position = position
        val binding = holder.binding
        val user = data.user

        binding.nameContainer.tvName.text = ((user?.firstName ?: "") + " " + (user?.lastName ?: "")).trim()
        binding.nameContainer.tvTime.text = data.localCreatedAt ?: data.createdAt ?: ""
        Glide.with(activity)
            .load(Store.cdnBaseUrl + "profile/" + user?.profilePictures?.thumb)
            .placeholder(R.drawable.profile_placeholder_background)
            .into(binding.nameContainer.ivProfile)
        binding.tvComment.text = data.comment ?: ""

        val likes = data.likes ?: 0
        binding.tvLikeCount.text = likes.toString()
        // A liked response shows its like icon in the accent colour, as the feed does.
        binding.ivLike.setColorFilter(
            ThemeColors.getColor(
                activity,
                activity.getString(if (data.isLiked.equals("YES", true)) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)
            )
        )

        // Only the author of a response may delete it.
        val ownId = SessionPrefs.getInstance(activity)?.getString("LoggedInUSerMongoId", "")
        val isOwn = !ownId.isNullOrEmpty() && (ownId == user?.id || ownId == user?.userId)
        binding.nameContainer.ivMore.visibility = if (isOwn) View.VISIBLE else View.GONE
        binding.nameContainer.ivMore.setOnClickListener(ItemClickListener2(this, holder, position, data))

        binding.nameContainer.ivProfile.setOnClickListener(ContestClickListener(this, data, 0))
        binding.nameContainer.tvName.setOnClickListener(ContestClickListener(this, data, 0))
        binding.ivLike.setOnClickListener(ContestClickListener(this, data, 1))
        binding.tvLikeCount.setOnClickListener(ContestClickListener(data, this))
    }
}
