/*
 * Loads the next chat page when the list asks for more, ignoring the index it is given.
 */
package app.chat

import com.torritra.ui.activity.chat.MessageListActivity
import kotlin.jvm.internal.Lambda

class LoadNextPageLambda(val activity: MessageListActivity): Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // load the next page while more pages remain
        if (activity.pageNumber < (activity.lastLoadedPage - 1)) {
            activity.pageNumber += 1
            activity.fetchChats()
        }
    }

}
