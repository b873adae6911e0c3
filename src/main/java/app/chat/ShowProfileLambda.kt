/*
 * Opens the profile of the chat target at the tapped index, passing empty strings when the target,
 * its id or its first name is null.
 */
package app.chat

import com.torritra.ui.activity.chat.MessageListActivity
import kotlin.jvm.internal.Lambda

class ShowProfileLambda(val activity: MessageListActivity):
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        MessageListActivity.showAttendeeProfile(
            activity,
            activity.chatList[index].target?.id ?: "",
            activity.chatList[index].target?.firstName ?: ""
        )
    }

}
