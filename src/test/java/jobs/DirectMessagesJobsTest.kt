package jobs

import androidx.fragment.app.FragmentActivity
import chat.conversation.ChatConversationFragment
import com.torritra.ecnoviembre2022.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import start.AppDriver

/**
 * A13: direct messages. The messages list (MessageListActivity) has no launcher in the tree; a
 * conversation is opened the way the app opens one, here from a booth member's chat icon (J14.7).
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
            shown != null
        }) { "no conversation" }
        return shown!!
    }

    /** J13.4: a message typed in a conversation is sent to the other person. */
    @Test
    fun sendingAMessageDeliversIt() {
        val text = "Is the retail demo on today? ${System.nanoTime()}"
        val chat = ExhibitorsJobsTest.messageBoothMember(AppDriver.mainScreen(), "Fabrikam")
        val composer = conversation(chat).fragmentBinding.chatEditTextLayout
        composer.edtSendMessage.setText(text)
        composer.imgSend.performClick()
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("directMessages").any { it["userId"]?.asString == "1" && it["message"]?.asString == text }
        })
    }
}
