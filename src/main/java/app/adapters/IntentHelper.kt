package app.adapters

/** Names of the extras and sources the adapters hand on with a tap. */
object IntentHelper {
    /** Source of a mention tapped in the feed. */
    const val EXTRA_IS_FEED = "isFeed"
}
