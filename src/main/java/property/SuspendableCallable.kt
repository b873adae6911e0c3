/*
 * Combines Reflective and FunctionBase, and requires implementers to report isSuspend.
 */
package property

import kotlin.jvm.internal.FunctionBase

interface SuspendableCallable<R> : Reflective<R>, FunctionBase<R> {
    override val isSuspend: Boolean
}
