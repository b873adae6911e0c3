package videocall

import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * Work the video call screen posts for later. Kind 3 enables the join button again once the
 * booth sheet it opened has had time to show (SharedClickListener kind 8 disables it against repeated taps).
 */
class DelayedCallRunnable(private val activity: VideoCallActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> activity.binding.joinButton.isEnabled = true
        }
    }
}
