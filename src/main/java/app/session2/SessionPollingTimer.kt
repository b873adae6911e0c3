/*
 * A CountDownTimer whose total time and tick interval are the same, so it fires onFinish once per
 * run. On finish it reloads the session only while the activity has engagements and the status
 * view is gone. The fetch runs on the io scheduler and delivers on the main thread. It then adds
 * observers for the response (code 2) and the error (code 3) and cancels the activity's
 * countDownTimer.
 */
package app.session2

import android.os.CountDownTimer
import android.view.View
import app.observer.ViewModelConsumer
import app.mapping.ServiceResultMapper
import app.mapping.VoteResultMapper
import app.mapping.SessionRepository2
import app.util2.CommonUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.TimeZone
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class SessionPollingTimer(private val activity: SessionDetailActivity, interval: Long) :
    CountDownTimer(interval, interval) {

    override fun onFinish() {
        if (activity.hasEngagements && activity.binding.sessionContent.sessionStatusView.visibility == View.GONE) {
            val sessionRequest = SessionRequest()
            // The device's default time zone ID, such as America/New_York, is sent as the zone for
            // upcoming sessions.
            sessionRequest.timezoneUpcoming = TimeZone.getDefault().id
            val request = Request(Payload(sessionRequest))
            val sessionViewModel = activity.getSessionViewModel()
            CommonUtils.isNetworkConnected(activity)
            val sessionRepository = sessionViewModel.sessionUserCase
            // Requests the upcoming sessions and ties the subscription to the view model.
            sessionRepository.api.getSession(request).toObservable()
                .map(ServiceResultMapper.VARIANT_6)
                .onErrorReturn(VoteResultMapper.VARIANT_5)
                .startWith(SessionRepository2.SessionState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelConsumer(sessionViewModel))
                .addTo(sessionViewModel.disposables)
            activity.getSessionViewModel().sessionResponse.observe(
                activity,
                SessionObserver(
                    activity,
                    2
                )
            )
            activity.getSessionViewModel().sessionError.observe(
                activity,
                SessionDetailLiveDataObserver(
                    activity,
                    3
                )
            )
            // Cancels whatever timer the activity holds in countDownTimer, if any.
            val countDownTimer = activity.countDownTimer
            countDownTimer?.cancel()
        }
    }

    /**
     * Ticks are ignored; only the finish matters here.
     */
    override fun onTick(millisUntilFinished: Long) {
    }
}
