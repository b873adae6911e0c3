/*
 * A stateless click callback for a product file and its view that does nothing when invoked.
 */
package app.session2

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

object ProductFileClickAction : (ProductFilesModel, View) -> Unit {
    override fun invoke(productFilesModel: ProductFilesModel, view: View) {
        // No action.
    }
}
