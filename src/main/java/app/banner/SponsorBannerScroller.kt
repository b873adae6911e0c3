package app.banner

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import app.sponsor.SponsorAdsScheduler
import java.util.Timer

/**
 * Starts the auto-scroll of a sponsor banner pager: a QualaRioTask over the owner's ads runs on
 * [timer] at once and then every 5000 ms (the same pace as the reception banners).
 */
class SponsorBannerScroller(
    private val owner: SponsorAdsScheduler,
    private val activity: Activity,
    private val viewPager: ViewPager2,
    private val timer: Timer
) : Runnable {
    override fun run() {
        val task = SponsorAdsScheduler.QualaRioTask(
            activity,
            SponsorAdsScheduler.QualaRioTask.DEFAULT_POSITION,
            owner.sponsorAds,
            viewPager
        )
        try {
            timer.scheduleAtFixedRate(task, 0, 1000L * 5)
        } catch (e: IllegalStateException) {
            // The screen cancelled its timer (onPause) before this ran: no auto-scroll until the
            // screen hands over a new timer.
        }
    }
}
