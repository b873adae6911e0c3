/*
 * A page-change listener whose three callbacks all do nothing, for places where one is required.
 */
package app.weldetec

import androidx.viewpager.widget.ViewPager

public class EmptyPageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(p0: Int) {
    }

    override fun onPageScrollStateChanged(p0: Int) {
    }


}
