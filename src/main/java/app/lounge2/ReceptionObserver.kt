/*
 * Turns room-list LiveData updates into RoomsFragment UI, with observerId deciding how to read the
 * untyped value. Id 0 treats it as an error: it hides whichever loader the host activity has and
 * refreshes the empty state. Id 1 treats it as a CommonResponse; when rooms exist, it fills a
 * horizontal ViewPager2 and starts a Timer that scrolls it automatically. Any other id treats the
 * value as a filter error. The fragment's binding, pollTimer, bannerTask and flags are read and
 * written directly.
 */
package app.lounge2

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.adapters.RoomListAdapter
import app.sponsor.BannerPageTransformer
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import java.util.Timer

class ReceptionObserver(
  private val fragment: RoomsFragment,
  private val observerId: Int
) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when(observerId) {
      0 -> {
        // Null is allowed here; only a non-null error is shown.
        val response = t as Error?
        if (fragment.hostActivity is MainActivity) {
          (fragment.hostActivity as MainActivity).hideLoader()
        } else if (fragment.hostActivity is ViewAllNavigationActivity) {
          (fragment.hostActivity as ViewAllNavigationActivity).dismissProgress()
        }
        fragment.updateEmptyState()
        if(response!=null) AppUtils.showErrorMessage(fragment.requireActivity(),response,"",false)
        return
      }
      1 -> {
        // There is no null guard on this cast, so id 1 must only ever receive a non-null
        // CommonResponse.
        val response = t as CommonResponse<*>
        when (response.error) {
          null -> {
            // Success data must be a non-null RoomResponse, or checkNotNull throws
            // IllegalStateException.
            val data = checkNotNull(response.success?.data as RoomResponse?)
            if (data.rooms != null && data.rooms.isNotEmpty()) {
              fragment.binding.viewPagerRooms.visibility =
                View.VISIBLE
              fragment.binding.roomsHeader.visibility =
                View.VISIBLE

              val payload = data.rooms

              // Null room entries are dropped before they reach the adapter.
              val adapter = RoomListAdapter(
                activity = fragment.requireActivity(),
                context = fragment.requireContext(),
                roomsItemList = payload.filterNotNull(),
                origin = RoomsFragment::class.java.simpleName
              )
              fragment.binding.viewPagerRooms.adapter = adapter
              fragment.binding.viewPagerRooms.orientation = ViewPager2.ORIENTATION_HORIZONTAL
              // Keeps three pages on each side of the current one laid out, so neighbouring rooms
              // exist for the page transformer to offset.
              fragment.binding.viewPagerRooms.offscreenPageLimit = 3
              val pageMarginPx = fragment.resources.getDimensionPixelOffset(R.dimen.pageMargin)
                .toFloat()
              val offsetPx =
                fragment.resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
              fragment.binding.viewPagerRooms.setPageTransformer(
                BannerPageTransformer(
                  offsetPx, pageMarginPx, fragment
                )
              )

              // auto-scroll the rooms pager

              val SPLASH_TIME_OUT =
                fragment.columnCount * 1000L
              // The same non-null room list the adapter shows is given to the scroll task.
              val polls =
                data.rooms.filterNotNull()
              fragment.pollTimer = Timer()
              fragment.bannerTask =
                RoomsFragment.BannerScrollTask(
                  fragment.requireActivity(),
                  0,
                  polls,
                  fragment.binding.viewPagerRooms
                )
              // The first run starts with no delay; later runs repeat at a fixed rate on the
              // Timer's background thread.
              fragment.pollTimer!!.scheduleAtFixedRate(
                fragment.bannerTask, 0,
                SPLASH_TIME_OUT
              )
            } else {
              fragment.binding.viewPagerRooms.visibility =
                View.GONE
              fragment.binding.roomsHeader.visibility =
                View.GONE
            }
          }
          else -> {
            System.out.println("Error Live room1")
            // The error must carry a message. It is shown as plain text with a null Error object.
            val errorMessage = checkNotNull(response.error!!.message)
            AppUtils.showErrorMessage(
              fragment.requireActivity(),
              null,
              errorMessage,
              true
            )
          }
        }
        // Runs after both the success and the error branch.
        fragment.updateEmptyState()
        return
      }
      else -> {
        val response = t as Error?
        fragment.filterApplied = true
        if(response!=null) AppUtils.showErrorMessage(fragment.requireActivity(),response,"",false)
        return
      }
    }
  }
}
