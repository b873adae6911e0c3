/*
 * Singleton function object that takes no arguments and does nothing.
 */
package app.profile

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
