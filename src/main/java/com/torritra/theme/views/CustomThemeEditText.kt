/*
 * Themes an AppCompatEditText from XML attributes and swaps its border with focus. The init block
 * applies the background, text, hint, drawable tint and link colors, then sets the normal border.
 * After that, onFocusChanged switches between the focused and normal states through
 * AppUtils.applyViewBackground, and setErrorBorder applies the error state on demand. The
 * focusListenerEnabled flag gates both the focus switching and the initial border.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat

import styles.ThemeStyleables
import theme.ThemeColors
import app.util.AppUtils

class CustomThemeEditText(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Defaults to true and is overwritten in init by the attribute at index 3; callers can also
     * change it later.
     */
    var focusListenerEnabled = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    // Border states: 3 focused, 0 normal, 2 error
    public override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // When this flag is disabled, focus changes leave the current background untouched.
        if (focusListenerEnabled) {
            if (focused) {
                AppUtils.applyViewBackground(
                    context,
                    this,
                    3
                )
            } else {
                AppUtils.applyViewBackground(
                    context,
                    this,
                    0
                )
            }
        }
    }

    /**
     * The error state lasts only until the next focus change, which reapplies state 3 or 0 if the
     * listener is enabled.
     */
    fun setErrorBorder() {
        AppUtils.applyViewBackground(context, this, 2)
    }

    init {
        LayoutInflater.from(context)
        val array = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeEditText,
            defStyleAttr,
            0
        )

        val bgColor = array.getString(0)
        val textColor = array.getString(4)
        val tintColor = array.getString(1)
        val useTintColor = array.getBoolean(2, true)
        val linkColor = array.getString(6)
        this.focusListenerEnabled = array.getBoolean(3, true)

        array.recycle()

        if (!bgColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors.getColor(context, bgColor, defaultColor = "#FFFFFF")
            )
        }

        // The hint and the drawable tint are derived inside this block, so a tint color attribute
        // has no effect unless a text color is also given.
        if (!textColor.isNullOrEmpty()) {
            setTextColor(
                ThemeColors.getColor(context, textColor, defaultColor = "#000000")
            )

            setHintTextColor(
                ThemeColors.getColor(context, textColor, 60, "#000000")
            )

            if(useTintColor) {
                TextViewCompat.setCompoundDrawableTintList(
                    this, ColorStateList.valueOf(
                        ThemeColors.getColor(
                            context,
                            if (!tintColor.isNullOrEmpty()) tintColor else textColor,
                            80,
                            "#000000"
                        )
                    )
                )
            }
        }

        if (!linkColor.isNullOrEmpty()) {
            setLinkTextColor(ThemeColors.getColor(context, linkColor))
        }

        // Applied after the other colors, so the view starts in state 0, the same state that
        // onFocusChanged restores on blur.
        if (focusListenerEnabled) {
            AppUtils.applyViewBackground(context, this, 0)
        }
    }
}
