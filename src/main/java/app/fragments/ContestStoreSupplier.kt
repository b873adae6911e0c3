/*
 * Each invoke calls the owner producer afresh and returns that owner's viewModelStore, so the
 * store is resolved lazily.
 */
package app.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ContestStoreSupplier(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
