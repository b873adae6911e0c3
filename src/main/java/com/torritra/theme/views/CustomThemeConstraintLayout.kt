/*
 * Themes a ConstraintLayout's background from XML attributes when it is constructed. The init
 * block either recolors an existing XML background in place or, when there is none, sets a plain
 * color. If the stroke flag is set, it then replaces the background with a rounded bordered
 * drawable from RoundedDrawableFactory. setBackgroundColorAndStrokeColor builds the same kind of
 * drawable from code and overwrites whatever init produced. Color names are resolved through
 * ThemeColors.getColor.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import app.util.RoundedDrawableFactory
import androidx.constraintlayout.widget.ConstraintLayout

import com.torritra.ecnoviembre2022.R
import styles.ThemeStyleables
import theme.ThemeColors

class CustomThemeConstraintLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeConstraintLayout,
            defStyleAttr,
            0
        )

        var bgColor = array.getString(0)
        val shouldStrokeBorder =
            array.getBoolean(2, false)
        val cornerRadius =
            array.getDimension(
                1,
                resources.getDimension(R.dimen._500sdp)
            )
        var borderColor =
            array.getString(3)

        // All four values are read before this point because the TypedArray must not be used after
        // recycle().
        array.recycle()

        // background already holds any android:background applied by the super constructor, since
        // init runs after it.
        if (background != null) {
            if (bgColor.isNullOrEmpty()) {
                bgColor = context.getString(R.string.PRIMARY_COLOR)
            }
            val bgColorTheme =
                ThemeColors.getColor(context, bgColor)
            // mutate() gives this view its own drawable state, so the recolor does not reach other
            // views that use the same resource drawable. Only shape, gradient and color drawables
            // are recolored; any other type keeps its look.
            background = background.mutate()
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = bgColorTheme
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(bgColorTheme)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = bgColorTheme
            }
        } else {
            // With no XML background, a missing color attribute leaves the view with no background
            // at all.
            if (!bgColor.isNullOrEmpty()) {
                setBackgroundColor(
                    ThemeColors.getColor(context, bgColor, defaultColor = "#FFFFFF")
                )
            }
        }


        // Runs after the branch above and discards its result. bgColor may already hold the
        // PRIMARY_COLOR fallback, and the stroke width here is fixed at 1.
        if (shouldStrokeBorder) {
            if (bgColor.isNullOrEmpty()) {
                bgColor = context.getString(R.string.PRIMARY_COLOR)
            }
            val backgroundColor = ThemeColors.getColor(context, bgColor)

            if (borderColor.isNullOrEmpty()) {
                borderColor = context.getString(R.string.PRIMARY_FONT_COLOR)
            }
            val strokeBorderColor = ThemeColors.getColor(context, borderColor, 30)

            this.background =
                RoundedDrawableFactory.createRoundedDrawable(
                    backgroundColor,
                    cornerRadius,
                    1,
                    strokeBorderColor,
                    0,
                )
        }
    }

    /**
     * Empty strings fall back to PRIMARY_COLOR and PRIMARY_FONT_COLOR, and opacity is used only
     * when resolving the stroke color. For example, ("", "", 8f) gives a PRIMARY_COLOR fill and a
     * width-1 PRIMARY_FONT_COLOR border resolved with opacity 30.
     */
    fun setBackgroundColorAndStrokeColor(backGroundColor: String, strokeColor: String, cornerRadius: Float, strokeWidth: Int = 1, opacity: Int = 30){
        var bgColor = backGroundColor
        var strokeBorderColor: String = strokeColor

       if (bgColor.isNullOrEmpty()) {
                bgColor = context.getString(R.string.PRIMARY_COLOR)
            }
            val backgroundColor = ThemeColors.getColor(context, bgColor)

            if (strokeBorderColor.isNullOrEmpty()) {
                strokeBorderColor = context.getString(R.string.PRIMARY_FONT_COLOR)
            }
            val borderColor = ThemeColors.getColor(context, strokeBorderColor, opacity)

            this.background =
                RoundedDrawableFactory.createRoundedDrawable(
                    backgroundColor,
                    cornerRadius,
                    strokeWidth,
                    borderColor,
                    0,
                )
        }

    }
