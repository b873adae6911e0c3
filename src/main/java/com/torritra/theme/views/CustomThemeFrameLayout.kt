/*
 * Themes a FrameLayout's background in three passes, run in order within init, where a later pass
 * overrides an earlier one. First, an explicit color attribute becomes a plain color. Next, an XML
 * shape or gradient background is refilled with the PRIMARY_COLOR theme color, and a gradient also
 * gets a PRIMARY_FONT_COLOR stroke. Finally, when the stroke flag is set, the background is
 * replaced by a rounded bordered drawable whose radius and width come from attributes.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.util.RoundedDrawableFactory

import styles.ThemeStyleables
import theme.ThemeColors

import com.torritra.ecnoviembre2022.R

class CustomThemeFrameLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // A background from XML is kept; without one a transparent color is set, so the frame
        // draws nothing unless themed below.
        if (background == null) setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeFrameLayout,
            defStyleAttr,
            0
        )

        var bgColor = array.getString(0)
        val shouldStrokeBorder =
            array.getBoolean(2, false)
        var strokeBorderColor =
            array.getString(3)

        val cornerRadius =
            array.getDimension(
                1,
                resources.getDimension(R.dimen._500sdp)
            )
        val borderWidth =
            array.getDimension(
                4,
                resources.getDimension(R.dimen._1sdp)
            )


        array.recycle()

        // View.setBackgroundColor replaces a non-ColorDrawable background with a new
        // ColorDrawable, so once this runs the shape and gradient branches below cannot match. XML
        // shapes are therefore recolored only when no color attribute is given.
        if (!bgColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.getColor(context, bgColor, defaultColor = "#FFFFFF")
            )
        }


        // This is never null here, because init starts by installing a transparent color when no
        // background was set, so the check only filters by drawable type.
        if (background != null) {
            background.mutate()
            if (background is ShapeDrawable) {
                val bgColorTheme =
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR),
                        defaultColor = "#FFFFFF"
                    )
                if (background is ShapeDrawable) {
                    (background as ShapeDrawable).paint.color = bgColorTheme
                } else if (background is GradientDrawable) {
                    (background as GradientDrawable).setColor(bgColorTheme)
                } else if (background is ColorDrawable) {
                    (background as ColorDrawable).color = bgColorTheme
                }
            } else if (background is GradientDrawable) {
                // In this branch the bgColor and border attributes are ignored: gradient
                // backgrounds take a PRIMARY_COLOR fill and a 1-pixel PRIMARY_FONT_COLOR stroke.
                val bgColorTheme =
                    ThemeColors.getColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR),
                        defaultColor = "#FFFFFF"
                    )
                val strokeBorderColorTheme =
                    ThemeColors.getColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), defaultColor = "#FFFFFF")
                if (background is ShapeDrawable) {
                    (background as ShapeDrawable).paint.color = bgColorTheme
                } else if (background is GradientDrawable) {
                    (background as GradientDrawable).setColor(bgColorTheme)
                    (background as GradientDrawable).setStroke(1, strokeBorderColorTheme)
                } else if (background is ColorDrawable) {
                    (background as ColorDrawable).setColor(bgColorTheme)
                }
            }
        }

        // Overwrites whatever the earlier passes produced. Empty colors fall back to PRIMARY_COLOR
        // and PRIMARY_FONT_COLOR, as in the themed ConstraintLayout.
        if (shouldStrokeBorder) {
            if (bgColor.isNullOrEmpty()) {
                bgColor = context.getString(R.string.PRIMARY_COLOR)
            }
            val backgroundColor = ThemeColors.getColor(context, bgColor)

            if (strokeBorderColor.isNullOrEmpty()) {
                strokeBorderColor = context.getString(R.string.PRIMARY_FONT_COLOR)
            }

            // borderWidth.toInt() truncates, so a 1.7px dimension gives a 1px stroke.
            this.background =
                RoundedDrawableFactory.createRoundedDrawable(
                    backgroundColor,
                    cornerRadius,
                    borderWidth.toInt(),
                    ThemeColors.getColor(context, strokeBorderColor, 30),
                    0,
                )
        }
    }
}
