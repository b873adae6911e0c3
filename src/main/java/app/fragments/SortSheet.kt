/*
 * Builds a bottom sheet that lets the user pick a sort order for one of two lists. newInstance
 * stores the calling screen's name and the current order as string arguments. onCreateView reads
 * them back. onViewCreated then shows one of the two option groups, marks the current order and
 * wires each row to pick. pick hands the chosen number to whichever listener the caller set, then
 * closes the sheet.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.SortOptionsBindingBase
import app.callbacks.SortOrderCallback
import app.lounge2.RoomsFragment
import app.scroll.SortSelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

/**
 * The sort picker. From the rooms list it offers Recommended (1), Categories (2), Recently added
 * (3), Name (4) and Date (5); from a Q&A list it offers Recent (1) and Most upvoted (2). The
 * current order is marked; a tap hands the picked order to the listener and closes the sheet.
 */
class SortSheet : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = SortSheet::class.java.simpleName

        /** cameFrom: the list's screen; selected: its current order, as text. */
        @JvmStatic
        fun newInstance(cameFrom: String, selected: String): SortSheet {
            val sheet = SortSheet()
            val bundle = Bundle()
            // The keys written here must match the ones read back in onCreateView. Arguments kept
            // in a Bundle are restored by the framework if the fragment is recreated.
            bundle.putString("CAME_FROM", cameFrom)
            bundle.putString("SELECTED_SORT", selected)
            sheet.arguments = bundle
            return sheet
        }
    }

    lateinit var binding: SortOptionsBindingBase

    /** Told the picked order (rooms list). */
    var sortSelectionListener: SortSelectionListener? = null

    /** Told the picked order (Q&A list). */
    var sortOrderListener: SortOrderCallback? = null

    /**
     * These defaults hold only until onCreateView replaces them from the arguments.
     */
    private var cameFrom = ""
    private var selected = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_sort_bottom_sheet, container, false)
        cameFrom = arguments?.getString("CAME_FROM") ?: ""
        // The order arrives as text. A missing or non-numeric value such as "abc" falls back to 1,
        // so Recommended or Recent is shown as current.
        selected = arguments?.getString("SELECTED_SORT")?.toIntOrNull() ?: 1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelBtn.setOnClickListener { dismiss() }
        // Only the exact simple class name of RoomsFragment selects the rooms group. Any other
        // origin, including a missing one, gets the Q&A group.
        if (cameFrom == RoomsFragment::class.java.simpleName) {
            binding.linRoomSort.visibility = View.VISIBLE
            binding.linOtherSort.visibility = View.GONE
            // INVISIBLE, unlike GONE, keeps each tick's space, so the rows stay aligned. A
            // selected value outside 1–5, e.g. 7, leaves every tick hidden.
            binding.imgRecommendedSelected.visibility = if (selected == 1) View.VISIBLE else View.INVISIBLE
            binding.imgCategoriesSelected.visibility = if (selected == 2) View.VISIBLE else View.INVISIBLE
            binding.imgRecentlyAdded.visibility = if (selected == 3) View.VISIBLE else View.INVISIBLE
            binding.imgNameSelected.visibility = if (selected == 4) View.VISIBLE else View.INVISIBLE
            binding.imgDateSelected.visibility = if (selected == 5) View.VISIBLE else View.INVISIBLE
            binding.linRecommended.setOnClickListener { pick(1) }
            binding.linCategories.setOnClickListener { pick(2) }
            binding.linRecentlyAdded.setOnClickListener { pick(3) }
            binding.linName.setOnClickListener { pick(4) }
            binding.linDate.setOnClickListener { pick(5) }
        } else {
            binding.linRoomSort.visibility = View.GONE
            binding.linOtherSort.visibility = View.VISIBLE
            binding.txtRecent.text = getString(R.string.RECENT)
            binding.txtMostUpvote.text = getString(R.string.MOST_UPVOTED)
            // In this group the current order is marked by text colour rather than a tick. Both
            // colours are looked up by name from the theme.
            val accent = ThemeColors.getColor(requireContext(), getString(R.string.ACCENT_COLOR))
            val plain = ThemeColors.getColor(requireContext(), getString(R.string.PRIMARY_FONT_COLOR))
            binding.txtRecent.setTextColor(if (selected == 1) accent else plain)
            // If the rooms list passed 3, neither text gets the accent colour.
            binding.txtMostUpvote.setTextColor(if (selected == 2) accent else plain)
            binding.txtRecent.setOnClickListener { pick(1) }
            binding.txtMostUpvote.setOnClickListener { pick(2) }
        }
    }

    /**
     * Both listeners are told because the caller sets only the one for its list. If neither is
     * set, the tap just closes the sheet. The callbacks run before dismiss.
     */
    private fun pick(sort: Int) {
        sortSelectionListener?.onSortSelected(sort)
        sortOrderListener?.onSortSelected(sort)
        dismiss()
    }
}
