/*
 * Loads state-call data for the configured event and wires it to a sponsor banner pager.
 * startSponsorAds sends a request whose payload is an empty Payload. It then registers a
 * SponsorBannerBinder on the view model's response LiveData, bound to the given lifecycle owner.
 * The binder receives this scheduler, the pager, the activity, the context, the tab name and the
 * timer. QualaRioTask runs on a Timer thread and posts each step to the UI thread, moving the
 * pager one page per run and wrapping to the first page after the last ad.
 */
package app.sponsor

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.cover.AppEnvironmentConfig
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.Timer
import java.util.TimerTask

class SponsorAdsScheduler {

    @JvmField var sponsorAds: ArrayList<SponsorAdsMain> = ArrayList()
    @JvmField var response: StateCallResponse? = null

    fun startSponsorAds(
        lifeCycleOwner: LifecycleOwner,
        stateCallViewModel: StateCallViewModel,
        activity: Activity,
        context: Context,
        tabName: String,
        viewPager: ViewPager2,
        timer: Timer,
    ) {
        val stateCallRequest = Request<StateCallRequest>()
        stateCallRequest.payload = Payload()

        stateCallViewModel.loadStateCall(
            false,
            AppEnvironmentConfig.instance.eventId,
            stateCallRequest
        )

        // SponsorBannerBinder gets this scheduler, the pager and the timer, so it can start
        // QualaRioTask with the loaded ads.
        stateCallViewModel.stateCallResponse.observe(
            lifeCycleOwner,
            SponsorBannerBinder(
                this@SponsorAdsScheduler,
                viewPager,
                activity,
                context,
                tabName,
                timer
            )
        )
    }


    /**
     * Timer task class for scheduling advertisement viewpager sliding.
     */
    class QualaRioTask(
        var activity: Activity,
        var position: Int,
        val sponsorAds: List<SponsorAdsMain>,
        var viewPager: ViewPager2
    ) : TimerTask() {
        companion object {
            /**
             * The page index the task restarts from once position has passed the last ad.
             */
            const val DEFAULT_POSITION = 0
        }

        /**
         * Example: with 3 ads and a start position of 0, successive runs show pages 0, 1 and 2. At
         * position 3 the task resets to 0 and shows page 0 again, leaving position at 1. With no
         * ads, every run shows page 0.
         */
        override fun run() {
            // The try covers only the posting to the UI thread. An exception thrown later inside
            // the posted block happens on the UI thread and is not caught here.
            try {
                activity.runOnUiThread {
                    if (position >= sponsorAds.size) {
                        position = DEFAULT_POSITION
                        viewPager.setCurrentItem(position, true)
                        position++
                    } else {
                        viewPager.setCurrentItem(position, true)
                        position++
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

}
