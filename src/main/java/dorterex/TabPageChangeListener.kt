package dorterex

import androidx.viewpager2.widget.ViewPager2

/**
 * On a page change, copies the new page's filter state into the pager host and updates the badge.
 */
class TabPageChangeListener(private val pagerAdapter:DorteRexFragment2) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pagerAdapter.selectedIndex = position
        pagerAdapter.categoryNames.clear()
        pagerAdapter.categoryIds.clear()
        pagerAdapter.categories.clear()
        pagerAdapter.tags.clear()
        pagerAdapter.sectionIds.clear()
        pagerAdapter.sectionNames.clear()
        (pagerAdapter.fragments[pagerAdapter.selectedIndex].getFragment() as DorteRexFragment).let {
            pagerAdapter.sectionNames.addAll(it.selectedCategories)
            pagerAdapter.categories.addAll(it.markCategorySelection())
            pagerAdapter.sectionIds.addAll(it.selectedTags)
            pagerAdapter.tags.addAll(it.markTagSelection())
        }
        pagerAdapter.updateBadge(pagerAdapter.sectionNames.size+pagerAdapter.sectionIds.size);
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
}
