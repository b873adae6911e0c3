package app.dispatch2

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/** Rx calls whose result nobody waits for. */
object RxCalls {

    /** Subscribes to source and ignores both its value and its error. */
    @JvmStatic
    fun subscribeQuietly(source: Single<*>): Disposable = source.subscribe({ }, { })
}
