package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.feed.IntentFactory
import app.callbacks.PermissionCallback

/**
 * Callback for a button click event used in the permission Settings dialog.
 *
 * @property fragment - instance of the enclosing AddProductFragment.
 */

class SettingsPermissionCallback(private val fragment: AddProductFragment) : PermissionCallback {


    /**
     * Opens this app's details page in system Settings so permission can be granted after a
     * denial. The "package" URI identifies this app.
     */
    override fun onPositiveClick() {
        val intent = IntentFactory.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }


    override fun onNegativeClick() {
        // This space intentionally left open, nothing to do on cancel click.

    }
}
