package chat.conversation

import app.callbacks.PermissionCallback
import app.lounge2.YesNoDialog

/**
 * The confirmation dialog (title, message, positive and negative button, read from the arguments
 * "dialog_title", "dialog_message", "dialog_positive_button_text" and
 * "dialog_negative_button_text"); the answer goes to its listener, which callers also set as
 * callback, clickCallback, optionsItemClickListener, clickListener or onDialogResultListener.
 */
class ConfirmDialogFragment : YesNoDialog() {

    var callback: PermissionCallback?
        get() = listener
        set(value) {
            listener = value
        }

    var clickCallback: PermissionCallback?
        get() = listener
        set(value) {
            listener = value
        }

    var optionsItemClickListener: PermissionCallback?
        get() = listener
        set(value) {
            listener = value
        }

    var clickListener: PermissionCallback?
        get() = listener
        set(value) {
            listener = value
        }

    var onDialogResultListener: PermissionCallback?
        get() = listener
        set(value) {
            listener = value
        }

    companion object {
        const val TAG = "ConfirmDialogFragment"
    }
}
