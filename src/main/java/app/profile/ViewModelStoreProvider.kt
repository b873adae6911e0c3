/*
 * Resolves the store lazily: each call asks the producer for its owner and returns that owner's
 * view-model store.
 */
package app.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // retrieves the view model store from the owner
        return ownerProducer.invoke().viewModelStore
    }
}
