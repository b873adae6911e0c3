/*
 * Handles a change of stream URL on the session detail screen. An empty URL for a session still in
 * the future switches the content to the countdown, waiting and status views, hides every player
 * layout and enables chat. Any other case hands over to playStream(null).
 */
package app.session2

import android.view.View
import com.torritra.ui.activity.session.SessionDetailActivity
import app.callbacks.ErrorCallback

class SessionStreamUrlListener(val activity: SessionDetailActivity) :
    ErrorCallback {

    override fun onStreamUrlChanged(url: String) {
        if (url == "" && activity.isFutureSession()) {
            activity.binding.content.countdownLayout.visibility = View.VISIBLE
            activity.binding.content.playerLayout.visibility = View.GONE
            activity.binding.content.youtubeLayout.visibility = View.GONE
            activity.binding.content.embedLayout.visibility = View.GONE
            activity.binding.content.liveLayout.visibility = View.GONE
            activity.binding.content.waitingLayout.visibility = View.VISIBLE
            activity.binding.content.streamStatusLayout.visibility = View.VISIBLE
            activity.binding.content.endedLayout.visibility = View.GONE
            activity.binding.content.replayLayout.visibility = View.GONE
            activity.binding.content.playerControls.visibility = View.GONE
            // With chat enabled, SessionStartCountdown.onFinish later hides the countdown layout,
            // which it does only when isChatEnabled is true.
            activity.isChatEnabled = true
        } else {
            activity.playStream(null)
        }
    }

}
