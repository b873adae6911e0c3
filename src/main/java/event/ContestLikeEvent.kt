package event

/**
 * Posted on the EventBus when a contest entry is liked or unliked, before the request is sent, so
 * every open list shows the new state at once. isLiked is "YES" or "NO"; likes is the new count.
 */
data class ContestLikeEvent(
    val id: String,
    val isLiked: String,
    val likes: Int
)
