package chat.conversation

import listeners.PermissionCallback

/** Empty PermissionCallback. */
class NoOpActionCallback : PermissionCallback {
    /**
     * Both cancel and confirm do nothing with this callback.
     */
    override fun onCancel() {
        // no-op
    }
    override fun onConfirm() {
        // no-op
    }
}
