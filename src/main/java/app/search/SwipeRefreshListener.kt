/*
 * Handles pull-to-refresh for five different screens in one class. Each constructor stores its
 * argument as target together with a kind code, and onRefresh switches on that code to cast the
 * target back and run that screen's refresh. The search screen only stops its spinner, and chat
 * also clears its search field. The survey, lounge and reception screens reset their paging or
 * visibility state and reload data before the spinner is stopped.
 */
package app.search

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lounge2.HappeningNowFragment
import app.lounge2.LoungeFragment
import app.lounge2.ReceptionFragment
import app.ui.BaseBindingActivity
import chat.conversation.ChatAction
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import app.binding.ToolbarListBinding

class SwipeRefreshListener : SwipeRefreshLayout.OnRefreshListener {
    // Which screen this listener refreshes; chosen by the constructor used.
    private val kind: Int
    /**
     * Held as Any, so each branch of onRefresh casts it back to the type matching kind. The two
     * fields must always be set together by the same constructor.
     */
    private val target: Any

    constructor(activity: SearchActivity) {
        kind = 0
        target = activity
    }

    constructor(activity: GeneralSurveyActivity) {
        kind = 1
        target = activity
    }

    constructor(fragment: LoungeFragment) {
        kind = 2
        target = fragment
    }

    constructor(fragment: ReceptionFragment) {
        kind = 3
        target = fragment
    }

    constructor(chatAction: ChatAction) {
        kind = 4
        target = chatAction
    }

    override fun onRefresh() {
        // Constructors only ever set kinds 0 to 4, so the else branch is reached only by the
        // ChatAction constructor.
        when (kind) {
            0 -> {
                target as SearchActivity
                val defaultInt = SearchActivity.DEFAULT_INT
                target.binding.swipeRefreshLayout.setRefreshing(false)
            }
            1 -> {
                target as GeneralSurveyActivity
                val defaultCode = GeneralSurveyActivity.defaultCode
                (target.contentBinding as ToolbarListBinding).refreshLayout.setRefreshing(false)
                // Paging fields are reset to the start, and firstLoad is raised before
                // loadSurveys, which is called last so it sees the reset values.
                target.hasMore = true
                target.pageIndex = 0
                target.currentPage = 0
                target.firstLoad = true
                target.loadSurveys()
            }
            2 -> {
                target as LoungeFragment
                val screen = LoungeFragment.sourceScreen
                // pageNumber restarts at 1 while offset restarts at 0. The loading, refreshing and
                // video-call flags are cleared before loadTables runs.
                target.pageNumber = 1
                target.offset = 0
                target.isLoadingMore = false
                target.isRefreshing = false
                target.videoCallStarted = false
                // This branch only ever sets isFromHome to true and never back to false. It is
                // then passed to loadTables.
                if (LoungeFragment.sourceScreen == HappeningNowFragment::class.java.simpleName) {
                    target.isFromHome = true
                }
                System.out.println("pageNumber = " + target.pageNumber)
                target.loadTables(target.isFromHome)
                target.fragmentLayoutBinding.refreshLayout.setRefreshing(false)
            }
            3 -> {
                target as ReceptionFragment
                val defaultIndex = ReceptionFragment.DEFAULT_INDEX
                // When cameFrom is "MainActivity", no section reloads and only the spinner is
                // stopped below.
                if (target.cameFrom != "MainActivity") {
                    target.loadEventBanner()
                    val activity = target.requireActivity()
                    // Each section follows the same rule. If the host is a BaseBindingActivity, an
                    // empty tab label hides that section's container; otherwise the section's data
                    // loads. A host that is not a BaseBindingActivity loads every section.
                    if (activity is BaseBindingActivity<*>) {
                        if (activity.getMobileTabLabel("ROOMS").length == 0) {
                            target.binding?.sessionContainer?.setVisibility(View.GONE)
                        } else {
                            target.loadRooms()
                        }
                    } else {
                        target.loadRooms()
                    }
                    if (activity is BaseBindingActivity<*>) {
                        if (activity.getMobileTabLabel("AGENDA").length == 0) {
                            target.binding?.actionContainer?.setVisibility(View.GONE)
                            target.binding?.bodyContainer?.setVisibility(View.GONE)
                        } else {
                            target.loadSessions()
                            target.loadLiveAgenda()
                        }
                    } else {
                        target.loadSessions()
                        target.loadLiveAgenda()
                    }
                    if (activity is BaseBindingActivity<*>) {
                        if (activity.getMobileTabLabel("LEADERBOARD").length == 0) {
                            target.binding?.footerContainer?.setVisibility(View.GONE)
                        } else {
                            target.loadLeaderboard()
                        }
                    } else {
                        target.loadLeaderboard()
                    }
                    if (activity is BaseBindingActivity<*>) {
                        if (activity.getMobileTabLabel("PEOPLE").length == 0) {
                            target.binding?.emptyContainer?.setVisibility(View.GONE)
                        } else if (activity is MainActivity) {
                            val subsectionIds = (target.hostActivity as MainActivity).dorteRexSubsectionIds
                            if (subsectionIds.size >= 2) {
                                target.loadSpeakers()
                            } else if (subsectionIds.isNotEmpty() && (subsectionIds[0] == "SPEAKERS")) {
                                target.loadSpeakers()
                            }
                        }
                    } else if (activity is MainActivity) {
                        val subsectionIds = (target.hostActivity as MainActivity).dorteRexSubsectionIds
                        if (subsectionIds.size >= 2) {
                            target.loadSpeakers()
                        } else if (subsectionIds.isNotEmpty() && (subsectionIds[0] == "SPEAKERS")) {
                            target.loadSpeakers()
                        }
                    }
                    if (activity is BaseBindingActivity<*>) {
                        if (activity.getMobileTabLabel("MEETINGS").length == 0) {
                            target.binding?.filterContainer?.setVisibility(View.GONE)
                        } else {
                            target.loadMeetings()
                        }
                    } else {
                        target.loadMeetings()
                    }
                    // Runs after all the section loads, and still only when cameFrom is not
                    // "MainActivity".
                    target.setupEventInfo()
                }
                // Stops the spinner whether or not any section was reloaded.
                target.binding?.refreshLayout?.setRefreshing(false)
            }
            else -> {
                target as ChatAction
                val tag = ChatAction.DEFAULT_INT
                target.binding.swipeRefreshLayout.setRefreshing(false)
                // Besides stopping the spinner, a chat refresh empties the search field.
                target.binding.etSearch.setText("")
            }
        }
    }
}
