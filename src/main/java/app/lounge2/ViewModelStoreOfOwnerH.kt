/*
 * Invokes the producer on every call and returns the view model store of the owner it yields.
 */
package app.lounge2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOfOwnerH(private val ownerProducer: Function0<Any>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        return viewModelStore
    }
}
