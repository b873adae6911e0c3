/*
 * Reads two theme colour names from XML, resolves each through ThemeColors.getColor with a string
 * resource as fallback, and builds thumb and track tint lists for a SwitchCompat from them.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.torritra.ecnoviembre2022.R
import styles.ThemeStyleables
import theme.ThemeColors

/**
 * Switch tinted with theme colours: the checked state in switchViewCheckedColor (the accent
 * colour by default), the unchecked one in switchViewUncheckedColor (the secondary font colour).
 */
class CustomThemeSwitchCompatView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    SwitchCompat(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    /**
     * Passing the appcompat switchStyle attribute keeps the library's default switch look when XML
     * gives no style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.switchStyle)

    init {
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeSwitchCompatView, defStyleAttr, 0)
        val checkedName = array.getString(0)
        val uncheckedName = array.getString(1)
        // Recycled as soon as both names are read; the array is not touched again.
        array.recycle()
        val checked = ThemeColors.getColor(
            context, if (checkedName.isNullOrEmpty()) context.getString(R.string.ACCENT_COLOR) else checkedName)
        val unchecked = ThemeColors.getColor(
            context, if (uncheckedName.isNullOrEmpty()) context.getString(R.string.SECONDARY_FONT_COLOR) else uncheckedName)
        // Order matters: the checked set comes first and the empty set last, because a
        // ColorStateList takes the first matching set and the empty set matches every state.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        thumbTintList = ColorStateList(states, intArrayOf(checked, unchecked))
        // The track repeats both lookups, with the same fallbacks, passing 50 as the alpha
        // argument, so it differs from the thumb only in opacity.
        trackTintList = ColorStateList(states, intArrayOf(
            ThemeColors.getColor(context, if (checkedName.isNullOrEmpty()) context.getString(R.string.ACCENT_COLOR) else checkedName, 50),
            ThemeColors.getColor(context, if (uncheckedName.isNullOrEmpty()) context.getString(R.string.SECONDARY_FONT_COLOR) else uncheckedName, 50)))
    }
}
