/*
 * Receives profile state-change callbacks and discards them, because the handler body is empty.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class SilentToggleListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(position: Int, enabled: Boolean) {

    }
}
