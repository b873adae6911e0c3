package jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.fragments.SessionDetailBottomSheet
import app.lounge2.AgendaTrackFragment
import app.lounge2.BaseFragment3
import app.lounge2.GroupChatFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** A08 J08.6 and A09: a live session's stage page, its chat, Q&A and polls. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveEngagementJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /**
     * From the main screen to the stage of the all-day keynote (session 1, live now): the Agenda
     * tab, its card in the ALL tab, the details sheet's join button.
     */
    private fun openStage(): SessionDetailActivity {
        val main: MainActivity = AppDriver.mainScreen()
        val nav = main.mBinding.staticBottomNavigationView.bottomNav
        check(AppDriver.idleUntil { (0 until nav.menu.size()).any { nav.menu.getItem(it).title == "Agenda" } }) { "no Agenda tab" }
        val item = (0 until nav.menu.size()).map { i: Int -> nav.menu.getItem(i) }.first { m -> m.title == "Agenda" }
        nav.findViewById<View>(item.itemId)!!.performClick()
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is BaseFragment3 }) { "no agenda" }
        val agenda = main.supportFragmentManager.findFragmentById(R.id.content_frame) as BaseFragment3
        check(AppDriver.idleUntil { agenda.childFragmentManager.fragments.any { it is AgendaTrackFragment && it.isResumed } }) { "no track page" }
        val all = agenda.childFragmentManager.fragments.filterIsInstance<AgendaTrackFragment>().first { it.agendaTrack == "ALL" }
        val cards = MainTabs.row(all.fragmentLayoutBinding.recyclerView, 1).findViewById<RecyclerView>(R.id.sessionRecyclerView)!!
        MainTabs.row(cards, 0).performClick()
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG)?.isResumed == true }) { "no session sheet" }
        val sheet = main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet
        check(AppDriver.idleUntil { sheet.actionTextView2?.visibility == View.VISIBLE }) { "no join button" }
        sheet.actionTextView2!!.performClick()
        return AppDriver.next() as SessionDetailActivity
    }

    /** The stage's engagement page of this type, once the session's details have built the tabs. */
    private inline fun <reified T : Fragment> page(stage: SessionDetailActivity): T {
        check(AppDriver.idleUntil { stage.supportFragmentManager.fragments.any { it is T && it.isAdded && it.view != null } }) { "no ${T::class.java.simpleName}" }
        return stage.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** J08.6: joining the live keynote opens its stage with the session's title and its engagement tabs. */
    @Test
    fun joiningALiveSessionOpensItsStage() {
        val stage = openStage()
        assertTrue(AppDriver.idleUntil { stage.binding.mainLayout.titleText.text.toString() == "Opening keynote (all-day stream)" })
        assertTrue(AppDriver.idleUntil { stage.binding.bottomSheet.sheetPager.adapter?.count == 4 })
    }

    /** J09.1: a message typed in the session's live chat is sent and stored for the session. */
    @Test
    fun sendingALiveChatMessageStoresIt() {
        val stage = openStage()
        val chat = page<GroupChatFragment>(stage)
        chat.binding.mentionInput.setText("Hello from the keynote")
        chat.binding.videoPreview.performClick()
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("messages").any { it.toString().contains("Hello from the keynote") } })
    }

    /** J09.3: typing "@" and a name in the chat offers the matching people, sessions and booths from the backend. */
    @Test
    fun typingAMentionInChatSuggestsMatchingEntities() {
        val stage = openStage()
        val chat = page<GroupChatFragment>(stage)
        chat.binding.mentionInput.setText("@Ben")
        chat.binding.mentionInput.setSelection(chat.binding.mentionInput.length())
        assertTrue(AppDriver.idleUntil { (0 until (chat.mentionAdapter?.count ?: 0)).any { chat.mentionAdapter!!.getItem(it)?.name == "Ben Okafor" } })
    }
}
