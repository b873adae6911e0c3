/*
 * Gives a LinearLayout a themed background from styled XML attributes, all handled in the
 * three-argument constructor. A background drawable that is already present is tinted in place.
 * Without one, the view gets a flat color that includes the alpha attribute. When the gradient
 * flag is set, a rounded, stroked drawable replaces either result. Two public methods restyle the
 * view later: one rebuilds the rounded drawable and the other sets a flat parsed color.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util.RoundedDrawableFactory
import styles.ThemeStyleables
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R

class CustomThemeLinearLayout : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        LayoutInflater.from(context)
        // Attributes are read by index, so each index must match the position of its attribute in
        // the ThemeStyleables.CustomThemeLinearLayout array.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeLinearLayout,
            defStyle,
            0
        )
        val backgroundColor: String? = typedArray.getString(0)
        val linearLayoutGradient: Boolean = typedArray.getBoolean(4, false)
        val linearLayoutRadius: Float =
            typedArray.getDimension(3, resources.getDimension(R.dimen._500sdp))
        var linearLayoutGradientStrokeColor: String? = typedArray.getString(5)
        // The stroke width is 2 when the attribute is not set.
        var linearLayoutGradientStrokeWidth: Int = typedArray.getInt(6, 2)
        val backgroundAlpha: Int = typedArray.getInt(1, 0)
        typedArray.getInt(2, 0)


        // Every attribute read must happen before this recycle, because a recycled TypedArray
        // cannot be read again.
        typedArray.recycle()
        if (background != null) {
            val str_PRIMARY_COLOR = context.getString(R.string.PRIMARY_COLOR)
            // A missing or empty color falls back to the PRIMARY_COLOR string resource.
            val colorValue = backgroundColor.takeIf { it != null && !it.isEmpty() }
                ?: str_PRIMARY_COLOR
            val color: Int =
                ThemeColors.getColor(context, colorValue)
            // mutate() keeps the tint from spreading to other views that share the drawable's
            // constant state. Drawable types other than these three are left unchanged.
            when (val drawable = background.mutate()) {
                is ShapeDrawable -> {
                    drawable.paint.color = color
                }
                is GradientDrawable -> {
                    drawable.setColor(color)
                }
                is ColorDrawable -> {
                    drawable.color = color
                }
            }
        } else if (!backgroundColor.isNullOrEmpty()) {
            val str_PRIMARY_COLOR = "#FFFFFF"
            val color: Int =
                ThemeColors.getColor(context, backgroundColor, backgroundAlpha, str_PRIMARY_COLOR)
            setBackgroundColor(color)
        }
        // This branch runs after the background handling above and replaces whatever background
        // that code set or tinted.
        if (linearLayoutGradient) {
            val editTextBackGroundColorValue =
                backgroundColor.takeIf { it?.isEmpty() == false }
                    ?: context.getString(R.string.PRIMARY_COLOR)
            val editTextBackGroundColor: Int =
                ThemeColors.getColor(
                    context,
                    editTextBackGroundColorValue, backgroundAlpha
                )
            val strokeEditTextBackGroundColorValue =
                linearLayoutGradientStrokeColor.takeIf { it?.isEmpty() == false }
                    ?: context.getString(R.string.PRIMARY_FONT_COLOR)
            // The stroke alpha is fixed at 30, which is the same value as the default strokeAlpha
            // in setBackgroundColorAndStrokeColor.
            val editTextStrokeColor: Int = ThemeColors.getColor(
                context,
                strokeEditTextBackGroundColorValue,
                30
            )

            background = RoundedDrawableFactory.createRoundedDrawable(
                editTextBackGroundColor,
                linearLayoutRadius,
                linearLayoutGradientStrokeWidth,
                editTextStrokeColor,
                0
            )
        }
    }

    /**
     * Both shorter constructors chain to the three-argument one with defStyle 0, so attribute
     * handling happens in one place.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This is the runtime version of the constructor's gradient branch, and empty strings fall
     * back to the same string resources.
     */
    fun setBackgroundColorAndStrokeColor(
        backGroundColor: String,
        strokeColor: String,
        cornerRadius: Float,
        strokeWidth: Int = 1,
        strokeAlpha: Int = 30,
        backgroundAlpha: Int = 0
    ) {
        val bgColor = if (backGroundColor.isEmpty()) {
            context.getString(R.string.PRIMARY_COLOR)
        } else {
            backGroundColor
        }

        val strokeColorCheck = if (strokeColor.isEmpty()) {
            context.getString(R.string.PRIMARY_FONT_COLOR)
        } else {
            strokeColor
        }

        setBackground(
            RoundedDrawableFactory.createRoundedDrawable(
                ThemeColors.getColor(context, bgColor, backgroundAlpha),
                cornerRadius,
                strokeWidth,
                ThemeColors.getColor(context, strokeColorCheck, strokeAlpha),
                0
            )
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The color also
     * skips ThemeColors, so no alpha or theme fallback is applied.
     */
    fun setCustomBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }
}
