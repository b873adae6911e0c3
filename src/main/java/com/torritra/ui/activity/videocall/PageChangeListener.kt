/*
 * Listens to ViewPager page events but ignores all of them: scrolling, selection and scroll state
 * changes each do nothing.
 */
package com.torritra.ui.activity.videocall

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
