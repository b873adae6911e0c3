package listeners

/** Told which reaction (1 thumbs up, 2 heart, 3 smile, 4 claps) was picked for a message. */
interface ReactionClickListener {
    fun onReactionClicked(reactionId: Int, tag: Int)
}
