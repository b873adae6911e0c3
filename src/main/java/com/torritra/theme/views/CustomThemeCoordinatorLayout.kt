/*
 * Recolors a CoordinatorLayout's background from one theme color attribute when it is inflated. If
 * XML supplied a shape, gradient or color drawable, that drawable is refilled with the resolved
 * color, which falls back to PRIMARY_COLOR. With no XML background, a color is set only when the
 * attribute is present.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.torritra.ecnoviembre2022.R
import styles.ThemeStyleables
import theme.ThemeColors

class CustomThemeCoordinatorLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CoordinatorLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeCoordinatorLayout,
            defStyleAttr,
            0
        )

        var bgColor =
            array.getString(0)

        array.recycle()

        // For example, a GradientDrawable background with no color attribute is filled with
        // whatever ThemeColors resolves for PRIMARY_COLOR. Any other drawable type is left
        // unchanged.
        if (background != null) {
            if (bgColor.isNullOrEmpty()) {
                bgColor = context.getString(R.string.PRIMARY_COLOR)
            }
            val bgColorTheme =
                ThemeColors.getColor(context, bgColor)
            background.mutate()
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = bgColorTheme
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(bgColorTheme)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = bgColorTheme
            }
        } else {
            // With no background and no attribute, the background stays null.
            if (!bgColor.isNullOrEmpty()) {
                setBackgroundColor(
                    ThemeColors.getColor(context, bgColor, defaultColor = "#FFFFFF")
                )
            }
        }
    }
}
