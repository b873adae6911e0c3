/*
 * Opens NewChatActivity for the chat at the tapped index, passing a flag set to true, the chat id,
 * the target id and the target's full name as intent extras.
 */
package app.chat

import android.content.Intent
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity
import kotlin.jvm.internal.Lambda

class OpenNewChatLambda(val activity: MessageListActivity):
    Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        val chatId = activity.chatList[index].chat
        val sendMessageIntent = Intent(activity, NewChatActivity::class.java)
         sendMessageIntent.putExtra("IsFromChatMessages", true)
         sendMessageIntent.putExtra("CHAT_ID", activity.chatList[index].chat)
         sendMessageIntent.putExtra("TARGET_ID", activity.chatList[index].target?.id)
         // The name is the first and last name joined by a single space.
         sendMessageIntent.putExtra("CHAT_NAME", activity.chatList[index].target?.firstName + " " + activity.chatList[index].target?.lastName)
         activity.startActivity(sendMessageIntent)
    }

}
