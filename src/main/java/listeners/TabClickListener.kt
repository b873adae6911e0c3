package listeners

/**
 * Told by BottomNavTabAdapter which tab of the "More" sheet was tapped.
 */
fun interface TabClickListener {
    fun onTabClicked(tabId: Int?, position: Int)
}
