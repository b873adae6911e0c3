/*
 * Permission dialog callback that ignores both the positive and the negative click.
 */
package chat.conversation

import app.callbacks.PermissionCallback

/** Empty PermissionCallback. */
class NoOpRefreshCallback : PermissionCallback {
    override fun onNegativeClick() {
        // no-op
    }
    override fun onPositiveClick() {
        // no-op
    }
}
