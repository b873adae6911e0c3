package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * The text view that shows the hour and minute digits of the time picker (layout type of
 * TimePickerBinding and CalendarSheetBinding).
 */
class DigitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var value = 0

    /** The number shown. */
    fun getValue(): Int = value

    /** Shows value as two digits (7 as "07"); with animate the new digits fade in. */
    fun setValue(value: Int, animate: Boolean) {
        this.value = value
        text = String.format(Locale.getDefault(), "%02d", value)
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(150).start()
        }
    }
}
