package jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NotificationAdapter
import app.meeting.dialog.NotificationListBottomSheet
import com.torritra.ecnoviembre2022.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** A19, notifications: the bell of the main screen, with the organiser notification the backend's seed holds for Ana. */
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


    /** J19.1: the bell opens the user's notifications; "mark as read" is stored by the backend. */
    @Test
    fun bellShowsTheNotificationsAndMarksThemRead() {
        val sheet = openNotifications()
        val rows = sheet.dialog!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(AppDriver.idleUntil { (rows.adapter as? NotificationAdapter)?.items?.any { it?.text == "Doors open at 9:00 in hall A." } == true })
        sheet.dialog!!.findViewById<View>(R.id.txtMarkAsRead)!!.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("notifications").filter { it.get("userId").asString == "1" }.all { it.get("isRead").asString == "YES" } })
    }

    /** J19.2: "Accept" on a meeting request in the notifications approves the meeting in the backend. */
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

    /** Signs in and taps the main screen's bell; returns the notifications sheet once it shows. */
    private fun openNotifications(): NotificationListBottomSheet {
        val main = AppDriver.mainScreen()
        main.findViewById<View>(R.id.menuIconTwo)!!.performClick()
        var sheet: NotificationListBottomSheet? = null
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(NotificationListBottomSheet.TAG) as? NotificationListBottomSheet)?.also { sheet = it }?.dialog?.isShowing == true }) { "no notifications sheet" }
        return sheet!!
    }
}
