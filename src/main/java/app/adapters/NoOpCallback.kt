/*
 * Lets callers pass a profile action listener that ignores every state change.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

/**
 * No-op implementation of [DelegateProfileBottomSheet.ProfileActionListener].
 */
class NoOpCallback : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Ignores both values.
     */
    override fun onStateChanged(state: Int, isActive: Boolean) {
    }
}
