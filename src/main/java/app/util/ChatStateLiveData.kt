package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.ResponseHandler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData whose value reaches the observer once: each new value sets pending, and the
 * ResponseHandler wrapped around the observer passes a value on only while pending is set.
 */
open class ChatStateLiveData<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    @Suppress("UNCHECKED_CAST")
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ResponseHandler(this, observer as Observer<Any?>))
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
