package analytics

/**
 * Records one analytics event of a screen under the given name (e.g. "BOOKMARK_REMOVED").
 */
fun interface EventTracker {
    fun trackEvent(eventName: String)
}
