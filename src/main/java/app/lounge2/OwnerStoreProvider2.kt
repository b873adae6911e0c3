/*
 * Calls the wrapped producer on each invoke and returns the ViewModelStore of the owner it gives;
 * a result that is not a ViewModelStoreOwner makes the cast throw.
 */
package app.lounge2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreProvider2(private val ownerProducer: Function0<Any>) :
    Lambda<Any>(0), Function0<Any> {

    override fun invoke(): ViewModelStore {

        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
