/*
 * Switches two indicator images as a ViewPager changes page: only imageFirst on the first page,
 * only imageSecond on the last, and both in between.
 */
package app.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.PagerScreenBinding
import com.torritra.models.statecall.EventDataItem
import com.torritra.ui.activity.AboutEventActivity

class AboutEventPageChangeListener(val aboutActivity: AboutEventActivity,
                                   val eventList: List<EventDataItem?>?) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {

    }

    override fun onPageSelected(i: Int) {
        if (i == 0) {
            binding.imageFirst.visibility = View.VISIBLE
            binding.imageSecond.visibility = View.GONE
        } else if (i == (eventList?.size ?: 0) - 1) {
            binding.imageFirst.visibility = View.GONE
            binding.imageSecond.visibility = View.VISIBLE
        } else {
            binding.imageFirst.visibility = View.VISIBLE
            binding.imageSecond.visibility = View.VISIBLE
        }
    }

    override fun onPageScrollStateChanged(i: Int) {

    }

    /**
     * Fetched from the activity on each access; the cast throws if its binding is not a
     * PagerScreenBinding.
     */
    private val binding: PagerScreenBinding
            get() = aboutActivity.getBinding() as PagerScreenBinding
}
