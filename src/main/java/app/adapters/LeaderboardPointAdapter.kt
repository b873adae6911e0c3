/*
 * Binds one leaderboard_point_list_item per entry of points, in list order, and keeps no state of
 * its own beyond that list and the context used for inflation and strings.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LeaderboardPointListItemBinding
import com.torritra.ecnoviembre2022.R
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

/** The points screen's rows (leaderboard_point_list_item): each way to earn points and what it earns. */
class LeaderboardPointAdapter(
    private val context: Context,
    val points: List<LeaderBoardPointsResponse>
) : RecyclerView.Adapter<LeaderboardPointAdapter.PointViewHolder>() {

    class PointViewHolder(val binding: LeaderboardPointListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val binding: LeaderboardPointListItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.leaderboard_point_list_item, parent, false)
        return PointViewHolder(binding)
    }

    override fun getItemCount(): Int = points.size

    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        // A missing action shows as blank text rather than the string "null".
        holder.binding.tvPointAction.text = points[position].action ?: ""
        // A missing value counts as zero, so points = null renders as "0 " followed by the PTS
        // string.
        holder.binding.tvPointValue.text = "${points[position].points ?: 0} ${context.getString(R.string.PTS)}"
    }
}
