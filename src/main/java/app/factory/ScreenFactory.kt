package app.factory

/**
 * b returns what zi.a_2() yields, called anew on every call.
 */
open class ScreenFactory : si.a_2() {

    override
    fun b(): yi.c_2 {
        return zi.a_2()
    }

}
