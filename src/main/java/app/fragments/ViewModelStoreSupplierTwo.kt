/*
 * Each invoke calls the owner producer afresh and returns its viewModelStore, so the store is
 * resolved only when asked for.
 */
package app.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplierTwo(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
