/*
 * Shows meeting dates as weekday-and-day cells and lets a tap move the selection. Each bind
 * formats the date through DateHelper. When the hosting activity supports multiskin, the colours
 * come from ThemeColors. The day is drawn filled when isSelected is set and outlined otherwise.
 * selectedPosition remembers the chosen cell: a tap clears the old cell's flag, sets the new one,
 * refreshes both cells and passes the chosen date's open slots to callback. The only cell, the
 * first, the last and the middle cells each get their own margins.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.util.RoundedDrawableFactory
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateItemBinding
import app.listeners.DateSelectListener
import app.ui.BaseBindingActivity
import app.util.DateHelper
import com.torritra.ecnoviembre2022.R
import com.torritra.models.MeetingDates
import theme.ThemeColors

class MeetingDateAdapter(
    arrayList: ArrayList<MeetingDates>,
    text: String,
    private val activity: Activity,
    private val context: Context,
    private val callback: DateSelectListener
) : RecyclerView.Adapter<MeetingDateAdapter.MeetingDateViewHolder>() {

    val dates: ArrayList<MeetingDates> = arrayList
    /**
     * A value of -1 means nothing is chosen yet, so getOrNull finds nothing to clear on the first
     * tap. Binding a flagged item also sets this value.
     */
    private var selectedPosition = -1

    class MeetingDateViewHolder(val binding: DateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        dates.size
        return dates.size
    }

    override fun onBindViewHolder(holder: MeetingDateViewHolder, position: Int) {
        // Marks the holder as not recyclable, so its view is not reused for another position.
        holder.setIsRecyclable(false)

        val meetingDate = dates[position]
        // Both calls assert that the date is non-null, so an entry without meetingOpenSlotsDate or
        // its date throws here.
        val weekday = DateHelper.formatWeekday(meetingDate.meetingOpenSlotsDate?.date!!, context, false)
        val day = DateHelper.formatDayOfMonth(meetingDate.meetingOpenSlotsDate?.date!!, context, false)
        ContextCompat.getColor(context, R.color.appColor)
        var textColor = ContextCompat.getColor(context, R.color.color_e0e0e0)
        var unselectedBackgroundColor = ContextCompat.getColor(context, R.color.white)

        // The activity must be a BaseBindingActivity or this cast throws.
        if ((activity as BaseBindingActivity<*>).isMultiskinSupported()) {
            ThemeColors.getSecondaryFontColor(context)
            // With multiskin, the fixed grey text and white fill are replaced by the theme's
            // primary font and accent colours, built with the argument 0.
            textColor = ThemeColors.getPrimaryFontColor(context, 0)
            unselectedBackgroundColor = ThemeColors.getAccentColor(context, 0)
        }

        val binding = holder.binding
        binding.weekday.text = weekday ?: ""
        binding.day.text = day ?: ""

        // A selected item sets selectedPosition from its holder, so an item flagged in the
        // incoming data becomes the one that the next tap clears.
        if (meetingDate.isSelected == true) {
            selectedPosition = holder.getAdapterPosition()
            // Selected cells pass unselectedBackgroundColor in both colour slots and show the day
            // in the secondary font colour.
            binding.day.background = RoundedDrawableFactory.createRoundedDrawable(unselectedBackgroundColor, context.resources.getDimension(R.dimen._500sdp), 1, unselectedBackgroundColor, 0)
            binding.day.setTextColor(ThemeColors.getSecondaryFontColor(context))
        } else {
            // Unselected cells pass 0 as the first colour and textColor as the second, and show
            // the day in textColor.
            binding.day.background = RoundedDrawableFactory.createRoundedDrawable(0, context.resources.getDimension(R.dimen._500sdp), 1, textColor, 0)
            binding.day.setTextColor(textColor)
        }

        // The container must sit in a RelativeLayout. Every margin below is given in dp and
        // converted to pixels.
        val containerParam = binding.container.layoutParams as RelativeLayout.LayoutParams
        // Top and bottom are always 6 dp. A single cell gets 12 dp on both sides. Otherwise the
        // first cell gets start 12 and end 6, the last start 6 and end 12, and the rest 6 and 6.
        // For example, three dates get starts of 12, 6, 6 and ends of 6, 6, 12, so neighbouring
        // cells sit 12 dp apart.
        if (itemCount == 1) {
            containerParam.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
        } else if (holder.getAdapterPosition() == 0) {
            containerParam.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
        } else if (holder.getAdapterPosition() == itemCount - 1) {
            containerParam.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
        } else {
            containerParam.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
            containerParam.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.toFloat(), context.resources.displayMetrics).toInt()
        }

        holder.itemView.setOnClickListener(View.OnClickListener {
            val clickedPosition = holder.getAdapterPosition()
            // Taps are ignored while the holder has no adapter position, such as during a layout
            // change.
            if (clickedPosition == RecyclerView.NO_POSITION) return@OnClickListener
            dates.getOrNull(selectedPosition)?.isSelected = false
            notifyItemChanged(selectedPosition)

            // Tapping the cell that is already chosen keeps it selected and still calls back.
            selectedPosition = clickedPosition
            dates[selectedPosition].isSelected = true
            notifyItemChanged(selectedPosition)

            // This path always passes true as the second argument.
            callback.showSlotsForDate(dates[selectedPosition].meetingOpenSlotsDate, true)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingDateViewHolder {
        val binding = DataBindingUtil.inflate<DateItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_meeting_date_with_day, null, false
        )
        return MeetingDateViewHolder(binding)
    }
}
