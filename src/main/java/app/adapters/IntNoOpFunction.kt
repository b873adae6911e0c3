/*
 * Singleton (Int) -> Unit callback that ignores its argument.
 */
package app.adapters

object IntNoOpFunction : Function1<Int, Unit> {

    override fun invoke(p: Int) {}
}
