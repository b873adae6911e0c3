/*
 * Opens the system app-details settings screen for this app when the positive button is chosen. It
 * builds a package URI from the hosting activity's package name, and the negative choice does
 * nothing.
 */
package app.weldetec

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.feed.IntentFactory
import app.callbacks.PermissionCallback

class AppSettingsPermissionListener(private val fragment : InjectableView) : PermissionCallback {
    override fun onNegativeClick() {

    }
    override fun onPositiveClick() {
        val intent = IntentFactory.createIntent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)

    }
}
