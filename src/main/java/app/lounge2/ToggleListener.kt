package app.lounge2

import app.fragments.DelegateProfileBottomSheet

/**
 * Ignores state changes of the delegate profile bottom sheet.
 */
class ToggleListener : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Nothing is stored, so state changes have no effect through this callback.
     */
    override fun onStateChanged(state: Int, isVisible: Boolean) {
        // This code block is intentionally left empty.
    }
}
