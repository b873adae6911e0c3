/*
 * An image view based on the shapeimageview library's PorterShapeImageView, whose background
 * colour comes from a string attribute resolved by ThemeColors. The attribute is read once in
 * init, with white as the fallback. When it is absent or empty, nothing is set and the default
 * background stays.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import theme.ThemeColors
import com.torritra.ecnoviembre2022.R
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView

/**
 * To make the dynamic background of image as per theme
 */
class CustomThemePorterShapeImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : PorterShapeImageView(context, attributeSet, defStyle) {

    init {
        LayoutInflater.from(context)
        val typedArray = getContext().obtainStyledAttributes(
            attributeSet, R.styleable.CustomThemePorterShapeImageView
            , defStyle, 0
        )
        // The array is recycled right after this read, so the string is taken out before any
        // colour work.
        val backgroundColor = typedArray.getString(R.styleable.CustomThemePorterShapeImageView_porterShapeBackgroundColor)
        typedArray.recycle()

        if (!backgroundColor.isNullOrEmpty())
            setBackgroundColor(
                ThemeColors.getColor(
                    context, backgroundColor, defaultColor = "#FFFFFF"
                )
            )
    }
}
