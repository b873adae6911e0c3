package app.session2

import android.os.CountDownTimer
import android.view.View
import app.rx.ViewModelResultConsumer
import app.usecases.ErrorMapper
import app.mapping.ResponseMapper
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

/**
 * The timer runs for one interval, and all work happens in onFinish.
 */
class SessionPollingTimer(private val activity: SessionDetailActivity, interval: Long) :
    CountDownTimer(interval, interval) {

    override fun onFinish() {
        // Refreshes only when the session has engagements and the status view is hidden; otherwise
        // finishing does nothing.
        if (activity.hasEngagements && activity.binding.sessionContent.sessionStatusView.visibility == View.GONE) {
            val sessionRequest = SessionRequest()
            // Upcoming sessions are requested in the device's default time zone.
            sessionRequest.timezoneUpcoming = TimeZone.getDefault().id
            val request = Request(Payload(sessionRequest))
            val sessionViewModel = activity.sessionViewModel
            CommonUtils.isNetworkConnected(activity)
            val sessionRepository = sessionViewModel.sessionRepository
            // Requests the upcoming sessions and ties the subscription to the view model.
            sessionRepository.apiService.getSessionList(request).toObservable()
                .map(ResponseMapper.sessionResponse)
                .onErrorReturn(ErrorMapper.sessionError)
                .startWith(SessionRepository2.Status.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelResultConsumer(sessionViewModel, 1))
                .addTo(sessionViewModel.compositeDisposable)
            // These observers are added on every qualifying finish and are bound to the activity's
            // lifecycle.
            activity.sessionViewModel.sessionResponse.observe(
                activity,
                SessionObserver(
                    activity,
                    2
                )
            )
            activity.sessionViewModel.sessionError.observe(
                activity,
                SessionDetailLiveDataObserver(
                    activity,
                    3
                )
            )
            // The activity's stored timer is cancelled after the refresh is issued, if one is set.
            val countDownTimer = activity.countDownTimer
            countDownTimer?.cancel()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
