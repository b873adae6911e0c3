/*
 * Turns search-box edits into chat list reloads. Clearing the box drops the search term, and text
 * of three or more characters becomes the term. In both cases paging is reset before chats are
 * fetched again, so results restart from the reset page.
 */
package app.chat

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.chat.MessageListActivity

class ChatSearchWatcher(val activity: MessageListActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        // here listen to edit text and search the chat list and show

        if (s.toString().isEmpty()){
            activity.updateSearchIcon(false)
            activity.searchInput = ""
            activity.resetPaging()
            activity.fetchChats()

        } else {

            // One or two characters change nothing, so typing "ab" keeps the current results until
            // "abc" triggers a fetch.
            if (s?.toString()?.length!! >= 3) {
                activity.updateSearchIcon(true)
                activity.searchInput = s.toString()
                activity.resetPaging()
                activity.fetchChats()
            }
        }
    }
}
