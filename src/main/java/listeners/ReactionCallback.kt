package listeners

/**
 * Told which reaction was picked in the chat options sheet (ChatOptionsBottomSheet) for the
 * message at position; reactionType is 1 thumbs up, 2 heart, 3 smile, 4 claps.
 */
fun interface ReactionCallback {
    fun onReaction(reactionType: Int, position: Int)
}
