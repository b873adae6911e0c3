package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-time events such as errors: a value set once is delivered once, so it is
 * not shown again when an observer comes back.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    /** The same events as a stream, for the screens that subscribe with Rx consumers. */
    private val events = PublishSubject.create<T>()

    fun asObservable(): Observable<T> = events.hide()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
        if (value != null) events.onNext(value)
    }
}
