package app.adapters

import app.fragments.DelegateProfileBottomSheet

// Listener that ignores every state change
class EmptyCallback : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Both arguments are discarded, and no state is kept between calls.
     */
    override fun onStateChanged(state: Int, expanded: Boolean) {}
}
