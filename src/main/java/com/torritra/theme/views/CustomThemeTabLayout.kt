/*
 * Gives a Material tab bar theme-driven colours. On creation it clears the background to
 * transparent, then reads two optional key strings from its XML attributes, one for the background
 * and one for the selected-tab indicator. Each key that is present is resolved through ThemeColors
 * with white as the fallback, and an absent or empty key leaves that colour untouched.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import styles.ThemeStyleables
import theme.ThemeColors

class CustomThemeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ATTR_BACKGROUND_COLOR = 0
        private const val ATTR_INDICATOR_COLOR = 1
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context)

        // The attribute indices below must match the order of
        // ThemeStyleables.CustomThemeTabLayout, and the array is recycled before any colour
        // lookup, so both keys have to be read first.
        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeTabLayout,
            defStyleAttr,
            0
        )
        val backgroundAttrKey = typedArray.getString(ATTR_BACKGROUND_COLOR)
        val indicatorAttrKey = typedArray.getString(ATTR_INDICATOR_COLOR)

        typedArray.recycle()

        // Only this step can replace the transparent background set at the start of init.
        if (!backgroundAttrKey.isNullOrEmpty()) {
            setBackgroundColor(ThemeColors.getColor(getContext(), backgroundAttrKey, defaultColor = "#FFFFFF"))
        }
        if (!indicatorAttrKey.isNullOrEmpty()) {
            setSelectedTabIndicatorColor(ThemeColors.getColor(getContext(), indicatorAttrKey, defaultColor = "#FFFFFF"))
        }
    }
}
