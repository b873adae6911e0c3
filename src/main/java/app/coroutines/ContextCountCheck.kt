package app.coroutines

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

// Counts the elements shared with the collector's context and rejects emissions from a foreign coroutine
class ContextCountCheck(private val collector: SafeCollector<*>): Function2<Int, CoroutineContext.Element, Int> {
    /**
     * Fold step over the emitter's context. The total equals the collector's element count only
     * when every element matches. Example: with 3 shared elements the result is 3, but one
     * differing element drops to Int.MIN_VALUE and the sum stays far below any valid count.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorElement = collector.collectContext[key]
        // The Job element is checked by walking parents, not by identity. It adds nothing to
        // the count when the collector has none.
        return if (key === Job) {
            val collectorJob = collectorElement as Job?

            // Walk up through scoping coroutines until the collector's job or a non-scoping job is reached
            var job: Job? = element as Job
            while (true) {
                if (job == null) {
                    break
                }
                if (job === collectorJob || job !is ScopeCoroutine<*>) {
                    break
                }
                val handle: ChildHandle? = job.parentHandle
                // A null handle ends the walk with job null, which passes only when the collector
                // has no such element either.
                if (handle == null) {
                    job = null
                    continue
                }
                job = handle.parent
            }
            if (job !== collectorJob) error("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $job, expected child of $collectorJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
            if (collectorJob == null) count else count + 1
        } else if (element !== collectorElement) {
            Int.MIN_VALUE
        } else {
            count + 1
        }
    }
}
