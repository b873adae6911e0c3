/*
 * ProfileActionListener whose onStateChanged does nothing, so toggles have no effect.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class NoOpToggleListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(
        position: Int,
        isChecked: Boolean
    ) {

    }
}
