package jobs

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NotificationAdapter
import app.binding.ShapeableCardBinding
import app.feed.ui.FeedsFragment
import app.hilt.CommunityPanel
import app.meeting.dialog.NotificationListBottomSheet
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import start.AppDriver

/**
 * Notifications: the bell of the main screen, with the organiser notification the backend's seed holds for Ana;
 * and pushes. Firebase's servers can't be reached here: the tests stand in for them at the
 * SDK boundary, handing the service the manifest registers a token and a RemoteMessage, then tap what it posted.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
class NotificationJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** The bell opens the user's notifications; "mark as read" is stored by the backend. */
    @Test
    fun bellShowsTheNotificationsAndMarksThemRead() {
        val sheet = openNotifications()
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(AppDriver.idleUntil { (rows.adapter as? NotificationAdapter)?.items?.any { it?.text == "Doors open at 9:00 in hall A." } == true })
        AppDriver.press(sheet.dialog!!.findViewById<View>(R.id.txtMarkAsRead)!!)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("notifications").filter { it.get("userId").asString == "1" }.all { it.get("isRead").asString == "YES" } })
    }

    /** "Accept" on a meeting request in the notifications approves the meeting in the backend. */
    @Test
    fun acceptingAMeetingRequestFromTheNotifications() {
        val sheet = openNotifications()
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        var row = -1
        assertTrue(AppDriver.idleUntil { ((rows.adapter as? NotificationAdapter)?.items?.indexOfFirst { it?.id == "99" } ?: -1).also { row = it } >= 0 })
        // Frames are drawn as the clock moves: the list lays out its rows.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        AppDriver.clickRow(rows, row, R.id.firstCtaButton)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("meetings").first { it.get("id").asString == "92" }.get("meetingStatus").asString == "APPROVED" })
    }

    /** The request's row in the notifications ("Dana asked to meet you") opens the meetings list. */
    @Test
    fun aMeetingRequestInTheNotificationsOpensTheMeetings() {
        val sheet = openNotifications()
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        var row = -1
        assertTrue(AppDriver.idleUntil { ((rows.adapter as? NotificationAdapter)?.items?.indexOfFirst { it?.text == "Dana asked to meet you" } ?: -1).also { row = it } >= 0 })
        AppDriver.clickRow(rows, row)
        shown(AppDriver.next() as ViewAllNavigationActivity, CommunityPanel::class.java)
    }

    /**
     * A poll's notification opens the poll's details as a poll (type 4); back in the list, a comment's notification on
     * another post then opens that post's details as a post (type 2), not with the poll's type.
     */
    @Test
    fun aCommentNotificationAfterAPollsOpensThePostAsAPost() {
        val sheet = openNotifications {
            AppDriver.backend().feedNotification("1", "POLL_CREATED", "94", "Dana started a poll")
            AppDriver.backend().feedNotification("1", "POST_COMMENT", "93", "Dana commented on a post")
        }
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun tap(text: String): Intent {
            var row = -1
            assertTrue(AppDriver.idleUntil { ((rows.adapter as? NotificationAdapter)?.items?.indexOfFirst { it?.text == text } ?: -1).also { row = it } >= 0 })
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            AppDriver.clickRow(rows, row)
            val detail = AppDriver.next() as FeedDetailActivity
            AppDriver.press(detail.binding!!.sectionSixBack)
            AppDriver.destroyWhenFinished(detail)
            return detail.intent
        }
        val poll = tap("Dana started a poll")
        assertEquals("94", (poll.getSerializableExtra("FeedsItem") as FeedsItem).id)
        assertEquals(4, poll.getIntExtra("type", 0))
        val post = tap("Dana commented on a post")
        assertEquals("93", (post.getSerializableExtra("FeedsItem") as FeedsItem).id)
        assertEquals(2, post.getIntExtra("type", 0))
    }

    /** A new Firebase token is kept and goes with the next log-in. */
    @Test
    fun aNewDeviceTokenIsSentWithTheNextLogIn() {
        // the app's first start, on the event list: Firebase hands it a token
        AppDriver.launch(SplashScreenActivity::class.java)
        AppDriver.next().finish()
        messaging().onNewToken("fcm-token-7")
        AppDriver.mainScreen()
        assertEquals("fcm-token-7", AppDriver.backend().records("users").first { it.get("email").asString == "ana@example.com" }.get("deviceToken").asString)
    }

    /** Tapping a new-post push opens the feed. */
    @Test
    fun aPostPushOpensTheFeed() {
        AppDriver.mainScreen()
        shown(tapPush("POST_CREATED", AppDriver.backend().eventId()), FeedsFragment::class.java)
    }

    /** Tapping a meeting request's or a meeting reminder's push opens the meetings list. */
    @Test
    fun meetingPushesOpenTheMeetings() {
        AppDriver.mainScreen()
        shown(tapPush("MEETING_SEND", AppDriver.backend().eventId()), CommunityPanel::class.java)
        shown(tapPush("MEETING_REMINDER", AppDriver.backend().eventId()), CommunityPanel::class.java)
    }

    /** A push of the organiser's other event I'm logged in to offers to switch to that event. */
    @Test
    fun aPushForAnotherEventOffersTheSwitch() {
        AppDriver.mainScreen()
        // the event list again, and into the other event as another user
        val all = AppDriver.launch(EventListActivity::class.java).binding.allEventsRecyclerView
        check(AppDriver.idleUntil { (all.adapter as? AllEventsAdapter)?.itemCount == 2 }) { "no events" }
        all.scrollToPosition(1)
        check(AppDriver.idleUntil { all.findViewHolderForAdapterPosition(1) != null }) { "no row 1" }
        AppDriver.press(DataBindingUtil.findBinding<ShapeableCardBinding>(all.findViewHolderForAdapterPosition(1)!!.itemView)!!.rootLayout)
        val login = AppDriver.next()
        AppDriver.view<EditText>(login, R.id.edtEmail).setText("carla@example.com")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE })
        AppDriver.view<EditText>(login, R.id.edtPassword).setText("booth123")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        assertTrue(AppDriver.next() is MainActivity)

        val list = tapPush("POST_CREATED", AppDriver.backend().eventId())
        assertTrue(AppDriver.idleUntil { list.bottomSheetDialog?.dialog?.isShowing == true })
        assertEquals("Northwind Summit 2027", list.bottomSheetDialog!!.dialog!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
    }

    /** Firebase's side: the service that the manifest registers for Firebase's messaging events. */
    private fun messaging(): FirebaseMessagingService {
        val app = RuntimeEnvironment.getApplication()
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildService(Class.forName(found.serviceInfo.name) as Class<FirebaseMessagingService>).create().get()
    }

    /** Firebase delivers a push of [context] for [eventId]; the user taps the notification it shows. Returns the screen opened. */
    private fun tapPush(context: String, eventId: String): ViewAllNavigationActivity {
        val title = "$context in $eventId"
        messaging().onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(title)
            .setData(mapOf("CONTEXT" to context, "CONTEXT_ID" to "1", "ID" to "1", "event_id" to eventId, "title" to title)).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.first { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent.send()
        return AppDriver.next() as ViewAllNavigationActivity
    }

    /** The fragment of [type] that [activity] shows, once it is there. */
    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { type.isInstance(it) && it.view != null }
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        check(AppDriver.idleUntil { find(activity.supportFragmentManager) != null }) { "no ${type.simpleName}" }
        return type.cast(find(activity.supportFragmentManager))!!
    }

    /** Signs in, does [before] (on the backend, say), and taps the main screen's bell; returns the notifications sheet once it shows. */
    private fun openNotifications(before: () -> Unit = {}): NotificationListBottomSheet {
        val main = AppDriver.mainScreen()
        before()
        AppDriver.press(main.findViewById<View>(R.id.menuIconTwo)!!)
        var sheet: NotificationListBottomSheet? = null
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(NotificationListBottomSheet.TAG) as? NotificationListBottomSheet)?.also { sheet = it }?.dialog?.isShowing == true }) { "no notifications sheet" }
        return sheet!!
    }
}
