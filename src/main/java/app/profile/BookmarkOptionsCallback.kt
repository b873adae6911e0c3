/*
 * Bottom-sheet listener that ignores every state change, because onStateChanged is empty.
 */
package app.profile

import app.fragments.DelegateProfileBottomSheet

class BookmarkOptionsCallback: DelegateProfileBottomSheet.Listener {
    override fun onStateChanged(state: Int, isTabletMode: Boolean) {
    }
}
