package app.util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torritra.models.people.MemberGroup
import theme.ThemeColors

/**
 * The pill-shaped filter tabs built from radio buttons: a checked tab is filled with the accent
 * colour, the others are outlined in the font colour.
 */
object RadioStyles {

    /** Replaces the group's buttons with one tab per label, in order. */
    @JvmStatic
    fun populateStrings(group: RadioGroup, context: Context, labels: List<String?>) {
        group.removeAllViews()
        for (label in labels) {
            val button = RadioButton(context)
            button.id = View.generateViewId()
            button.text = label ?: ""
            button.buttonDrawable = null
            val padH = AppUtils.dpToPx(context.resources, 16)
            val padV = AppUtils.dpToPx(context.resources, 6)
            button.setPadding(padH, padV, padH, padV)
            val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.marginEnd = AppUtils.dpToPx(context.resources, 8)
            group.addView(button, params)
            setRadioChecked(button, false)
        }
    }

    /** One tab per member group, labelled with the group's name. */
    @JvmStatic
    fun populateMemberGroups(group: RadioGroup, context: Context, groups: List<MemberGroup>) =
        populateStrings(group, context, groups.map { it.name })

    /** Draws button as checked (accent fill) or not (font-colour outline). */
    @JvmStatic
    fun setRadioChecked(button: RadioButton, checked: Boolean) {
        val context = button.context
        val accent = ThemeColors.getAccentColor(context)
        val radius = AppUtils.dpToPx(context.resources, 20).toFloat()
        button.isChecked = checked
        if (checked) {
            button.background = AppUtils.createRoundedDrawable(accent, accent, 1, radius)
            button.setTextColor(Color.WHITE)
        } else {
            button.background = AppUtils.createRoundedDrawable(
                Color.TRANSPARENT, ThemeColors.getPrimaryFontColor(context, 40), 1, radius)
            button.setTextColor(ThemeColors.getPrimaryFontColor(context))
        }
    }

    @JvmStatic
    fun setCheckedStyle(button: RadioButton, checked: Boolean) = setRadioChecked(button, checked)

    /** Draws every other tab of group as not checked. */
    @JvmStatic
    fun clearOtherSelections(group: RadioGroup, checkedId: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton && child.id != checkedId) setRadioChecked(child, false)
        }
    }

    @JvmStatic
    fun resetOtherButtons(group: RadioGroup, checkedId: Int) = clearOtherSelections(group, checkedId)
}
