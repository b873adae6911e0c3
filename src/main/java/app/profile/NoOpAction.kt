/*
 * Shared function object with no arguments whose invocation has no effect.
 */
package app.profile

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
