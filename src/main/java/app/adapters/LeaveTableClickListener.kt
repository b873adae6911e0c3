package app.adapters

import app.fragments.LoungeJoinDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.lounge.ChannelUsersItem

/**
 * This holds the adapter only to read the leave-table text from its activity's resources.
 */
class LeaveTableClickListener(val loungeTableAdapter: LoungeTableAdapter) :
    LoungeJoinDialog.ChannelUserListener {

    override fun onChannelUserJoin(command: String, item: ChannelUsersItem?) {
        // The command is only compared with the leave-table text; nothing follows
        if (command == loungeTableAdapter.activity.resources.getString(R.string.LEAVE_TABLE)) {
        }
    }
}
