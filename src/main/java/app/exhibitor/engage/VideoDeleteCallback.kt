package app.exhibitor.engage

import app.listeners.DeleteProductListener

/** Removes the video at position once its delete is confirmed. */
class VideoDeleteCallback(val adapter: VideoAdapter, val position: Int) : DeleteProductListener {
    override fun onDeleteConfirmed(confirmed: Boolean) {
        if (confirmed) adapter.listener.onVideoAction(true, position)
    }
}
