package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.torritra.ecnoviembre2022.R
import styles.ThemeStyleables
import theme.ThemeColors

/**
 * Relative layout that recolours its background from a theme colour name given in XML
 * (relativeLayoutBackgroundColor, with relativeLayoutBackgroundAlpha as opacity).
 */
class CustomThemeRelativeLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeRelativeLayout, defStyleAttr, 0)
        var bgColor = array.getString(0)
        val bgAlpha = array.getInt(1, 0)
        array.recycle()

        // A background from XML keeps its drawable and takes the theme colour (PRIMARY_COLOR when
        // none is named); without one, a plain colour is set only when a name is given.
        val drawable = background
        if (drawable != null) {
            if (bgColor.isNullOrEmpty()) bgColor = context.getString(R.string.PRIMARY_COLOR)
            val color = ThemeColors.getColor(context, bgColor, bgAlpha)
            drawable.mutate()
            when (drawable) {
                is ShapeDrawable -> drawable.paint.color = color
                is GradientDrawable -> drawable.setColor(color)
                is ColorDrawable -> drawable.color = color
            }
        } else if (!bgColor.isNullOrEmpty()) {
            setBackgroundColor(ThemeColors.getColor(context, bgColor, bgAlpha, "#FFFFFF"))
        }
    }
}
