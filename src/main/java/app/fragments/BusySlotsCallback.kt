/*
 * Forwards a list of busy slots from a single-value result to the sheet's UI thread, but only when
 * the sheet already holds meeting dates.
 */
package app.fragments

import com.torritra.models.usermeeting.BusySlotsItem
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class BusySlotsCallback(private val fragment: ScheduleMeetingSheet) : SingleObserver<Any?> {
    override fun onSuccess(data: Any) {
        @Suppress("UNCHECKED_CAST")
        val busyTimeSlotList = data as ArrayList<BusySlotsItem>
        // A null or empty meetingDates drops the result without any UI work.
        if (fragment.meetingDates?.isNotEmpty() == true){
            fragment.requireActivity().runOnUiThread(DeferredTaskRunnable(fragment, busyTimeSlotList))
        }
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }
}
