package app.factory

/**
 * defaultPlatformRandom returns a new PlatformThreadLocalRandom on every call.
 */
open class ScreenFactory : kotlin.internal.jdk7.JDK7PlatformImplementations() {

    override
    fun defaultPlatformRandom(): kotlin.random.Random {
        return kotlin.random.jdk8.PlatformThreadLocalRandom()
    }

}
