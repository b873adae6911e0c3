package jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.fragments.SessionDetailBottomSheet
import app.lounge2.AgendaTrackFragment
import app.lounge2.BaseFragment3
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import start.AppDriver

/**
 * What the job tests share on top of AppDriver: opening a tab of the main screen the way a user
 * does, reading the texts a screen shows, and reaching a row of a list.
 */
object MainTabs {

    /** Opens the main screen's tab of [section] the way a user does: the bottom bar, or "More" and its row. */
    inline fun <reified T : Fragment> openTab(main: MainActivity, section: String): T {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        // The tabs come from the state call; the home's navigate data (what the user may post, vote...) loads with them.
        check(AppDriver.idleUntil { main.bottomTabs.isNotEmpty() && main.navigateCallResponse != null }) { "no tabs" }
        val inBar = main.bottomTabs.indexOfFirst { it.tabOrignalName == section }
        // the bar's item views carry their menu item's id; the last item is "More" when the tabs overflow. The app
        // builds the bar again on each state-call answer and on the time-zone list, which the navigate answer asks
        // for, so a late answer may rebuild it while the press waits: the item is found where it is as the finger lands.
        val item = bar.menu.getItem(if (inBar >= 0) inBar else main.bottomTabs.size).itemId
        AppDriver.pressFound { bar.findViewById<View>(item)!! }
        if (inBar < 0) {
            check(AppDriver.idleUntil { main.bottomSheetDialog?.isShowing == true }) { "no More sheet" }
            val rows = list((main.bottomSheetDialog as BottomSheetDialog).window!!.decorView)!!
            val at = main.moreTabs.indexOfFirst { it.tabOrignalName == section }
            rows.scrollToPosition(at)
            AppDriver.clickRow(rows, at, R.id.layoutTab)
        }
        var shown: T? = null
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentById(R.id.content_frame) as? T)?.also { shown = it }?.isResumed == true }) { "no tab $section" }
        return shown!!
    }

    /**
     * Opens the agenda and taps the first session card in the time row [timeRow] of its ALL tab
     * (rows by start time: 0 the past reception, 1 the all-day keynote, 2 and 3 the later talks);
     * returns the session's sheet once it shows.
     */
    fun openSession(main: MainActivity, timeRow: Int): SessionDetailBottomSheet {
        val agenda = openTab<BaseFragment3>(main, "AGENDA")
        var all: AgendaTrackFragment? = null
        check(AppDriver.idleUntil {
            all = agenda.childFragmentManager.fragments.filterIsInstance<AgendaTrackFragment>().firstOrNull { it.agendaTrack == "ALL" && it.isResumed }
            (all?.fragmentLayoutBinding?.recyclerView?.adapter?.itemCount ?: 0) > timeRow
        }) { "no time row $timeRow" }
        val times = all!!.fragmentLayoutBinding.recyclerView
        times.scrollToPosition(timeRow)
        check(AppDriver.idleUntil { times.findViewHolderForAdapterPosition(timeRow) != null }) { "time row $timeRow not shown" }
        AppDriver.clickRow(times.findViewHolderForAdapterPosition(timeRow)!!.itemView.findViewById(R.id.sessionRecyclerView)!!, 0)
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG)?.isResumed == true }) { "no session sheet" }
        return main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet
    }

    /** The first list under [v]. */
    fun list(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { list(v.getChildAt(it)) }
        else -> null
    }

    /** The texts the views under [root] show, in tree order (rows of lists included). */
    fun texts(root: View): List<String> = when (root) {
        is android.widget.TextView -> if (root.isShown && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The row at [position] of [list] as the app binds it; a list the skeleton layouts give no
     * height is measured and laid out on its own first, as tall as the screen.
     */
    fun row(list: RecyclerView, position: Int): View {
        check(AppDriver.idleUntil { (list.adapter?.itemCount ?: 0) > position }) { "no row $position" }
        if (list.findViewHolderForAdapterPosition(position) == null) {
            val screen = list.resources.displayMetrics
            val exactly = View.MeasureSpec.EXACTLY
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, exactly), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, exactly))
            list.layout(0, 0, screen.widthPixels, screen.heightPixels)
        }
        return checkNotNull(list.findViewHolderForAdapterPosition(position)) { "row $position not laid out" }.itemView
    }
}
