/*
 * Once the filter bottom sheet dialog is shown, adds a footer bar with Apply and Reset All
 * controls pinned to the bottom of the sheet's container, then asks the filter fragment to
 * refresh. Apply clicks go to DispatchClickListener, which also receives the reset view. Reset All
 * clicks go to FilterActionClickListener with code 1. A posted BottomMarginUpdater runs after the
 * footer has been laid out.
 */
package app.fragments

import android.content.DialogInterface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.exhibitor.engage.DispatchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R

class FilterBottomSheetShowListener(private val filterFragment: FilterBottomSheetFragment) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // Throws ClassCastException unless the shown dialog is a BottomSheetDialog. The
        // coordinator and container ids refer to that dialog's own views.
        val dialog = dialogInterface as BottomSheetDialog
        val coordinatorLayout = dialog.findViewById<CoordinatorLayout>(R.id.coordinator)
        val flBottomSheet = dialog.findViewById<FrameLayout>(R.id.container)

        val bottomSheetView = filterFragment.bottomSheet.layoutInflater.inflate(
            R.layout.layout_filter_bottom_button,
            null
        )
        val llApply = bottomSheetView.findViewById<LinearLayout>(R.id.llApply)
        val llResetAll = bottomSheetView.findViewById<LinearLayout>(R.id.llResetAll)

        val tvApply = bottomSheetView.findViewById<TextView>(R.id.tvApply)
        // Title-cases each space-separated word of the string, so "APPLY NOW" becomes "Apply Now".
        val text =filterFragment.requireContext().getString(R.string.APPLY).split(" ").map { word -> word.lowercase().replaceFirstChar { it.titlecase() } }.joinToString(" ")
        tvApply.text = text

        llApply.setOnClickListener(DispatchClickListener(filterFragment, llResetAll))

        llResetAll.setOnClickListener(
            FilterActionClickListener(filterFragment, 1)
        )

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM
        bottomSheetView.layoutParams = params
        // Throws if the dialog has no container view. Bottom gravity with wrap-content height
        // keeps the footer on the lower edge.
        flBottomSheet!!.addView(bottomSheetView)

        // Posting delays the update until after layout, when the footer and container have
        // measured sizes.
        bottomSheetView.post(BottomMarginUpdater(coordinatorLayout, bottomSheetView, flBottomSheet, 0))

        // Runs last, so the footer is already in place when the refresh is requested.
        filterFragment.onRefreshRequested(true)
    }
}
