package app.listener

import android.os.Bundle
import app.weldetec.ExhibitorCtaFragment
import com.torritra.common.AppFragmentState
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * Runs shortly after the booth's call to action was saved: takes the user back to exhibitor
 * central's first page (EC_NAVIGATION_PAGE 1), unless the editor has already been left.
 */
class OptionFocusListener(private val fragment: ExhibitorCtaFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        val bundle = Bundle()
        bundle.putInt("EC_NAVIGATION_PAGE", 1)
        (fragment.requireActivity() as? WeldeTecActivity)?.frameNavigator?.navigate(
            AppFragmentState.EXHIBITOR_CENTRAL, bundle, false
        )
    }
}
