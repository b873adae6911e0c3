package app.dispatch2

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/** Rx helpers of the view-model consumers. */
object RxUtil {
    /** Starts a local save whose result nobody waits for; the response is posted without it. */
    @JvmStatic
    fun subscribe(source: Maybe<*>): Disposable = source.subscribe({ }, { })
}
