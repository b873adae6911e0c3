package rxutils

import io.reactivex.Maybe
import io.reactivex.disposables.Disposable

/**
 * Starts a one-shot local store call whose result nobody reads.
 */
object CompletableSubscriber {

    @JvmStatic
    fun subscribe(source: Maybe<*>): Disposable = source.ignoreElement().subscribe({ }, { it.printStackTrace() })
}
