/*
 * Implements every ViewPager page-change callback as a no-op, for callers that need a listener but
 * ignore page events.
 */
package app.lounge2

import androidx.viewpager.widget.ViewPager

class EmptyPageChangeListener2 : ViewPager.OnPageChangeListener {
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  override fun onPageSelected(position: Int) {}

  override fun onPageScrollStateChanged(state: Int) {}
}
