package feedcreate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.TagListAdapter
import app.feed.FeedCreateDateListener
import com.torritra.models.feeds.Tags
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Calendar

/**
 * Clicks of the post composer's bottom bar: kind 0 (attach) brings the options panel back, kind 1
 * (poll) turns the post into a poll, kind 2 (poll end date) opens the date picker.
 */
class FeedActionClickListener(
    private val activity: FeedCreateActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = activity.getBinding()
        when (kind) {
            0 -> {
                binding?.galleryList?.visibility = View.GONE
                binding?.bottomPanel?.visibility = View.VISIBLE
            }
            1 -> {
                activity.feedTypeName = FeedType.POLLS.toString()
                binding?.previewLayout?.visibility = View.GONE
                binding?.galleryList?.visibility = View.GONE
                binding?.introGroup?.visibility = View.GONE
                binding?.selection?.root?.visibility = View.VISIBLE
                if (activity.tagAdapter == null) {
                    // The poll's option rows: two to fill, the second offering to add more (each
                    // added one offers to remove itself); every edit checks the form again.
                    activity.tagAdapter = TagListAdapter(activity, activity, binding?.postInput, arrayListOf(Tags(), Tags(isDefault = true)))
                    binding?.selection?.listView?.layoutManager = LinearLayoutManager(activity)
                    binding?.selection?.listView?.adapter = activity.tagAdapter
                }
                activity.updatePhotoOption(false)
                activity.updateVideoOption(false)
                activity.updateIntroOption(false)
                activity.updatePollOption(true)
                activity.validatePost(binding?.postInput?.text.toString().trim())
            }
            else -> {
                // Opens on the date already chosen, else on today.
                val today = Calendar.getInstance()
                activity.mediaPicker?.show(
                    activity.selectedDay ?: today.get(Calendar.DAY_OF_MONTH),
                    activity.selectedMonth ?: today.get(Calendar.MONTH),
                    activity.selectedYear ?: today.get(Calendar.YEAR),
                    FeedCreateDateListener(activity)
                )
            }
        }
    }
}
