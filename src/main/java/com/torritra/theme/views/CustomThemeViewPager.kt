/*
 * Gives a ViewPager a theme-driven background. It starts transparent, reads one optional
 * background key from its XML attributes, and resolves that key through ThemeColors with white as
 * the fallback. Only the two-argument constructor exists, so the style attributes are always read
 * with zero defaults.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import styles.ThemeStyleables
import theme.ThemeColors

class CustomThemeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    companion object {
        private const val ATTR_BACKGROUND_COLOR = 0
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context)

        val duplicateAttrs = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeViewPager,
            0,
            0
        )
        val backgroundAttrKey = duplicateAttrs.getString(ATTR_BACKGROUND_COLOR)

        duplicateAttrs.recycle()
        // An empty or missing key leaves the transparent background from the start of init in
        // place.
        if (!backgroundAttrKey.isNullOrEmpty()) {
            setBackgroundColor(ThemeColors.getColor(getContext(), backgroundAttrKey, defaultColor = "#FFFFFF"))
        }
    }
}
