/*
 * An edit text that tells an optional listener when the back key is released before the input
 * method handles it, and paints its background with the theme's main background colour.
 */
package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class KeyboardEditText : AppCompatEditText {

    var listener: OnBackListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release fires, so one press notifies the listener once; with no listener set
        // nothing is called.
        if ((event.keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_UP)) {
            if (listener != null) {
                listener!!.onBackPressed(this)
            }
        }
        // Every key, back included, is still passed on through dispatchKeyEvent, and its result is
        // returned.
        return super.dispatchKeyEvent(event)
    }

    interface OnBackListener {
        fun onBackPressed(editText: KeyboardEditText)
    }

    constructor(context: Context) : super(context) {
        // Each constructor sets the same theme colour, looked up by the MAIN_BACKGROUND_COLOR
        // string.
        setBackgroundColor(
            ThemeColors.getColor(
                this.context, this.context.getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(
            ThemeColors.getColor(
                this.context, this.context.getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setBackgroundColor(
            ThemeColors.getColor(
                this.context, this.context.getString(R.string.MAIN_BACKGROUND_COLOR)
            )
        )
    }

}
