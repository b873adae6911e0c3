/*
 * Handles a tap on a calendar day cell. It passes the tapped Date to the calendar's event handler,
 * then marks that cell as selected and redraws the day grid. Nothing happens when no handler is
 * set.
 */
package app.util

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

class CalendarItemClickListener(private val calendar: CalendarView) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val eventHandler = calendar.eventHandler ?: return

        val date = parent!!.getItemAtPosition(position) as Date

        // The date-range check runs only when cameFrom is empty. Both bounds are inclusive, so a
        // date exactly at startMill or endMill still counts as a valid selection.
        if (calendar.cameFrom.isEmpty()) {
            if (date.getTime() < calendar.startMill || date.getTime() > calendar.endMill) {
                return
            }
        }

        // notify click
        eventHandler.onDateSelected(date)

        // handle selection
        val adapterHelper = calendar.dayAdapter!!
        adapterHelper.selectedPosition = position

        adapterHelper.notifyDataSetChanged()
    }
}
