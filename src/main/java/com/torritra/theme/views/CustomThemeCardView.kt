/*
 * Extends MaterialCardView to color itself from theme attributes once, in the three-argument
 * constructor that both shorter constructors delegate to. An existing drawable background is
 * recolored with the primary color; otherwise the bgColor attribute is applied. When the
 * transparency attribute is true, type then picks between a stroked card and a replacement rounded
 * drawable.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import app.util.RoundedDrawableFactory
import styles.ThemeStyleables
import com.google.android.material.card.MaterialCardView
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class CustomThemeCardView : MaterialCardView {
    constructor(context: Context) : this(context, null, 0)

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and this call
     * bypasses ThemeColors.
     */
    fun setCustomBackgroundColor(color: String){
        setBackgroundColor(Color.parseColor(color))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)

        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CUSTOM_THEME_CARD_VIEW, defStyleAttr, 0
        )


        val bgColor = typedArray.getString(0)
        val transparencyBackGround =  typedArray.getBoolean(3,false)
        // The radius falls back to the _500sdp dimension, and the type falls back to 1.
        val radius =   typedArray.getDimension(1,resources.getDimension(R.dimen._500sdp))
        val type = typedArray.getInt(2, 1)
        typedArray.recycle()


        // A background of one of these three drawable types is recolored in place with the primary
        // color, and the bgColor attribute is ignored. Any other background gets the bgColor
        // attribute, when set.
        if(background is ShapeDrawable || background is GradientDrawable || background is ColorDrawable){
            // The preceding check guarantees the background is one of the three drawable types, so
            // this cast cannot fail.
            val injectedDrawable = background as Drawable
            // The color name comes from the PRIMARY_COLOR string resource and is then resolved
            // through ThemeColors.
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
                setCardBackgroundColor(
                    ThemeColors.getColor(
                        context,
                        bgColor,
                        defaultColor = "#FFFFFF"
                    )
                )
            }
        }

        // This runs after the coloring above and can override it. Type 0 keeps the card background
        // with a 1 px stroke, type 1 replaces the whole background, and any other type changes
        // nothing.
        if(transparencyBackGround){
            when(type){
                0 -> {
                    setCardBackgroundColor(ThemeColors.getColor(context,getContext().getString(R.string.PRIMARY_COLOR)))
                    setRadius(radius)
                    strokeWidth = 1
                    // The stroke uses the primary font color at alpha 30.
                    strokeColor = ThemeColors.getColor(context,getContext().getString(R.string.PRIMARY_FONT_COLOR),30)

                }
                1 -> {
                    // The rounded drawable gets the primary color, the radius, the primary font
                    // color at alpha 30, and the literal values 1 and 0.
                    setBackground(RoundedDrawableFactory.createRoundedDrawable(ThemeColors.getColor(context,getContext().getString(R.string.PRIMARY_COLOR)),radius,1,ThemeColors.getColor(context,getContext().getString(R.string.PRIMARY_FONT_COLOR),30),0))

                }
            }
        }



    }


}
