/*
 * Shows the options dialog for the pressed row and binds a ChatOptionsClickListener for that row,
 * so the picked option acts on it; always returns true.
 */
package app.chat

import conversation.BaseFragment5
import com.torritra.ui.activity.chat.MessageListActivity
import kotlin.jvm.internal.Lambda

class OpenOptionsDialogLambda   (val activity: MessageListActivity): Lambda<Boolean>(1),
    Function1<Int, Boolean> {

    override fun invoke(position: Int): Boolean {
        val dialogOptions = BaseFragment5()
        dialogOptions.show(activity.supportFragmentManager,
            BaseFragment5.TAG)
        val listener = ChatOptionsClickListener(activity, position)
        dialogOptions.itemClickListener = listener
        return true
    }
}
