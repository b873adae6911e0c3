/*
 * Callable object that takes a product files model and an optional view, and ignores both.
 */
package app.fragments

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

object EmptyProductFilesHandler : (ProductFilesModel, View?) -> Unit {
    override fun invoke(model: ProductFilesModel, view: View?) {
        // Intentionally does nothing.
    }
}
