package app.search

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.fragments.ScanLeadProfileSheet
import app.lounge2.DelegatePeopleFragment
import app.util.RadioStyles
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors
import com.torritra.ui.activity.search.SearchActivity

/**
 * One RadioGroup listener for three screens; the constructor used fixes the screen. The search
 * screen moves its tick to the checked option, the people list loads the checked member group,
 * and the lead sheet sends the checked lead status (first HOT, second WARM, third COLD).
 */
class RadioCheckListener private constructor(private val kind: Int, private val target: Any) :
    RadioGroup.OnCheckedChangeListener {

    constructor(activity: SearchActivity) : this(0, activity)

    constructor(fragment: DelegatePeopleFragment) : this(1, fragment)

    constructor(sheet: ScanLeadProfileSheet) : this(2, sheet)

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // clearCheck reports -1: there is no checked option to act on.
        val checked = group.findViewById<RadioButton>(checkedId) ?: return
        when (kind) {
            0 -> {
                // Only the checked option carries the tick, tinted in the accent colour.
                for (i in 0 until group.childCount) {
                    val child = group.getChildAt(i)
                    if (child is RadioButton) {
                        if (child.id == checkedId) {
                            child.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
                            child.compoundDrawables.forEach {
                                it?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    ThemeColors.getColor(child.context, child.context.getString(R.string.ACCENT_COLOR)),
                                    BlendModeCompat.SRC_ATOP
                                )
                            }
                        } else {
                            child.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as DelegatePeopleFragment
                // Checks made from code (the default first tab) already loaded their group.
                if (!checked.isPressed) return
                RadioStyles.setRadioChecked(checked, true)
                RadioStyles.clearOtherSelections(group, checkedId)
                // The tabs were built in memberGroups order, so the child index is the group index.
                val index = group.indexOfChild(checked)
                if (index in fragment.memberGroups.indices) {
                    fragment.sidebarId = fragment.memberGroups[index].id ?: ""
                    fragment.loadAttendees(false)
                }
            }
            else -> {
                val sheet = target as ScanLeadProfileSheet
                val status = when (group.indexOfChild(checked)) {
                    0 -> "HOT"
                    1 -> "WARM"
                    else -> "COLD"
                }
                sheet.filterLeads(null, status)
            }
        }
    }
}
