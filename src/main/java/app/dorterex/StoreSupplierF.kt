/*
 * Each invoke calls the producer again and returns the viewModelStore of the owner it gives back.
 */
package app.dorterex

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplierF(private val producer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = producer().viewModelStore
}
