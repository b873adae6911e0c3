package listeners

/**
 * The feed screen that shows one post: told when that post has been deleted, with the post's
 * position in the feed list and the server's message, so it can let the list know and close.
 */
interface FeedView {
    fun onFeedDeleted(position: Int, msg: String?)
}
