/*
 * A ChannelUserListener that ignores every join notification, for callers that need a listener but
 * no reaction.
 */
package app.util

import app.fragments.LoungeJoinDialog
import com.torritra.models.lounge.ChannelUsersItem

class ChannelUsersListenerAdapter : LoungeJoinDialog.ChannelUserListener {
    override fun onChannelUserJoin(channelId: String, channelUsersItem: ChannelUsersItem?) {
    }
}
