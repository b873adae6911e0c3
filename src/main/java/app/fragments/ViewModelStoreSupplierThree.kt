/*
 * Lazily yields a ViewModelStore: each invoke calls the owner producer again and returns that
 * owner's current viewModelStore.
 */
package app.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSupplierThree(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
