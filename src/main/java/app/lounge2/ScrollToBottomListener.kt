/*
 * Scrolls the GroupChatFragment's nested scroll view to its bottom once layout has given it a
 * height, then detaches itself so that it runs only once.
 */
package app.lounge2

import android.view.ViewTreeObserver

class ScrollToBottomListener(
    private val owner: GroupChatFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val scrollView = owner.binding.nestedScrollView
        val height = scrollView.height
        // An unmeasured view has no height, so the listener waits for a later layout pass.
        if (height <= 0) return

        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
        val targetBottom = lastChild.bottom + scrollView.paddingBottom
        // For example, with a bottom of 1500, padding of 20, height of 800 and scrollY of 100, the
        // result is 1520 − 800 − 100 = 620.
        val deltaY = targetBottom - height - scrollView.scrollY


        // Move by the distance left to the bottom of the last child
        scrollView.smoothScrollBy(0, deltaY);
        // Scroll instantly
        scrollView.scrollBy(0, deltaY)
    }
}
