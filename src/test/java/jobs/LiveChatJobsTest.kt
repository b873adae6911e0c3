package jobs

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.fragments.ChatOptionsBottomSheet
import app.lounge2.GroupChatFragment
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** The live chat of the keynote's stage and of a booth. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveChatJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /** The keynote's chat tab (the stage's first), once it lists the session's history. */
    private fun keynoteChat(main: MainActivity = AppDriver.mainScreen()): GroupChatFragment {
        val stage = LiveEngagementJobsTest.openStage(main)
        var chat: GroupChatFragment? = null
        check(AppDriver.idleUntil {
            chat = stage.supportFragmentManager.fragments.filterIsInstance<GroupChatFragment>().firstOrNull()
            chat?.chatAdapter != null && chat!!.messages.isNotEmpty()
        }) { "no chat history" }
        return chat!!
    }

    /** The chat row of the message [id], laid out. */
    private fun row(chat: GroupChatFragment, id: String): View {
        check(AppDriver.idleUntil { chat.messages.any { it.id == id } }) { "message $id not listed" }
        return MainTabs.row(chat.binding.feedShimmer, chat.messages.indexOfFirst { it.id == id })
    }

    /** Opening the keynote's chat lists the session's earlier messages, with who wrote them. */
    @Test
    fun openingTheKeynoteChatListsItsEarlierMessages() {
        val chat = keynoteChat()
        assertEquals(listOf("704", "703"), chat.messages.map { it.id })
        val texts = MainTabs.texts(row(chat, "703"))
        assertTrue(texts.toString(), "Great start, thanks!" in texts && "Ben Okafor" in texts)
    }

    /** A GIF picked in the composer can be sent alone: it is stored for the session and shows in the chat. */
    @Test
    fun aPickedGifIsSentAndShowsInTheChat() {
        val chat = keynoteChat()
        AppDriver.press(chat.binding.addImage)
        val manager = chat.requireActivity().supportFragmentManager
        var picker: GiphyDialogFragment? = null
        check(AppDriver.idleUntil { picker = manager.findFragmentByTag("gifs_dialog") as GiphyDialogFragment?; picker?.dialog?.isShowing == true }) { "no GIF picker" }
        val dialog = picker!!.dialog as AlertDialog
        firstEditText(dialog.window!!.decorView)!!.setText("3o7TKSjRrfIPjeiVyM")
        AppDriver.press(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        AppDriver.press(chat.binding.videoPreview)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("messages").any { it.get("mediaId")?.asString == "3o7TKSjRrfIPjeiVyM" && it.get("mediaProvider")?.asString == "GIPHY" && it.get("channel")?.asString == "session:1:" }
        })
        assertTrue(AppDriver.idleUntil { chat.messages.firstOrNull()?.mediaId == "3o7TKSjRrfIPjeiVyM" })
        assertEquals(View.VISIBLE, MainTabs.row(chat.binding.feedShimmer, 0).findViewById<View>(R.id.gifView)!!.visibility)
    }

    /** A reaction picked on Ben's message (its reaction strip, then the heart) is stored on it and counted on the row. */
    @Test
    fun aReactionOnAnothersMessageIsStoredAndShown() {
        val chat = keynoteChat()
        AppDriver.press(row(chat, "703").findViewById(R.id.reactionEmojiScrollview))
        val manager = chat.requireActivity().supportFragmentManager
        var sheet: ChatOptionsBottomSheet? = null
        check(AppDriver.idleUntil { sheet = manager.fragments.filterIsInstance<ChatOptionsBottomSheet>().lastOrNull(); sheet?.dialog?.isShowing == true }) { "no reaction picker" }
        val heart = sheet!!.binding.layoutReactionEmoji.reactionContainer.getChildAt(1)
        assertEquals("Heart", MainTabs.texts(heart).single())
        AppDriver.press(heart)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil {
            backend.records("messages").first { it.get("id").asString == "703" }.get("reactions")?.toString() == "[{\"reactionType\":\"2\",\"count\":1}]"
        })
        // the backend's answer to my reaction marks it mine on the row, which shows the heart
        assertTrue(AppDriver.idleUntil { chat.messages.first { it.id == "703" }.userReaction?.contains(2) == true })
        assertTrue("Heart" in MainTabs.texts(row(chat, "703").findViewById(R.id.reactionEmojiScrollview)))
    }

    /** Typing "@" and a name in a booth's chat suggests the matching people. */
    @Test
    fun typingAMentionInABoothChatSuggestsPeople() {
        val sheet = ExhibitorsJobsTest.openBooth(AppDriver.mainScreen(), "Litware")
        ExhibitorsJobsTest.selectTab<GroupChatFragment>(sheet)
        var chat: GroupChatFragment? = null
        check(AppDriver.idleUntil { chat = sheet.childFragmentManager.fragments.filterIsInstance<GroupChatFragment>().firstOrNull { it.isResumed }; chat != null }) { "no booth chat" }
        chat!!.binding.mentionInput.setText("@Dan")
        chat!!.binding.mentionInput.setSelection(chat!!.binding.mentionInput.length())
        assertTrue(AppDriver.idleUntil { (0 until (chat!!.mentionAdapter?.count ?: 0)).any { chat!!.mentionAdapter!!.getItem(it)?.name == "Dana Reyes" } })
        // the suggestions drop down under the composer
        assertTrue(chat!!.binding.mentionInput.isPopupShowing)
    }

    /** I delete my own message from its options icon (Delete): it leaves the backend and the chat. */
    @Test
    fun iDeleteMyOwnMessage() {
        val chat = keynoteChat()
        AppDriver.press(row(chat, "704").findViewById(R.id.imgOptions))
        val menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(View.GONE, menu.findViewById<View>(R.id.layoutEdit)!!.visibility)
        AppDriver.press(menu.findViewById(R.id.layoutRemove))
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("messages").none { it.get("id").asString == "704" } })
        assertTrue(AppDriver.idleUntil { chat.messages.map { it.id } == listOf("703") })
    }

    /**
     * A host (Hana, role ADMIN) pins Ben's message from its options icon (Pin), then deletes it
     * from the message's options (a tap on the row, Delete).
     */
    @Test
    fun aHostPinsAndDeletesAnothersMessage() {
        val chat = keynoteChat(AppDriver.mainScreen("hana@example.com", "host123"))
        AppDriver.press(row(chat, "703").findViewById(R.id.imgOptions))
        val menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("Pin", menu.findViewById<TextView>(R.id.txtEdit)!!.text.toString())
        AppDriver.press(menu.findViewById(R.id.layoutEdit))
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("messages").first { it.get("id").asString == "703" }.get("isPinned").asBoolean })
        assertTrue(AppDriver.idleUntil { chat.binding.contentRelative.visibility == View.VISIBLE })
        AppDriver.press(row(chat, "703"))
        val manager = chat.requireActivity().supportFragmentManager
        var sheet: ChatOptionsBottomSheet? = null
        check(AppDriver.idleUntil { sheet = manager.fragments.filterIsInstance<ChatOptionsBottomSheet>().lastOrNull(); sheet?.dialog?.isShowing == true }) { "no message options" }
        AppDriver.press(sheet!!.binding.linDelete)
        assertTrue(AppDriver.idleUntil { backend.records("messages").none { it.get("id").asString == "703" } })
        assertTrue(AppDriver.idleUntil { chat.messages.none { it.id == "703" } })
    }

    private fun firstEditText(root: View): EditText? = when (root) {
        is EditText -> root
        is ViewGroup -> (0 until root.childCount).asSequence().mapNotNull { firstEditText(root.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
