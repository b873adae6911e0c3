/*
 * Profile action listener that ignores every state change it receives.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class NoOpListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(newState: Int, isEnabled: Boolean) { // no-op
    }

}
