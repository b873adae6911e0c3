package com.torritra.customview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.MediaController
import android.widget.VideoView
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.FullVideoActivity
import java.util.Locale

/**
 * The media controller of the VideoView players (pre-recorded sessions and the full-screen video
 * screen). Adds a full-screen button (and, when a listener is given, a picture-in-picture button)
 * to the platform controller and reports the playback position to the listener once a second.
 *
 * On the full-screen screen itself the button leaves full screen; elsewhere it opens
 * FullVideoActivity at the current position with the session's start, end and type.
 */
class FullScreenMediaController(
    context: Context,
    private val videoPath: String,
    private val agendaStartMilli: String,
    private val agendaEndMilli: String,
    private val sessionType: String?,
    private val videoView: VideoView?,
    private val cameFrom: String,
    private val listener: MediaControlListener?
) : MediaController(context) {

    /** Told of the playback position and of the picture-in-picture button. */
    interface MediaControlListener {
        fun onSeekProgress(totalSeconds: String?, seekSeconds: String)
        fun onEnterPipMode()
    }

    constructor(
        context: Context,
        videoPath: String,
        agendaStartMilli: String,
        agendaEndMilli: String,
        sessionType: String?,
        videoView: VideoView?,
        cameFrom: String
    ) : this(context, videoPath, agendaStartMilli, agendaEndMilli, sessionType, videoView, cameFrom, null)

    constructor(context: Context, videoPath: String, videoView: VideoView?) :
            this(context, videoPath, "", "", "", videoView, "", null)

    private val progressHandler = Handler(Looper.getMainLooper())

    private val progressRunnable = object : Runnable {
        override fun run() {
            val view = videoView ?: return
            // Auto-hide takes the controller off its window, so the reports stop only with the screen.
            if ((context as? Activity)?.isDestroyed == true) return
            if (view.isPlaying) {
                listener?.onSeekProgress(formatTime(view.duration), formatTime(view.currentPosition))
            }
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    /** True on FullVideoActivity, where the button leaves full screen. */
    private val isFullScreen: Boolean
        get() = context is FullVideoActivity

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        val fullScreenButton = ImageButton(context)
        fullScreenButton.setBackgroundColor(0)
        fullScreenButton.setImageResource(
            if (isFullScreen) R.drawable.ic_fullscreen_exit_24 else R.drawable.ic_fullscreen_24
        )
        fullScreenButton.setOnClickListener { toggleFullScreen() }
        addView(fullScreenButton, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.TOP
        ))
        if (listener != null) {
            val pipButton = ImageButton(context)
            pipButton.setBackgroundColor(0)
            pipButton.setImageResource(R.drawable.ic_fullscreen_exit_24)
            pipButton.setOnClickListener { listener.onEnterPipMode() }
            addView(pipButton, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.START or Gravity.TOP
            ))
        }
        progressHandler.removeCallbacks(progressRunnable)
        if (listener != null) {
            progressHandler.post(progressRunnable)
        }
    }

    private fun toggleFullScreen() {
        if (isFullScreen) {
            (context as Activity).finish()
            return
        }
        val intent = Intent(context, FullVideoActivity::class.java)
        intent.putExtra("videoPath", videoPath)
        intent.putExtra("videoDuration", videoView?.currentPosition ?: 0)
        intent.putExtra("FULL_SCREEN_AGENDA_START_MILLI", agendaStartMilli)
        intent.putExtra("FULL_SCREEN_AGENDA_END_MILLI", agendaEndMilli)
        intent.putExtra("FULL_SCREEN_SESSION_TYPE", sessionType)
        intent.putExtra("camefrom", cameFrom)
        context.startActivity(intent)
    }

    companion object {
        const val PROGRESS_INTERVAL_MS = 1000L

        /** Milliseconds as the controller shows them: "m:ss", or "h:mm:ss" from an hour on. */
        fun formatTime(millis: Int): String {
            val totalSeconds = millis / 1000
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            val hours = totalSeconds / 3600
            return if (hours > 0) {
                String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.US, "%d:%02d", minutes, seconds)
            }
        }
    }
}
