package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.feed.IntentFactory
import app.callbacks.PermissionCallback

/**
 * Callback for a button click event used in the permission Settings dialog.
 *
 * @property fragment - instance of the enclosing WeldeTecAddProductFragment.
 */
class PermissionSettingsCallback(private val fragment: WeldeTecAddProductFragment) :
    PermissionCallback {

    /**
     * Opens this app's details page in system Settings, where storage permission can be granted
     * after a denial. The "package" URI selects the app.
     */
    override fun onPositiveClick() {
        val intent = IntentFactory.createIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }


    override fun onNegativeClick() {
        // Nothing to do on cancel click.
    }

}
