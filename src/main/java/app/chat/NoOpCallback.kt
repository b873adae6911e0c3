/*
 * Profile bottom sheet listener whose state-change handler ignores every call.
 */
package app.chat

import app.fragments.DelegateProfileBottomSheet

class NoOpCallback : DelegateProfileBottomSheet.ProfileActionListener {

    override fun onStateChanged(state: Int, focusSearch: Boolean) {

    }
}
