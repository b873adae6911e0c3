package app.callbacks

/**
 * Told when the soft keyboard opens (true) or closes (false). Screens that only need to be
 * recognised as keyboard-aware keep the default, which ignores the change.
 */
interface KeyboardVisibilityCallback {
    fun onVisibilityChanged(visible: Boolean) {}
}
