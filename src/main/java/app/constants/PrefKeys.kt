package app.constants

import app.cover.AppEnvironmentConfig

/**
 * Keys of the per-event preferences: a key name such as "TimeZoneName_" followed by the current
 * event id, so every event keeps its own value.
 */
object PrefKeys {
    /** The config whose event id ends every per-event key. */
    val prefix: AppEnvironmentConfig
        get() = AppEnvironmentConfig

    /** The current event id. */
    val eventId: Int
        get() = AppEnvironmentConfig.getEventId()

    /** The per-event key for the name, for example "TimeZoneDesc_42". */
    fun keyFor(name: String): String = name + AppEnvironmentConfig.getEventId()
}
