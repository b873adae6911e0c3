package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding
import app.contest.ui.ContestListFragment2
import app.cover.AppEnvironmentConfig
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.contest.ContestListItem
import com.torritra.ui.activity.ContestNavigationActivity
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The contest cards of one ContestListFragment2 page (ongoing, upcoming or ended), two to a row.
 * A tap opens the contest in ContestNavigationActivity.
 */
class ContestAdapter(
    val activity: Activity,
    val context: Context,
    val fragment: ContestListFragment2,
    list: ArrayList<ContestListItem>?,
    val sourceTag: String
) : RecyclerView.Adapter<ContestAdapter.ContestViewHolder>() {

    /** The adapter keeps the list it was given, so the fragment's list and this one stay the same. */
    var items: ArrayList<ContestListItem> = list ?: arrayListOf()

    class ContestViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestViewHolder {
        val binding: ProfileHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.contest_fragment_row_item,
            parent,
            false
        )
        return ContestViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ContestViewHolder, position: Int) {
        val contest = items[position]
        val binding = holder.binding
        binding.detailOne.text = contest.contestName ?: ""
        binding.titleText.text = contest.rules ?: ""
        binding.subtitleText.text = when {
            contest.contestType.equals("ENTRY", true) -> context.getString(R.string.ENTRY)
            contest.contestType.equals("RESPONSE", true) -> context.getString(R.string.RESPONSE)
            else -> contest.contestType ?: ""
        }
        // Entry and response contests show how many posts they hold.
        binding.detailFive.text = (contest.feedCount ?: 0).toString()

        // The banner is stored per event under the contest folder of the CDN.
        if (!contest.banner.isNullOrEmpty()) {
            Glide.with(context)
                .load(Store.cdnBaseUrl + "contest/" + AppEnvironmentConfig.instance.eventId + File.separator + contest.banner)
                .placeholder(R.drawable.ic_bg_contest_placeholder)
                .into(binding.roundImage)
        } else {
            binding.roundImage.setImageResource(R.drawable.ic_bg_contest_placeholder)
        }

        if (fragment.status.equals(ContestStatus.ENDED.toString(), true)) {
            // An ended contest shows the winner line instead of the time left.
            binding.bodyLayout.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
            binding.detailSix.text = if (contest.isWinnerDeclared == 1) {
                context.getString(R.string.CONGRATULATIONS_TO_WINNERS)
            } else {
                context.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
            }
        } else {
            binding.rootLayout.visibility = View.GONE
            binding.bodyLayout.visibility = View.VISIBLE
            // endMili is the end time in epoch milliseconds; a past or missing end shows zeros.
            val left = ((contest.endMili ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L)
            binding.detailTwo.text = TimeUnit.MILLISECONDS.toDays(left).toString()
            binding.detailThree.text = (TimeUnit.MILLISECONDS.toHours(left) % 24).toString()
            binding.detailFour.text = (TimeUnit.MILLISECONDS.toMinutes(left) % 60).toString()
        }

        binding.root.setOnClickListener {
            val intent = Intent(activity, ContestNavigationActivity::class.java)
            intent.putExtra("ContestDataItem", contest)
            // ContestListFragment reads this key as the contest's status (ONGOING / UPCOMING / ENDED): this page's.
            intent.putExtra("SelectedContestType", fragment.status)
            activity.startActivity(intent)
        }
    }
}
