package jobs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import start.AppDriver

/**
 * What the A16/A17/A19 job tests share on top of AppDriver: opening a tab of the main screen the
 * way a user does, and reading the texts a screen shows.
 */
object MainTabs {

    /** Opens the main screen's tab of [section] the way a user does: the bottom bar, or "More" and its row. */
    inline fun <reified T : Fragment> openTab(main: MainActivity, section: String): T {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        // The tabs come from the state call; the home's navigate data (what the user may post, vote...) loads with them.
        check(AppDriver.idleUntil { main.bottomTabs.isNotEmpty() && main.navigateCallResponse != null }) { "no tabs" }
        val inBar = main.bottomTabs.indexOfFirst { it.tabOrignalName == section }
        if (inBar >= 0) {
            bar.selectedItemId = inBar
        } else {
            bar.selectedItemId = main.bottomTabs.size
            val sheet = main.bottomSheetDialog as BottomSheetDialog
            AppDriver.clickRow(list(sheet.window!!.decorView)!!, main.moreTabs.indexOfFirst { it.tabOrignalName == section }, R.id.layoutTab)
        }
        var shown: T? = null
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentById(R.id.content_frame) as? T)?.also { shown = it }?.isResumed == true }) { "no tab $section" }
        return shown!!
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
}
