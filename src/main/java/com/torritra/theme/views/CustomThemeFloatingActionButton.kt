/*
 * Tints a FloatingActionButton's background from a theme color attribute. If the attribute is
 * missing or empty, it falls back to the PRIMARY_FONT_COLOR resource.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torritra.ecnoviembre2022.R

import styles.ThemeStyleables
import theme.ThemeColors

class CustomThemeFloatingActionButton : FloatingActionButton {

    constructor(context: Context) : this(context, null)

    /**
     * Only this constructor reads attributes; the one-argument form delegates here with null attrs
     * and so gets the fallback color. There is no defStyleAttr constructor, so 0 is passed as the
     * default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeFloatingActionButton,
            0,
            0
        )

        var bgColor =
            array.getString(0)

        array.recycle()

        if (bgColor.isNullOrEmpty()) {
            bgColor = context.getString(R.string.PRIMARY_FONT_COLOR)
        }

        backgroundTintList =
            ColorStateList.valueOf(ThemeColors.getColor(context, bgColor, defaultColor = "#000000"))
    }
}
