/*
 * Handles a permission prompt: a negative click does nothing, and a positive click opens the
 * system app-details settings screen for the host activity's package.
 */
package app.profile

import android.net.Uri
import app.feed.IntentFactory
import app.callbacks.PermissionCallback

class AppSettingsPermissionListener(private val fragment: PersonalInfoFragment) : PermissionCallback {

    override fun onNegativeClick() {}

    override fun onPositiveClick() {
        val intent = IntentFactory.createIntent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // Builds a "package:" URI for the host activity's package.
        val packageUri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = packageUri
        fragment.startActivity(intent)
    }

}
