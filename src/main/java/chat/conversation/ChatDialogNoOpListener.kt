package chat.conversation

import app.fragments.DelegateProfileBottomSheet

/** No-op ProfileActionListener for chat dialog. */
class ChatDialogNoOpListener : DelegateProfileBottomSheet.ProfileActionListener {
    /**
     * Profile sheet state changes need no handling from the chat screen.
     */
    override fun onStateChanged(position: Int, requestCode: Boolean) {
        // no-op
    }
}
