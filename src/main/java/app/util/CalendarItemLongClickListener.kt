/*
 * Forwards a long press on a calendar day cell to the calendar's event handler as the pressed
 * Date.
 */
package app.util

import android.view.View
import android.widget.AdapterView
import com.torritra.utils.CalendarView
import java.util.Date

class CalendarItemLongClickListener(private val calendar: CalendarView) :
    AdapterView.OnItemLongClickListener {

    override fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ): Boolean {
        // With no handler set, it returns false and leaves the long press unconsumed; otherwise it
        // returns true.
        val eventHandler = calendar.eventHandler ?: return false

        eventHandler.onDateLongSelected(parent!!.getItemAtPosition(position) as Date)
        return true
    }
}
