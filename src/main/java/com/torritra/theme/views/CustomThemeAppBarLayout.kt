package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.torritra.ecnoviembre2022.R
import styles.ThemeStyleables
import theme.ThemeColors

/**
 * App bar that takes the theme colour named in XML (appBarLayoutBackgroundColor), or the
 * theme's PRIMARY_COLOR when none is named.
 */
class CustomThemeAppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    init {
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeAppBarLayout, 0, 0)
        val bgColor = array.getString(0)
        array.recycle()
        val name = if (bgColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else bgColor
        setBackgroundColor(ThemeColors.getColor(context, name, defaultColor = "#FFFFFF"))
    }
}
