/*
 * Extends BottomAppBar to take its background color from a themed color-name attribute. Both
 * shorter constructors delegate with null attributes and a defStyleAttr of 0 to the three-argument
 * one, which does all the work.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import styles.ThemeStyleables
import com.google.android.material.bottomappbar.BottomAppBar
import theme.ThemeColors

class CustomThemeBottomAppBar : BottomAppBar {
    constructor(context: Context) : this(context,  /* attrs= */null,  /* defStyleAttr= */0)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,  /* defStyleAttr= */
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // The color starts at 0 and stays that way when the attribute is absent or empty.
        setBackgroundColor(0)
        LayoutInflater.from(context)

        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CUSTOM_THEME_BOTTOM_APP_BAR, defStyleAttr, 0
        )
        val bgColor = typedArray.getString(0)
        typedArray.recycle()

        if (!bgColor.isNullOrEmpty()) {
            // ThemeColors resolves the attribute value, falling back to #FFFFFF.
            setBackgroundColor(ThemeColors.getColor(context, bgColor, defaultColor = "#FFFFFF"))

        }

    }
}
