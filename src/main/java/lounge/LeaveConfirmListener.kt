package lounge

import androidx.fragment.app.DialogFragment
import app.fragments.ConfirmationSheet
import app.lounge2.LoungeFragment
import app.ui.BaseBindingActivity

/**
 * The answer to the leave-table confirmation asked from the lounge (SharedClickListener2 kind 26): confirming leaves
 * the lounge table through the activity's LOUNGE_LEAVE call, as the join sheet's leave does; either
 * answer closes the confirmation.
 */
class LeaveConfirmListener(private val fragment: LoungeFragment) : ConfirmationSheet.ConfirmationListener {

    override fun onPositiveClick() {
        (fragment.activity as? BaseBindingActivity<*>)?.leaveLounge(true)
        dismissSheet()
    }

    override fun onNegativeClick() {
        dismissSheet()
    }

    private fun dismissSheet() {
        val manager = fragment.activity?.supportFragmentManager ?: return
        (manager.findFragmentByTag(ConfirmationSheet.TAG) as? DialogFragment)?.dismiss()
    }
}
