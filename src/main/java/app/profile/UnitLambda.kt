/*
 * A function object whose invocation does nothing and returns Unit.
 */
package app.profile

object UnitLambda: () -> Unit {
    override fun invoke() {

    }
}
