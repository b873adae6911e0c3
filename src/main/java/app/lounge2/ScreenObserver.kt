/*
 * Handles observer updates for a ReceptionFragment, with branch fixed at construction choosing how
 * value is cast and used. Branch 0 shows a non-null Error. Branch 1 refills the fragment's
 * live-agenda list and rebuilds the time-slot adapter. Branch 2 binds rooms. Any other branch
 * binds event banners to the pager and restarts the banner rotation timer. Every branch calls
 * requireActivity, so the fragment must be attached or the call throws.
 */
package app.lounge2

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.adapters.AgendaAdapter2
import app.adapters.EventBannerAdapter
import app.adapters.RoomsAdapter
import app.sponsor.BannerPageTransformer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.SessionResponse
import java.util.ArrayList
import java.util.Timer

/**
 * Observes the dashboard's data; [branch] selects whether errors, live sessions,
 * rooms or event banners are handled.
 */
class ScreenObserver(val branch: Int, val screen: ReceptionFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                // A nullable cast, so a null value shows nothing.
                val error = value as Error?
                if (error != null) {
                    AppUtils.showErrorMessage(screen.requireActivity(), error, "", false)
                }
            }
            1 -> {
                // A non-null cast: a null or differently typed value throws here.
                val response = value as CommonResponse<*>
                if (response.error == null) {
                    // With no error, success and its data must hold a SessionResponse, or the !!
                    // throws.
                    val responseSessions = (response.success?.data as SessionResponse?)!!
                    // Clearing first makes each emission replace the list instead of appending,
                    // and the same list object goes to the adapter.
                    screen.liveAgendaItems.clear()
                    if (responseSessions.liveAgenda != null && !responseSessions.liveAgenda.isEmpty()) {
                        screen.binding?.actionContainer?.visibility = View.VISIBLE
                        screen.liveAgendaItems.addAll(responseSessions.liveAgenda)
                    } else {
                        screen.binding?.actionContainer?.visibility = View.GONE
                    }
                    // Width of the whole device display in pixels, not of this fragment.
                    val width = Resources.getSystem().displayMetrics.widthPixels
                    screen.binding?.timeSlotList?.adapter = AgendaAdapter2(
                        screen.requireActivity(),
                        screen.requireContext(),
                        false,
                        width,
                        screen.liveAgendaItems,
                        ReceptionFragment::class.java.simpleName
                    )
                }
            }
            2 -> {
                val response = value as CommonResponse<*>
                // Hidden before the error check, so the indicator also goes away on failure.
                screen.binding?.loadingIndicator?.visibility = View.GONE
                if (response.error == null) {
                    val rooms = (response.success?.data as RoomResponse?)!!
                    // With no rooms, the container's visibility is left as it was and no adapter
                    // is set.
                    if (rooms.rooms != null && !rooms.rooms.isEmpty()) {
                        screen.binding?.sessionContainer?.visibility = View.VISIBLE
                        screen.binding?.sessionList?.adapter = RoomsAdapter(
                            rooms.rooms as ArrayList<RoomsItem?>,
                            screen.requireActivity(),
                            screen.requireContext(),
                            ReceptionFragment::class.java.simpleName
                        )
                    }
                } else {
                    // Shows the response's message with no Error object; a null error message
                    // makes the !! throw.
                    AppUtils.showErrorMessage(
                        screen.requireActivity(),
                        null,
                        response.error!!.message!!,
                        true
                    )
                }
            }
            else -> {
                val response = value as CommonResponse<*>
                screen.binding?.loadingIndicator?.visibility = View.GONE
                if (response.error == null) {
                    val eventBanner = (response.success?.data as EventBannerResponse?)!!
                    if (eventBanner.eventBanner != null && !eventBanner.eventBanner
                            .isEmpty()
                    ) {
                        // Stays null when eventDetails is absent, and the adapter then receives
                        // null.
                        var eventId: Int? = null
                        if (eventBanner.eventDetails != null) {
                            eventId = eventBanner.eventDetails.id
                        }

                        val adapter = EventBannerAdapter(
                            screen.requireActivity(),
                            screen.requireContext(),
                            eventBanner.eventBanner,
                            eventId
                        )
                        screen.binding?.pager?.adapter = adapter
                        screen.binding?.pager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        screen.binding?.pager?.offscreenPageLimit = 3
                        val pageMargin =
                            screen.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                        val pageOffset =
                            screen.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                        screen.binding?.let {
                            it.pager?.setPageTransformer(BannerPageTransformer(pageOffset, pageMargin, screen))
                        }
                        val sliders = eventBanner.eventBanner
                        // The earlier timer is cancelled before a new one is made, so repeated
                        // emissions do not stack rotation tasks.
                        screen.refreshTimer?.cancel()
                        screen.refreshTimer = Timer()
                        // Binding and pager must be non-null here, or the !! throws.
                        screen.bannerTask = ReceptionFragment.BannerRotationTask(
                            screen.requireActivity(),
                            0,
                            sliders,
                            screen.binding!!.pager!!
                        )
                        // Runs at once (delay 0), then every 1000L * 5 = 5000 ms.
                        screen.refreshTimer!!.scheduleAtFixedRate(
                            screen.bannerTask,
                            0,
                            1000L * 5
                        )
                        screen.binding?.let {
                            it.pager?.visibility = View.VISIBLE
                        }
                    } else {
                        // An empty or missing banner list hides the pager, but leaves any running
                        // timer scheduled.
                        screen.binding?.let {
                            it.pager?.visibility = View.GONE
                        }
                    }
                } else {
                    AppUtils.showErrorMessage(
                        screen.requireActivity(),
                        null,
                        response.error!!.message!!,
                        true
                    )
                }
            }
        }
    }
}
