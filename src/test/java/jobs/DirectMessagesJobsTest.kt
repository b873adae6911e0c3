package jobs

import androidx.fragment.app.FragmentActivity
import adapters.ChatAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.chat.adapters.ChatUsersAdapter
import app.chat.adapters.ChatContactsAdapter
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity
import chat.conversation.AttachmentBottomSheet
import chat.conversation.ChatConversationFragment
import chat.conversation.ConfirmDialogFragment
import app.fragments.ChatOptionsBottomSheet
import app.fragments.DelegateProfileBottomSheet
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.torritra.ecnoviembre2022.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import start.AppDriver

/**
 * Direct messages: my conversations (the main screen's messages icon), a new chat, and a
 * conversation, opened from its row's chat icon in my conversations.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DirectMessagesJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            ShadowLog.stream = System.out
            System.setProperty("backend.log", "true")
            AppDriver.backend()
        }
    }


    private fun conversation(activity: FragmentActivity): ChatConversationFragment {
        var shown: ChatConversationFragment? = null
        check(AppDriver.idleUntil {
            shown = activity.supportFragmentManager.fragments.firstOrNull { it is ChatConversationFragment && it.isResumed } as ChatConversationFragment?
            // its composer works once the conversation has loaded and setupViews ran
            shown?.fragmentBinding?.rvMessages?.layoutManager != null
        }) { "no conversation" }
        return shown!!
    }

    /** Opens my conversations from the main screen's messages icon, once they have loaded. */
    private fun myConversations(): MessageListActivity {
        val main = AppDriver.mainScreen()
        AppDriver.press(main.mBinding.menuIconOne)
        val list = AppDriver.next() as MessageListActivity
        check(AppDriver.idleUntil { (list.mBinding.shimmerList.adapter as? ChatUsersAdapter)?.itemCount == 1 }) { "no conversations" }
        return list
    }

    /** The messages icon lists my conversations with their unread counts; a search narrows them by name. */
    @Test
    fun myConversationsShowTheirUnreadCountsAndASearchNarrowsThem() {
        val list = myConversations()
        val row = MainTabs.row(list.mBinding.shimmerList, 0)
        assertEquals("Carla Meyer", row.findViewById<TextView>(R.id.countView)!!.text.toString())
        assertEquals("1", row.findViewById<TextView>(R.id.bodyView)!!.text.toString())
        val search = list.mBinding.emptyStateBinding.searchEdit
        search.setText("Dana")
        assertTrue(AppDriver.idleUntil { list.chatList.isEmpty() && list.mBinding.emptyScreen.root.visibility == View.VISIBLE })
        search.setText("Carl")
        assertTrue(AppDriver.idleUntil { list.chatList.map { it.target?.firstName } == listOf("Carla") })
    }

    /** "new chat" lists the people by name; picking one and writing sends them the message. */
    @Test
    fun aNewChatListsPeopleAndSendsTheMessage() {
        val text = "Shall we meet at the keynote? ${System.nanoTime()}"
        AppDriver.press(myConversations().mBinding.linNewChat)
        val picker = AppDriver.next() as NewChatActivity
        val people = picker.contactsFragment!!.binding.rvUsers
        check(AppDriver.idleUntil { (people.adapter as? ChatContactsAdapter)?.itemCount == 5 }) { "no people" }
        val names = (0 until 5).map { MainTabs.row(people, it).findViewById<TextView>(R.id.nameView)!!.text.toString() }
        assertTrue(names.containsAll(listOf("Ben Okafor", "Carla Meyer", "Dana Reyes")))
        AppDriver.clickRow(people, names.indexOf("Ben Okafor").also { MainTabs.row(people, it) })
        val composer = conversation(picker).fragmentBinding.chatEditTextLayout
        composer.edtSendMessage.setText(text)
        AppDriver.press(composer.imgSend)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            val sent = backend.records("directMessages").firstOrNull { it["message"]?.asString == text }
            sent != null && backend.records("chats").any { it["id"].asString == sent["chatId"].asString && setOf(it["userA"].asString, it["userB"].asString) == setOf("1", "2") }
        })
    }

    /** A message typed in a conversation is sent to the other person. */
    @Test
    fun sendingAMessageDeliversIt() {
        val text = "Is the retail demo on today? ${System.nanoTime()}"
        val composer = conversationWithCarla().fragmentBinding.chatEditTextLayout
        composer.edtSendMessage.setText(text)
        AppDriver.press(composer.imgSend)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("directMessages").any { it["userId"]?.asString == "1" && it["message"]?.asString == text }
        })
    }

    /** The send button shows only for a message that is not blank. */
    @Test
    fun aBlankMessageCannotBeSent() {
        val composer = conversationWithCarla().fragmentBinding.chatEditTextLayout
        composer.edtSendMessage.setText("Hello")
        assertEquals(View.VISIBLE, composer.imgSend.visibility)
        composer.edtSendMessage.setText("   ")
        assertEquals(View.GONE, composer.imgSend.visibility)
    }

    /** Opens the seed's conversation with carla from my conversations (its row's chat icon) once its messages show. */
    private fun conversationWithCarla(): ChatConversationFragment {
        val list = myConversations()
        AppDriver.press(MainTabs.row(list.mBinding.shimmerList, 0).findViewById(R.id.avatarImage))
        val chat = conversation(AppDriver.next() as FragmentActivity)
        check(AppDriver.idleUntil { chat.fragmentBinding.rvMessages.adapter is ChatAdapter && chat.conversationItems.any { it.id == "952" } }) { "no messages from carla" }
        return chat
    }

    private fun messagesOfChat951() = AppDriver.backend().records("directMessages").count { it["chatId"]?.asString == "951" }

    /** Opens the conversation's menu, picks "delete chat" and returns the confirmation once it shows. */
    private fun askToDelete(chat: ChatConversationFragment): ConfirmDialogFragment {
        AppDriver.press(chat.fragmentBinding.imgScrollToRecentMessages)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        AppDriver.press(menu.findViewById<View>(R.id.thirdOptionLayout)!!)
        var confirm: ConfirmDialogFragment? = null
        check(AppDriver.idleUntil {
            confirm = chat.requireActivity().supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment?
            confirm?.dialog?.isShowing == true
        }) { "no confirmation" }
        return confirm!!
    }

    /** Deleting the conversation from its menu, once confirmed, deletes its messages. */
    @Test
    fun deletingAConversationRemovesItsMessages() {
        val chat = conversationWithCarla()
        assertTrue(messagesOfChat951() > 0)
        AppDriver.press(askToDelete(chat).dialog!!.findViewById<View>(R.id.tvPositiveButton)!!)
        assertTrue(AppDriver.idleUntil { messagesOfChat951() == 0 })
    }

    /** Closing the confirmation instead keeps the conversation and its messages. */
    @Test
    fun closingTheDeleteConfirmationKeepsTheConversation() {
        val chat = conversationWithCarla()
        val before = messagesOfChat951()
        val confirm = askToDelete(chat)
        AppDriver.press(confirm.dialog!!.findViewById<View>(R.id.tvNegativeButton)!!)
        assertTrue(AppDriver.idleUntil { !confirm.isAdded })
        AppDriver.idleUntil(1000) { false }
        assertEquals(before, messagesOfChat951())
    }

    /** The gallery of the attachment sheet asks for the storage permission; once it is granted, the picker opens. */
    @Test
    fun grantingTheStoragePermissionOpensThePicker() {
        val chat = conversationWithCarla()
        val activity = chat.requireActivity()
        AppDriver.press(chat.fragmentBinding.chatEditTextLayout.imgAttachment)
        var sheet: AttachmentBottomSheet? = null
        check(AppDriver.idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag(AttachmentBottomSheet.TAG) as AttachmentBottomSheet?
            sheet?.dialog?.isShowing == true
        }) { "no attachment sheet" }
        AppDriver.press(sheet!!.binding.tvGallery)
        // the system's dialog: the user allows what the app asked for
        val asked = checkNotNull(shadowOf(activity).lastRequestedPermission) { "no permission asked" }
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        AppDriver.idleUntil(500) { false }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    /** Long-presses the message [id] and picks the heart (the picker's second reaction). */
    private fun reactWithAHeart(chat: ChatConversationFragment, id: String) {
        val messages = chat.fragmentBinding.rvMessages
        val position = chat.conversationItems.indexOfFirst { it.id == id }
        check(AppDriver.idleUntil { messages.findViewHolderForAdapterPosition(position) != null }) { "no message $id on screen" }
        AppDriver.longPress(messages.findViewHolderForAdapterPosition(position)!!.itemView)
        var picker: ChatOptionsBottomSheet? = null
        check(AppDriver.idleUntil {
            picker = chat.requireActivity().supportFragmentManager.findFragmentByTag(ChatOptionsBottomSheet.TAG) as ChatOptionsBottomSheet?
            picker?.isResumed == true
        }) { "no reaction picker" }
        AppDriver.press(picker!!.binding.layoutReactionEmoji.reactionContainer.getChildAt(1))
    }

    private fun reactedBy(id: String) = AppDriver.backend().records("directMessages").first { it["id"].asString == id }.getAsJsonObject("reactedBy")

    /** A long press on carla's message and a reaction in the picker stores my reaction on it. */
    @Test
    fun reactingToAMessageStoresTheReaction() {
        reactWithAHeart(conversationWithCarla(), "952")
        assertTrue(AppDriver.idleUntil { reactedBy("952")?.getAsJsonArray("2")?.map { it.asString } == listOf("1") })
    }

    /** My own messages take no reaction; nothing is sent. */
    @Test
    fun reactingToMyOwnMessageIsIgnored() {
        val chat = conversationWithCarla()
        check(AppDriver.idleUntil { chat.conversationItems.any { it.id == "953" } }) { "no message of mine" }
        reactWithAHeart(chat, "953")
        AppDriver.idleUntil(1500) { false }
        assertEquals(null, reactedBy("953"))
    }

    /** Tapping the other person's name in the conversation opens their profile, loaded from the backend. */
    @Test
    fun tappingTheirNameShowsTheirProfile() {
        val chat = conversationWithCarla()
        AppDriver.press(chat.fragmentBinding.tvChatPersonName)
        val activity = chat.requireActivity()
        var sheet: DelegateProfileBottomSheet? = null
        assertTrue(AppDriver.idleUntil {
            sheet = activity.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as DelegateProfileBottomSheet?
            sheet?.dialog?.isShowing == true
        })
        assertTrue(AppDriver.idleUntil { sheet!!.layoutBottomSheetBinding.tvProfileName.text.toString() == "Carla Meyer" })
    }
}
