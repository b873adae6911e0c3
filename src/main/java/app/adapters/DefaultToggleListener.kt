/*
 * Accepts profile toggle callbacks and ignores them, because onStateChanged has an empty body.
 */
package app.adapters

import app.fragments.DelegateProfileBottomSheet

class DefaultToggleListener : DelegateProfileBottomSheet.ProfileActionListener {
    override fun onStateChanged(position: Int, enabled: Boolean) {
    }
}
