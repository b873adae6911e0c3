/*
 * Themes an AppCompatImageView in two ways: an XML shape or gradient background is recolored from
 * attributes, and an optional tint is applied to the image through a color filter. The fill and
 * the border color are both resolved with the same opacity attribute, which defaults to 0.
 * setImageTint is used by init and can be called later to retint the image from a theme color
 * name.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView

import styles.ThemeStyleables
import theme.ThemeColors

import com.torritra.ecnoviembre2022.R

class CustomThemeImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)

    /**
     * Tints the image content rather than the background, and replaces any color filter set
     * before.
     */
    fun setImageTint(color: String) {
        this.setColorFilter(
            ThemeColors.getColor(context, color, defaultColor = "#FFFFFF")
        )
    }

    init {
        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeImageView,
            defStyleAttr,
            0
        )

        val tintColor =
            array.getString(3)
        var bgColor =
            array.getString(0)
        var borderColor =
            array.getString(2)
        val opacity =
            array.getInt(1, 0)

        array.recycle()

        // Only shape and gradient backgrounds are recolored. A ColorDrawable, any other type, or a
        // missing background is left as it is, whatever the color attributes say.
        if (background != null) {
            background.mutate()
            if (background is ShapeDrawable) {
                // Shape backgrounds default to PRIMARY_COLOR and get no border.
                if (bgColor.isNullOrEmpty()) {
                    bgColor = context.getString(R.string.PRIMARY_COLOR)
                }
                val bgColorTheme =
                    ThemeColors.getColor(context, bgColor, opacity, "#FFFFFF")
                if (background is ShapeDrawable) {
                    (background as ShapeDrawable).paint.color = bgColorTheme
                } else if (background is GradientDrawable) {
                    (background as GradientDrawable).setColor(bgColorTheme)
                } else if (background is ColorDrawable) {
                    (background as ColorDrawable).color = bgColorTheme
                }
            } else if (background is GradientDrawable) {
                // Gradient backgrounds use different defaults: a MAIN_BACKGROUND_COLOR fill and a
                // PRIMARY_FONT_COLOR stroke fixed at 1 pixel. For example, a gradient with no
                // attributes gets both colors resolved with opacity 0.
                if (bgColor.isNullOrEmpty()) {
                    bgColor = context.getString(R.string.MAIN_BACKGROUND_COLOR)
                }
                if (borderColor.isNullOrEmpty()) {
                    borderColor = context.getString(R.string.PRIMARY_FONT_COLOR)
                }
                val bgColorTheme =
                    ThemeColors.getColor(
                        context, bgColor,
                        opacity,
                        "#FFFFFF"
                    )
                val strokeBorder =
                    ThemeColors.getColor(context, borderColor, opacity, "#FFFFFF")
                if (background is ShapeDrawable) {
                    (background as ShapeDrawable).paint.color = bgColorTheme
                } else if (background is GradientDrawable) {
                    (background as GradientDrawable).setColor(bgColorTheme)
                    (background as GradientDrawable).setStroke(1, strokeBorder)
                } else if (background is ColorDrawable) {
                    (background as ColorDrawable).setColor(bgColorTheme)
                }
            }
        }

        // Runs after the background work and independently of it, so a tint attribute works
        // whatever the background type.
        if (!tintColor.isNullOrEmpty()) {
            setImageTint(tintColor)
        }
    }
}
