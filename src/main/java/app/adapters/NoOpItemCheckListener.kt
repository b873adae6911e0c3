/*
 * Implements ProfileActionListener with an empty onStateChanged, so every state change is ignored.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class NoOpItemCheckListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(
        position: Int,
        isChecked: Boolean
    ) {

    }
}
