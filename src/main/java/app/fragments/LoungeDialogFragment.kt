/*
 * Shows a plain list dialog of participant names. The names come from members when type is
 * "LOUNGE" or "MEETING_1_1", and from participants otherwise. Null entries are skipped. The built
 * list is kept in savedNames and written to the saved state, so a recreated dialog shows it again.
 */
package app.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import app.base.BaseDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem

/**
 * The whole list of people in a call, opened from the fourth participant tile when more than
 * four take part. Rooms pass their live participants, lounges and 1:1 meetings their members.
 */
class LoungeDialogFragment(
    val type: String = "",
    val participants: ArrayList<LiveUserDataItem?> = ArrayList(),
    val members: ArrayList<ChannelUsersItem?> = ArrayList()
) : BaseDialogFragment(TAG) {

    companion object {
        @JvmField
        val TAG: String = LoungeDialogFragment::class.java.simpleName

        private const val KEY_NAMES = "names"
    }

    private var savedNames: ArrayList<String> = ArrayList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Saved names take precedence over the lists. Each name joins the non-null first and last
        // names with a space: "Ana" and "Ruiz" give "Ana Ruiz", and "Ana" with a null last name
        // gives "Ana".
        val names = savedInstanceState?.getStringArrayList(KEY_NAMES) ?: if (type == "LOUNGE" || type == "MEETING_1_1") {
            members.filterNotNull().map { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
        } else {
            participants.filterNotNull().map { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
        }
        savedNames = ArrayList(names)
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.PARTICIPANTS))
            .setItems(names.toTypedArray(), null)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the shown list so that the first branch of onCreateDialog can restore it.
        outState.putStringArrayList(KEY_NAMES, savedNames)
    }
}
