/*
 * A (Boolean) -> Unit function that ignores every value passed to it.
 */
package app.fragments

internal class IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
