/*
 * Returns the ViewModelStore of whatever the producer yields, casting it to ViewModelStoreOwner;
 * anything else throws ClassCastException.
 */
package app.lounge2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderOne(private val ownerProducer: () -> Any?) :
    (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
