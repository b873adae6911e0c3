/*
 * Keeps the host's filter state in step with the pager. On page selection it empties the host's
 * selection lists, refills them from that page's DorteRexFragment, and updates the badge.
 */
package dorterex

import androidx.viewpager2.widget.ViewPager2

class TabPageChangeListener(private val pagerAdapter:DorteRexFragment2) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pagerAdapter.selectedIndex = position
        pagerAdapter.categoryNames.clear()
        pagerAdapter.categoryIds.clear()
        pagerAdapter.categories.clear()
        pagerAdapter.tags.clear()
        pagerAdapter.sectionId.clear()
        pagerAdapter.sectionNames.clear()
        (pagerAdapter.fragments[pagerAdapter.selectedIndex].fragment as DorteRexFragment).let {
            // Selected categories go into sectionNames and selected tags into sectionId.
            // categories and tags receive the page's Tags lists after their isSelected flags are
            // refreshed, so 2 categories and 3 tags show a badge of 5.
            pagerAdapter.sectionNames.addAll(it.selectedCategories)
            pagerAdapter.categories.addAll(it.markCategorySelection())
            pagerAdapter.sectionId.addAll(it.selectedTags)
            pagerAdapter.tags.addAll(it.markTagSelection())
        }
        pagerAdapter.updateBadge(pagerAdapter.sectionNames.size+pagerAdapter.sectionId.size);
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
