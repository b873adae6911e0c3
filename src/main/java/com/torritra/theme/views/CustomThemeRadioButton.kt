package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.torritra.ecnoviembre2022.R
import styles.ThemeStyleables
import theme.ThemeColors

/**
 * Radio button whose button takes a theme colour (radioButtonTintColor, the accent colour by
 * default) and whose text takes radioButtonTextColor (the primary font colour by default).
 */
class CustomThemeRadioButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle)

    init {
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeRadioButton, defStyleAttr, 0)
        val tintName = array.getString(0)
        val textName = array.getString(1)
        array.recycle()
        buttonTintList = ColorStateList.valueOf(ThemeColors.getColor(
            context, if (tintName.isNullOrEmpty()) context.getString(R.string.ACCENT_COLOR) else tintName))
        setTextColor(ThemeColors.getColor(
            context, if (textName.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else textName))
    }
}
