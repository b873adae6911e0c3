/*
 * Binds the quick slots of one meeting response into a RecyclerView, one row per slot, showing a
 * date label and a start–end time range, or a view-more marker instead. The row count comes from
 * the quickSlots list, and onBindViewHolder reads the entry at the same position. Each row's
 * container gets a ClickHandler built from this adapter, the slot and the holder.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileMeetingSlotItemBinding
import app.ui.BaseBindingActivity
import app.ui.ClickHandler
import app.util.DateHelper
import com.torritra.ecnoviembre2022.R
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse
import compat.ColorResolver
import app.listener.DismissListener
import theme.ThemeColors

 class ProfileMeetingSlotsAdapter(
     var activity: Activity,
     private var context: Context,
     val userMeeting : UserMeetingResponse,
     val targetUserName : String,
     val targetUserId : String,
     val isHost : Boolean,
     val cameFrom : String,
     val listener : DismissListener
 ) : RecyclerView.Adapter<ProfileMeetingSlotsAdapter.SlotViewHolder>() {

    override fun getItemCount(): Int {
        // A null quickSlots list gives zero rows, so onBindViewHolder is not called in that case.
        return userMeeting.quickSlots?.size ?: 0
    }


    override fun onBindViewHolder(holder: SlotViewHolder, position: Int){

        if(!userMeeting.quickSlots.isNullOrEmpty()){

            // A null entry is replaced by a default QuickSlotsItem, so the row still gets its
            // visibility settings and click handler.
            var quickSlotsItem =  userMeeting.quickSlots[position] ?: QuickSlotsItem()

            // Default slot colors, replaced by theme colors when multiskin is supported
            var colorPrimary = ColorResolver.getColor(context, R.color.white)
            var colorAccent = ColorResolver.getColor(context, R.color.color_e0e0e0)

            var meetingStartTimeMilli = quickSlotsItem.meetingStartTimeMilli

            // The hosting activity must be a BaseBindingActivity, or this cast throws
            // ClassCastException.
            var userProfile = activity as BaseBindingActivity<*>

            if(userProfile.isMultiskinSupported()){
                colorPrimary = ThemeColors.getPrimaryBackgroundColor(context)
                colorAccent = ThemeColors.getAccentColor(context, 0)
            }

            // Rows whose slot has no start time skip setting the date and time texts entirely.
            if(!meetingStartTimeMilli.isNullOrEmpty()){

                var datetime = ""

                // Today gives the relative label plus the day and month, e.g. the label followed
                // by ", 5 Mar". Any other day gives only the relative label, with the full date
                // and year appended just when that label equals the TOMORROW string.
                if(DateHelper.isToday(meetingStartTimeMilli,context)){
                    datetime =  DateHelper.getRelativeDateLabel(context, meetingStartTimeMilli) + ", " + DateHelper.formatDateMillis(meetingStartTimeMilli.toLong(), "d MMM", context)
                }else{
                    datetime = DateHelper.getRelativeDateLabel(context, meetingStartTimeMilli)

                    // This match only works if getRelativeDateLabel returns exactly the TOMORROW
                    // resource text.
                    if (context.resources.getString(R.string.TOMORROW) == datetime){
                        datetime =  datetime + ", " + DateHelper.formatDateMillis(meetingStartTimeMilli.toLong(), "d MMM, yyyy", context)
                    }

                }

                holder.binding.dateText.text = datetime

                // Start and end are each formatted as a time of day and joined with " - ". The end
                // time must be present and numeric whenever a start time is.
                var meetingStartTime = DateHelper.formatTimeOfDay(meetingStartTimeMilli.toLong(), context)
                var meetingEndTime = DateHelper.formatTimeOfDay(quickSlotsItem.meetingEndTimeMilli!!.toLong(),context)
                holder.binding.timeRangeText.text = meetingStartTime + " - " + meetingEndTime

            }

            // View-more rows hide the date and time with INVISIBLE, so those views keep their
            // space, and show the link. Ordinary rows hide the link with GONE. Both branches set
            // all three views, which resets a recycled holder.
            if(quickSlotsItem.isViewMoreSlotItem == true){

                holder.binding.timeRangeText.visibility = View.INVISIBLE
                holder.binding.dateText.visibility = View.INVISIBLE

                holder.binding.viewMoreText.visibility = View.VISIBLE
            }else{
                holder.binding.timeRangeText.visibility = View.VISIBLE
                holder.binding.dateText.visibility = View.VISIBLE

                holder.binding.viewMoreText.visibility = View.GONE
            }

            holder.binding.slotContainer.setOnClickListener(ClickHandler(this@ProfileMeetingSlotsAdapter,quickSlotsItem,holder))

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {

        var layoutInflater = LayoutInflater.from(context)

        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView.
        var profileMeetingSlotBinding = ProfileMeetingSlotItemBinding.inflate(layoutInflater, parent,false)

        return SlotViewHolder(profileMeetingSlotBinding)

    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class SlotViewHolder(val binding: ProfileMeetingSlotItemBinding) : RecyclerView.ViewHolder(binding.root){
        companion object{
            val VIEW_TYPE = 0
        }
    }
}
