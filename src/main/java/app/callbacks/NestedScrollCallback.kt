package app.callbacks

/**
 * Told when a scrolling list starts or stops scrolling (or when its scrolling is switched back
 * on), so a screen can show or hide what floats over the list.
 */
interface NestedScrollCallback {
    fun onScrollStateChanged(scrolling: Boolean)
}
