/*
 * When the user accepts the permission prompt, opens the system app-details settings screen for
 * this app; declining does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.feed.IntentFactory
import app.callbacks.PermissionCallback

class SettingsPermissionCallback2(private val fragment: WeldeTecInformationFragment) :
    PermissionCallback {
    override fun onPositiveClick() {
        val intent =
            IntentFactory.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI built from the package name opens this app's own details page.
        intent.data = Uri.fromParts(
            "package", fragment.requireActivity().packageName, null
        )
        fragment.startActivity(intent)
    }

    override fun onNegativeClick() {
    }

}
