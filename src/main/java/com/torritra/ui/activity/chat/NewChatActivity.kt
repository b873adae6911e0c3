/*
 * Hosts the new-chat flow in one frame, showing either the contacts screen (ChatAction) or a
 * ChatConversationFragment. The launch intent decides which: IsFromChatMessages true opens a
 * conversation from the intent's extras, and otherwise contacts are shown. Choosing a contact
 * calls back into onChatSelected, which shows a conversation. showFragment tags each fragment with
 * its class name, and onCreate uses that tag to find a restored contacts fragment.
 */
package com.torritra.ui.activity.chat

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.chat.NewChatBaseActivity
import chat.conversation.ChatAction
import chat.conversation.ChatConversationFragment
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors
import androidx.core.graphics.ColorUtils

class NewChatActivity : NewChatBaseActivity("NewChatActivity"), ChatAction.Callback {

    /**
     * Packs the four values into the fragment's arguments under fixed keys; null values are stored
     * as null.
     */
    fun createChatFragment(
        chatId: String?,
        targetId: String?,
        chatName: String?,
        conversationChatId: String?
    ): ChatConversationFragment{
        val bundle = Bundle()
        bundle.putString("CHAT_ID", chatId)
        bundle.putString("TARGET_ID", targetId)
        bundle.putString("CHAT_NAME", chatName)
        bundle.putString("CONVERSATION_CHAT_ID", conversationChatId)
        val fragment = ChatConversationFragment()
        fragment.arguments = bundle
        return fragment
    }



    /**
     * Chats opened from the contacts screen pass an empty conversation chat id.
     */
    override fun onChatSelected(chatId: String?, targetId: String?, chatName: String?) {
        val fragment = createChatFragment(chatId, targetId, chatName, "")
        showFragment(fragment)
    }

    var contactsFragment: ChatAction? = null

    /**
     * The tag is the class name, so all conversation fragments share one tag. The method first
     * tries to pop back to an entry with that name; with flags 0 that entry itself stays. Nothing
     * new is added if something was popped or a fragment with the tag is already attached. While a
     * conversation is already shown or on the back stack, a new one with other arguments is not
     * added.
     */
    fun showFragment(fragment: Fragment) {
        val backStateName: String = fragment::class.java.name
        val manager = supportFragmentManager
        val fragmentPopped = manager.popBackStackImmediate(backStateName, 0)
        if (!fragmentPopped && manager.findFragmentByTag(backStateName) == null) {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.replace(R.id.chat_activity_frame, fragment, backStateName)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            ft.addToBackStack(backStateName)
            ft.commit()
        }

    }

    /**
     * Closes the whole activity instead of popping back from a conversation to contacts.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(instance: Bundle?) {
        super.onCreate(instance)
        window.statusBarColor = ThemeColors.getPrimaryColor(this)
        val isDark =  ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        var flags: Int = window.decorView.systemUiVisibility // get current flag
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            flags
        }

        window.decorView.systemUiVisibility = flags
        bindContentView(R.layout.activity_new_chat)
        // Looks up the tag that showFragment gave the contacts fragment.
        val restoredContacts = if (instance != null) {
            supportFragmentManager.findFragmentByTag(ChatAction::class.java.name) as? ChatAction
        } else null
        val contacts = restoredContacts ?: ChatAction()
        contactsFragment = contacts
        // The listener is set on both new and restored instances so that selections always reach
        // onChatSelected.
        contacts.listener = this
        // After recreation the fragment manager has already restored the screen and its back stack.
        if (instance != null) return

        val bundle = intent.extras
        val isFromChatMessages = intent.getBooleanExtra("IsFromChatMessages", false)
        val chatId = intent.getStringExtra("CHAT_ID")
        val targetId = intent.getStringExtra("TARGET_ID")
        val chatName = intent.getStringExtra("CHAT_NAME")
        var conversationChatId = ""
        if (bundle != null && bundle.containsKey("CONVERSATION_CHAT_ID")) {
            conversationChatId = intent.getStringExtra("CONVERSATION_CHAT_ID").toString()
        }
        // contactsFragment was assigned just above, so the non-null assertion holds.
        val fragment: Fragment = if (isFromChatMessages) {
            createChatFragment(
                chatId, targetId,
                chatName, conversationChatId
            )
        } else contactsFragment!!

        showFragment(fragment)


    }

}
