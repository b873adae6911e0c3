/*
 * Draws a divider as a solid background color resolved through ThemeColors from an attribute, with
 * an opacity attribute passed along. Without the attribute the line is transparent.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import styles.ThemeStyleables
import theme.ThemeColors

class CustomThemeDividerLine(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // This is set first so that any android:background from XML is overridden and the line
        // stays invisible unless a color attribute is given.
        setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeDividerLine,
            defStyleAttr,
            0
        )
        val bgColor = array.getString(0)
        val opacity = array.getInt(1, 0)

        array.recycle()

        if (!bgColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.getColor(context, bgColor, opacity, "#FFFFFF")
            )
        }
    }

    /**
     * Uses Color.parseColor directly and bypasses ThemeColors, so it needs a literal such as
     * "#RRGGBB" and throws IllegalArgumentException on anything else.
     */
    fun setCustomBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }
}
