/*
 * Extends AppCompatCheckBox to color its background, text and button tint from theme attributes,
 * all in the two-argument constructor. The order of steps matters: a later step overrides an
 * earlier one. The background is recolored or set from bgColor and may then be replaced by a
 * rounded drawable. fontName sets the text and tint, tintColor overrides that tint, and a default
 * checked/unchecked tint list is used only when neither attribute is given.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import app.util.RoundedDrawableFactory
import androidx.core.widget.CompoundButtonCompat
import styles.ThemeStyleables
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class CustomThemeCheckBox : AppCompatCheckBox {
    /**
     * Delegates with null attributes, so every attribute read falls back to its default.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        LayoutInflater.from(context)


        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CUSTOM_THEME_CHECK_BOX, 0,
            0
        )
        val bgColor = typedArray.getString(0)
        val fontName = typedArray.getString(3)
        // The default alpha of 0 is passed to ThemeColors.getColor for the text color.
        val alphaFont =
            typedArray.getInt(5, 0)
        val tintColor = typedArray.getString(2)
        val transparencyBackGround =
            typedArray.getBoolean(4, false)
        val radius = typedArray.getDimension(
            1,
            resources.getDimension(R.dimen._500sdp)
        )
        typedArray.recycle()


        // Any non-null background suppresses bgColor, but only ShapeDrawable, GradientDrawable and
        // ColorDrawable are recolored; other drawable types stay unchanged.
        if(background != null){
            // mutate() gives this view its own drawable state, so recoloring does not reach other
            // views that share the same drawable.
            val injectedDrawable = background.mutate()
            val colorValue =   ThemeColors.getColor(context,getContext().getString(R.string.PRIMARY_COLOR))

            if (injectedDrawable is ShapeDrawable) {
                injectedDrawable.paint.color = colorValue;
            } else if (injectedDrawable is GradientDrawable) {
                injectedDrawable.setColor(colorValue);
            } else if (injectedDrawable is ColorDrawable) {
                injectedDrawable.color = colorValue;
            }


        }else{

            if (!bgColor.isNullOrEmpty()) {
                setBackgroundColor(
                    ThemeColors.getColor(
                        context,
                        bgColor,
                        defaultColor = "#FFFFFF"
                    )
                )
            }
        }



        // fontName colors the text and, at alpha 60 with a #000000 fallback, the hint and the
        // button tint.
        if (!fontName.isNullOrEmpty()) {
            setTextColor(
                ThemeColors.getColor(
                    context,
                    fontName,
                    alphaFont
                )
            )
            setHintTextColor(
                ThemeColors.getColor(
                    context,
                    fontName,
                    60, defaultColor = "#000000"
                )
            )

            CompoundButtonCompat.setButtonTintList(
                this,
                ColorStateList.valueOf(
                    ThemeColors.getColor(
                        context,
                        fontName,
                        60, defaultColor = "#000000"
                    )
                )
            )

        }

        // This runs after the fontName block, so tintColor wins when both are set.
        if (!tintColor.isNullOrEmpty()) {
            CompoundButtonCompat.setButtonTintList(
                this,
                ColorStateList.valueOf(
                    ThemeColors.getColor(
                        context,
                        tintColor,
                        60, defaultColor = "#000000"
                    )
                )
            )
        }

        // The rounded drawable replaces whatever background was set or recolored above.
        if (transparencyBackGround) {

            // The drawable gets the primary color, the radius, the literal 2, the primary font
            // color at full alpha, and 0.
            setBackground(
                RoundedDrawableFactory.createRoundedDrawable(
                    ThemeColors.getColor(
                        context,
                        getContext().getString(R.string.PRIMARY_COLOR)
                    ),
                    radius,
                    2,
                    ThemeColors.getColor(
                        context,
                        getContext().getString(R.string.PRIMARY_FONT_COLOR)
                    ),
                    0
                )
            )

        }


        // ColorStateList picks the first entry that matches, so the unchecked entry comes first
        // and the checked entry second, each paired by index with colors.
        val states = arrayOf(

            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)

        )


        val colors = intArrayOf(
            ThemeColors.getColor(context, getContext().getString(R.string.PRIMARY_FONT_COLOR), 50),
            ThemeColors.getColor(context, getContext().getString(R.string.ACCENT_COLOR))
        )

        // This is set only when neither tintColor nor fontName is given. Unchecked boxes use the
        // primary font color at alpha 50, and checked boxes use the accent color.
        if (tintColor.isNullOrEmpty() && fontName.isNullOrEmpty()) {
            buttonTintList = ColorStateList(states, colors)
        }

    }

}
