package app.booth.actions

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.dorterex.DorteRexBottomSheet
import app.util.DatePickerHelper
import com.torritra.models.dorteRex.ExhibitorsItem

/**
 * One small callback class for several hosts; the constructor fixes which one an instance is.
 * Kind 0 (DatePickerHelper's dialog) hands the date that was set to the helper's
 * dateSelectedListener; kind 1 (a booth card's DorteRexBottomSheet) writes the sheet's bookmark
 * result onto the card's exhibitor item.
 */
class ExpandSheetHelper private constructor(private val kind: Int, private val target: Any) :
    DatePickerDialog.OnDateSetListener, DorteRexBottomSheet.BookmarkResultListener {

    constructor(helper: DatePickerHelper) : this(0, helper)

    constructor(item: ExhibitorsItem) : this(1, item)

    /**
     * month is zero-based, as in Calendar; the listener takes (day, month, year), as the date
     * listeners do. A helper without a listener ignores the date.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        if (kind != 0) return
        (target as DatePickerHelper).dateSelectedListener?.onDateSelected(dayOfMonth, month, year)
    }

    /** status is true when the exhibitor was bookmarked in the sheet, false when it was removed. */
    override fun onResult(status: Boolean) {
        if (kind != 1) return
        (target as ExhibitorsItem).isBookmark = status
    }
}
