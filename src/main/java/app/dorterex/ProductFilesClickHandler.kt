/*
 * A singleton callback taking a product file model and its view, whose invoke does nothing.
 */
package app.dorterex

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

object ProductFilesClickHandler : Function2<ProductFilesModel, View, Unit> {
    override fun invoke(productFilesModel: ProductFilesModel, view: View) {
    }
}
