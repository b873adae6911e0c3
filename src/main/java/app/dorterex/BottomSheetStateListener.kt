/*
 * Restyles the profile fragment's toolbar tabs when its bottom sheet changes state. When the sheet
 * collapses, each tab from index 0 to the pager adapter's count minus one gets the primary font
 * colour on its title and image, and its notifier view is hidden. When the sheet is hidden, the
 * fragment is dismissed. onSlide does nothing.
 */
package app.dorterex

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class BottomSheetStateListener (val helper: DorteRexProfileFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            if (null != helper.fragmentDorteRexViewProfileBinding.includedToolbar.sheetPager.adapter) {
                // Nothing is restyled if the pager has no adapter or its count is 0. For each
                // index below the count, the tab and its custom view must exist, because the !!
                // operators require them.
                var tabCount = helper.fragmentDorteRexViewProfileBinding.includedToolbar.sheetPager.adapter!!.count
                if (tabCount > 0) {
                    var tempCount = 0
                    do {
                        val tab = helper.fragmentDorteRexViewProfileBinding.includedToolbar.tabLayout.getTabAt(tempCount++)
                        val tabView = tab!!.customView
                        val tabTitle = tabView!!.findViewById<TextView>(R.id.tvTabTitle)
                        val tabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                        val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                        tabTitle.setTextColor(ThemeColors.getColor(helper.contextToPass, helper.getString(R.string.PRIMARY_FONT_COLOR)))
                        tabImage.setColorFilter(ThemeColors.getColor(helper.contextToPass, helper.getString(R.string.PRIMARY_FONT_COLOR)))

                        if (viewNotifier.visibility == View.VISIBLE) {
                            viewNotifier.visibility = View.GONE
                        }
                    } while (tempCount < tabCount)
                }
            }
        }
        // This check is separate from the collapsed branch, so only a hidden state dismisses the
        // helper fragment.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            helper.dismiss()
        }
    }

    override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {

    }
}
