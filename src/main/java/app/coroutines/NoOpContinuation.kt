package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Continuation that ignores whatever it is resumed with
object NoOpContinuation : Continuation<Any?> {

    /**
     * An empty context has no dispatcher or job, so nothing intercepts or cancels this
     * continuation.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
    }

}
