/*
 * A ProfileActionListener whose onStateChanged does nothing with the position or state it
 * receives.
 */
package app.util

import app.fragments.DelegateProfileBottomSheet

class ToggleListenerAdapter : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(
        position: Int,
        enabled: Boolean
    ) {
    }
}
